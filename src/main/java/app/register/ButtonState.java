/*
 * Immutable form state carrying one flag for the submit button. Two instances are equal exactly
 * when their flags match, and hashCode returns the same 1231/1237 pair that Boolean.hashCode uses
 * for true and false.
 */
package app.register;

/**
 * Enables or disables the submit button of the new user form.
 */
public final class ButtonState extends NewUserState {
    public final boolean enabled;

    public ButtonState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonState)) return false;
        ButtonState that = (ButtonState) other;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return enabled ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "EnableOrDisableButton(status=" + enabled + ")";
    }
}
