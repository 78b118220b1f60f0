package latestupdates;

/**
 * Parent of what LatestUpdatesViewModel emits to the latest updates screen: the outlet's flash
 * deals (ActiveBelviVia, ActiveBrivaTroWithAmount), its promotions (Promotions) and ErrorState.
 */
public abstract class LatestUpdatesEvent {
}
