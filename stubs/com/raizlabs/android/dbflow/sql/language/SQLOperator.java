// Stand-in for DBFlow 4's SQLOperator (com.raizlabs:dbflow, not served here): a condition of a WHERE clause.
// Unlike DBFlow, values are not written into the SQL: each one goes to args and is bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<String> args);
}
