/*
 * Shared instance with no data that ConfirmCollector emits after clearing eventLiveData.
 */
package luckydraw.info;

public final class DismissEvent extends LuckyDrawEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
