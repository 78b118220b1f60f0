/*
 * Pairs a column name with a sort direction flag, true meaning ascending.
 */
package app.query.condition;

public final class ColumnOrder {
    public final boolean ascending;
    public final String column;

    public ColumnOrder(String column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }
}
