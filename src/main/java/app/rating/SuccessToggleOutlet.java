/*
 * Rating-screen state emitted after the favourite flag is flipped, holding the new value and
 * compared by it alone.
 */
package app.rating;

public final class SuccessToggleOutlet extends RatingState {
    public final boolean isFavourite;

    public SuccessToggleOutlet(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessToggleOutlet)) {
            return false;
        } else {
            SuccessToggleOutlet that = (SuccessToggleOutlet) other;
            return this.isFavourite == that.isFavourite;
        }
    }

    public int hashCode() {
        // Uses the same 1231/1237 pair as Boolean.hashCode, so true and false hash apart.
        return this.isFavourite ? 1231 : 1237;
    }

    public String toString() {
        return "SuccessToggleOutlet(isFavourite=" + this.isFavourite + ")";
    }
}
