// Stand-in for DBFlow 4's Operator (com.raizlabs:dbflow, not served here): "column op ?" with its value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(column).append(' ').append(operation).append(" ?");
        args.add(String.valueOf(value));
    }
}
