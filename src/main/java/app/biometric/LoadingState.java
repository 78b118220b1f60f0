/*
 * Stateless UI state meaning work is in progress, shared as one instance.
 */
package app.biometric;

public final class LoadingState extends UiState {

    public static final LoadingState instance = new LoadingState();
}
