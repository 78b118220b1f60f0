/*
 * Contract for a query condition that writes SQL into the builder and appends its bound values to
 * the list.
 */
package app.query.condition;

import java.util.ArrayList;

import query.QueryTarget;

public interface SqlCondition {
    void appendTo(QueryTarget queryTarget, String str, StringBuilder sb, ArrayList arrayList);
}
