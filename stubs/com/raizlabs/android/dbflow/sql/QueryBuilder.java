// Stand-in for DBFlow 4's QueryBuilder (com.raizlabs:dbflow, not served here): only the quoting helper
// the generated tables call.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** Backticks a column name unless it is already quoted: "email" and "`email`" give "`email`". */
    public static String quoteIfNeeded(String name) {
        return name == null || name.startsWith("`") ? name : "`" + name + "`";
    }
}
