/*
 * Rating-screen state reporting whether the outlet is a favourite, compared by that flag alone.
 */
package app.rating;

public final class FavouriteStatus extends RatingState {
    public final boolean isFavourite;

    public FavouriteStatus(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavouriteStatus)) {
            return false;
        } else {
            FavouriteStatus that = (FavouriteStatus) other;
            return this.isFavourite == that.isFavourite;
        }
    }

    public int hashCode() {
        // 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        return this.isFavourite ? 1231 : 1237;
    }

    public String toString() {
        return "FavouriteStatus(isFavourite=" + this.isFavourite + ")";
    }
}
