package app.loading;

/**
 * Hilt's entry point for PaymentLoadingDialogFragment: the fragment component implements it; the
 * dialog has nothing to inject.
 */
public interface PaymentLoadingDialogInjector {
}
