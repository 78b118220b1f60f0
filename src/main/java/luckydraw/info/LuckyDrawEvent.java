package luckydraw.info;

/**
 * Parent of the lucky draw information screen's events: LuckyDrawInfoEvent, ErrorEvent,
 * DismissEvent and ShowTermAndConditionsEvent.
 */
public abstract class LuckyDrawEvent {
}
