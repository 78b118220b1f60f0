/*
 * Renders an AND group of query conditions as SQL text. appendTo writes "(", then the first
 * condition, then "AND " and the chained condition if one is set, then ") ". Arguments collect
 * into args in that same order, first condition then chained one, so they line up with the order
 * of the text.
 */
package app.query.condition;

import java.util.ArrayList;

import query.QueryTarget;

public final class AndCondition implements SqlCondition {
    /**
     * Null until a caller assigns it; while null only the first condition is rendered inside the
     * parentheses.
     */
    public SqlCondition chainedCondition;
    public final SqlCondition first;

    public AndCondition(SqlCondition first) {
        this.first = first;
        this.chainedCondition = null;
    }

    @Override
    public void appendTo(QueryTarget target, String alias, StringBuilder sb, ArrayList args) {
        sb.append('(');
        this.first.appendTo(target, alias, sb, args);
        if (this.chainedCondition != null) {
            sb.append("AND");
            sb.append(' ');
            this.chainedCondition.appendTo(target, alias, sb, args);
        }
        sb.append(") ");
    }
}
