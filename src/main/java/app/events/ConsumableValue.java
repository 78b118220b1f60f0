/*
 * Wrapper holding a value and a flag that records whether it was delivered.
 */
package app.events;

public final class ConsumableValue {

    public final Object value;

    public boolean consumed;


    public ConsumableValue(Object bool) {
        this.value = bool;
    }
}
