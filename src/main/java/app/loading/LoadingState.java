package app.loading;

/**
 * Parent of the payment loading dialog's events (PaymentLoadingDialogFragment calls it
 * PaymentLoadingEvent): ShowLoadingAndWait10s and After10sAndKeepShowingLoading.
 */
public abstract class LoadingState {
}
