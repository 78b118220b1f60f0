package app.weldetor;

/**
 * Parent of the stamp card screens' events: OutletStampCardsState, OutletStampCardsError and
 * OutletWeldeTorState.
 */
public abstract class OutletStampCardsEvent {
}
