/*
 * A null check condition that writes the "IS NULL " operator and, unlike the other conditions,
 * adds no argument for its value.
 */
package app.query.condition;

import java.util.ArrayList;

import query.QueryTarget;

import schema.Column2;

public final class IsNullCondition extends AbstractCondition {
    public IsNullCondition(String tableAlias, Column2 column, Object value, boolean fixPlaceholderArg) {
        super(tableAlias, column, value, fixPlaceholderArg);
    }

    /**
     * Left empty so no placeholder value goes into args; the value given to the constructor
     * therefore never reaches the query arguments.
     */
    @Override
    public void appendArguments(QueryTarget target, StringBuilder valueBuilder, ArrayList args) {
    }

    @Override
    public void appendOperator(StringBuilder sb) {
        sb.append("IS NULL ");
    }
}
