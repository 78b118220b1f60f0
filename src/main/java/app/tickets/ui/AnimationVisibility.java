/*
 * Immutable ticket-screen state carrying one visibility flag, compared and hashed by that flag
 * alone.
 */
package app.tickets.ui;

public final class AnimationVisibility extends TicketSelection {
    public final boolean visible;

    public AnimationVisibility(boolean z) {
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationVisibility) || this.visible != ((AnimationVisibility) obj).visible) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash
        // matches that of the boxed flag.
        return this.visible ? 1231 : 1237;
    }

    public final String toString() {
        return "AnimationVisibility(status=" + this.visible + ")";
    }
}
