/*
 * Immutable state telling the contact-us screen whether its submit button is enabled; equality and
 * hash depend only on the flag.
 */
package app.contactus;

public final class ButtonState extends ContactUsState {
    public final boolean enable;

    public ButtonState(boolean enable) {
        this.enable = enable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonState)) {
            return false;
        }
        return this.enable == ((ButtonState) obj).enable;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.enable ? 1231 : 1237;
    }

    public final String toString() {
        return "ButtonState(enable=" + this.enable + ")";
    }
}
