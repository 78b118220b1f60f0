/*
 * An equality condition that supplies only the "= " operator; AbstractCondition builds the rest of
 * the SQL fragment from the alias, column and value.
 */
package app.query.condition;

import schema.Column2;

import value.ValueConverter;

public final class EqualsCondition extends AbstractCondition {
    /**
     * A single ValueConverter shared by all instances, created when the class loads.
     */
    public static final ValueConverter converter = new ValueConverter();

    public EqualsCondition(String tableAlias, Column2 column, Object value, boolean fixPlaceholderArg) {
        super(tableAlias, column, value, fixPlaceholderArg);
    }

    @Override
    public void appendOperator(StringBuilder sb) {
        sb.append("= ");
    }
}
