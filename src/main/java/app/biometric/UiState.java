package app.biometric;

/**
 * Parent of the biometric set-up screen's states: LoadingState and ErrorState.
 */
public abstract class UiState {
}
