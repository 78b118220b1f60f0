package app.account.card;

/**
 * Parent of the add-card screen's outcomes, sent as events: CardAdded3DS, CardUpdatedSuccess,
 * CardDeletedSuccess and CardAddFailure.
 */
public abstract class CardAddResult {
}
