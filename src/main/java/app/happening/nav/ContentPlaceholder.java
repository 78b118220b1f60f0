package app.happening.nav;

/**
 * Parent of the promotion details screen's events (PromotionDetailsFragment's PromotionEvent):
 * PromotionOneForOne, PromotionArticle, CanJoinQueue, GoToJoinQueuePage and ShowError.
 */
public abstract class ContentPlaceholder {
}
