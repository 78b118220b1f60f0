package app.rating;

/**
 * Parent of what RateViewModel emits: FavouriteStatus, SuccessToggleOutlet, SuccessRating and
 * ErrorState.
 */
public abstract class RatingState {
}
