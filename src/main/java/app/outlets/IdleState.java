/*
 * Supplies OutletsState's idle case as one shared INSTANCE with no fields.
 */
package app.outlets;

public final class IdleState extends OutletsState {
    public static final IdleState INSTANCE = new IdleState();
}
