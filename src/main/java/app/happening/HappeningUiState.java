package app.happening;

/**
 * Parent of the happening screen's states: Promotions, ActiveBelviVia, ActiveBrivaTroWithAmount
 * and ErrorState.
 */
public abstract class HappeningUiState {
}
