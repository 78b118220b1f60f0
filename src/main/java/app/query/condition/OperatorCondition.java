/*
 * A condition whose operator is any string the caller gives, written followed by a space, with
 * AbstractCondition rendering the rest.
 */
package app.query.condition;

import schema.Column2;

public final class OperatorCondition extends AbstractCondition {
    public final String operator;

    public OperatorCondition(String tableAlias, Column2 column, Object value, String operator) {
        // The fixPlaceholderArg flag is always true for this condition type.
        super(tableAlias, column, value, true);
        this.operator = operator;
    }

    @Override
    public void appendOperator(StringBuilder sb) {
        sb.append(this.operator);
        sb.append(' ');
    }
}
