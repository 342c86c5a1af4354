// Stand-in for DBFlow 4's SQLite entry point (com.raizlabs:dbflow, not served here): the select and
// count queries the app builds.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select("*");
    }

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }
}
