package app.card.internal;

/**
 * Parent of the saved-cards screen's events: PaymentMethodsState and ErrorState.
 */
public abstract class CardListEvent {
}
