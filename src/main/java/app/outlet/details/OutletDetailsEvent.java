/*
 * Memberless marker type implemented by the outlet detail event classes, such as GoToOutletMap and
 * ShowError.
 */
package app.outlet.details;

public interface OutletDetailsEvent {
}
