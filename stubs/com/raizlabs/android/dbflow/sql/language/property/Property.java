// Stand-in for DBFlow 4's Property (com.raizlabs:dbflow, not served here): a table column and the
// conditions the app builds on it.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final String column;

    public Property(Class<?> table, String columnName) {
        this.column = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return column;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(column, "=", value);
    }

    public Operator<T> like(String value) {
        return new Operator<>(column, "LIKE", value);
    }
}
