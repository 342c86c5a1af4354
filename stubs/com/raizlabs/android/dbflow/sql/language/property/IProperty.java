// Stand-in for DBFlow 4's IProperty (com.raizlabs:dbflow, not served here): a column as it is written in SQL.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    String getQuery();
}
