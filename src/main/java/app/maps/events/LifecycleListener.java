/*
 * Callback pair for open and close events, neither taking arguments.
 */
package app.maps.events;

public interface LifecycleListener {

    void onClose();

    void onOpen();

}
