package callbacks;

/**
 * A callback a screen keeps for a list row (app/rating/RateFragmentCallback). It declares no
 * method of its own: the implementation carries the row's binding, fragment and position.
 */
public interface Callback {
}
