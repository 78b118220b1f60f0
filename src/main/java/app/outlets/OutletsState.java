package app.outlets;

/**
 * Parent of what OutletsViewModel emits to the outlet tabs: IdleState (a location fix is
 * needed), ErrorState and ToggleFailureState.
 */
public abstract class OutletsState {
}
