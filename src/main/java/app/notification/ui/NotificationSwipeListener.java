/*
 * Touch handler on the notification list that lets a row be swiped left to uncover a hidden area,
 * where a tap deletes the notification, while a plain tap on a row opens its details.
 * onInterceptTouchEvent follows each gesture from its down event, decides between a horizontal
 * swipe and a vertical scroll using the touch slop, and returns true once a swipe starts so later
 * events go to onTouchEvent. onTouchEvent then scrolls the row and snaps it open or shut on
 * release. Both methods share the gesture fields and the open row, and both ignore input while a
 * closing row is still animating.
 */
package app.notification.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.SwipeResetListener;
import app.ui2.SwipeUpdateListener;

import com.zenretix.customer.component.HideContentHolder;
import com.zenretix.customer.component.SwipeHolder;
import com.zenretix.customer.feature.notification.NotificationsFragment;
import com.zenretix.customer.feature.notification.NotificationsViewModel;
import com.zenretix.domain.type.models.notification.Notification;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

public final class NotificationSwipeListener implements RecyclerView.OnItemTouchListener {

    /**
     * Ids handed to the delete action; cleared on each delete tap so it carries only the tapped
     * notification's id.
     */
    public final List selectedIds;
    public final NotificationsFragment fragment;
    public final RecyclerView recyclerView;
    /**
     * Maps a row view to its position for reading the adapter's current list.
     */
    public final RecyclerView.LayoutManager positionHelper;

    public NotificationSwipeListener(ArrayList selectedIds, NotificationsFragment fragment, Context context, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.selectedIds = selectedIds;
        this.fragment = fragment;
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNull(recyclerView);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Scaled slop in pixels: a finger must move farther than this on one axis before the
        // gesture counts as a swipe or a vertical scroll.
        this.touchSlop = configuration.getScaledTouchSlop();
        this.recyclerView = recyclerView;
        this.positionHelper = layoutManager;
    }

    public boolean swipeStarted;
    public boolean scrollingVertically;
    /**
     * Position of the row being swiped, set to -1 once that row is closed or forgotten.
     */
    public int swipedPosition;
    /**
     * Row currently being swiped or left open; null when no row is tracked as open.
     */
    public SwipeHolder activeHolder;
    /**
     * Set while a closing animation runs so the rest of that gesture is skipped; cleared on the
     * next up or down event.
     */
    public boolean ignoreTouches;
    public final int touchSlop;
    /**
     * Row that a down event outside it started closing; kept while its animation runs, then
     * dropped by the next event.
     */
    public SwipeHolder closingHolder;
    /**
     * Gesture origin; downX moves to the current x when a swipe starts, so the row's scroll is
     * measured from that point and not from the down event.
     */
    public int downX;
    public int downY;

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // While the closing row still animates, the whole gesture is swallowed and flagged so that
        // its up event only clears the flag.
        if (closingHolder != null && (closingHolder).getAnimating()) {
            ignoreTouches = true;
            return;
        } else {
            closingHolder = null;
            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    if (ignoreTouches) {
                        return;
                    } else {
                        SwipeHolder holder = activeHolder;
                        Intrinsics.checkNotNull(holder);
                        float x = motionEvent.getX();
                        // Positive when the finger has moved left of the origin; for example,
                        // origin 500 and x 420 give a deltaX of 80.
                        int deltaX = (int) (downX - x);
                        // Dragging right of the origin keeps the row fully closed instead of
                        // scrolling it the other way.
                        if (deltaX < 0) {
                            View mainContent = holder.mainContent;
                            if (mainContent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainContent");
                                throw null;
                            }
                            mainContent.scrollTo(0, 0);
                            HideContentHolder hideHolder = (activeHolder).hideContentHolder;
                            if (hideHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                                throw null;
                            }
                            hideHolder.setShowPixel(0);
                        } else {
                            View hideHolder = holder.hideContentHolder;
                            if (hideHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                                throw null;
                            }
                            int width = hideHolder.getWidth();
                            // Example: a hidden width of 200 and a deltaX of 300 give an offset of
                            // 100 and a resistance of 1 - 100/300, about 0.67, so the row scrolls
                            // to about 266 instead of 300.
                            if (deltaX > width) {
                                // Past the hidden content width the extra swipe distance is damped.
                                float resistanceOffset = deltaX - (float) width;
                                float resistance = (float) (1 - (resistanceOffset / (float) deltaX));
                                float newScroll = resistanceOffset * resistance;
                                View mc = holder.mainContent;
                                if (mc == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mainContent");
                                    throw null;
                                }
                                mc.scrollTo((int) (newScroll + width), 0);
                            } else {
                                View mainContent = holder.mainContent;
                                if (mainContent == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mainContent");
                                    throw null;
                                }
                                mainContent.scrollTo(deltaX, 0);
                            }
                            HideContentHolder hc = holder.hideContentHolder;
                            if (hc == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                                throw null;
                            }
                            // The hidden area records the raw, undamped deltaX, which the up
                            // handler compares with its threshold.
                            hc.setShowPixel(deltaX);
                            return;
                        }
                    }
                    return;
                case MotionEvent.ACTION_UP:
                    if (ignoreTouches) {
                        ignoreTouches = false;
                    } else {
                        SwipeHolder holder = activeHolder;
                        Intrinsics.checkNotNull(holder);
                        HideContentHolder hideHolder = holder.hideContentHolder;
                        if (hideHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                            throw null;
                        }
                        int shownWidth = hideHolder.getShowPixel();
                        HideContentHolder hideHolder2 = holder.hideContentHolder;
                        if (hideHolder2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                            throw null;
                        }
                        // A third of the hidden width decides the outcome: with width 240 the
                        // threshold is 80, so a row shown 60 pixels springs shut and one shown 80
                        // or more opens.
                        int swipeThreshold = hideHolder2.getWidth() / 3;
                        if (shownWidth < swipeThreshold) {
                            (activeHolder).animateSwipe();
                            // Closing forgets the row, so later down events do not try to close it
                            // again.
                            activeHolder = null;
                            swipedPosition = -1;
                        } else {
                            HideContentHolder hideHolder3 = holder.hideContentHolder;
                            if (hideHolder3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                                throw null;
                            }
                            // Opening keeps activeHolder set, so the next down event outside its
                            // revealed area closes it.
                            final int targetXScrollPosition = hideHolder3.getWidth();
                            View mainContent = holder.mainContent;
                            if (mainContent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainContent");
                                throw null;
                            }
                            int scrollX = mainContent.getScrollX();
                            // Both values are offsets from the fully open position; for example, a
                            // scroll of 266 against a width of 200 gives 66. They go to the update
                            // listener with the target, and the reset listener gets the target.
                            int mainContentScrollX = scrollX - targetXScrollPosition;
                            HideContentHolder hc = holder.hideContentHolder;
                            if (hc == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                                throw null;
                            }
                            int hcShowPixels = hc.getShowPixel();
                            int holderShowPixels = hcShowPixels - targetXScrollPosition;
                            // The animator is built with a single value and times the snap over
                            // the holder's animationDuration with a decelerating curve.
                            ValueAnimator animator = ValueAnimator.ofFloat(0.0f);
                            animator.setDuration((long) holder.animationDuration);
                            animator.setInterpolator(new DecelerateInterpolator());
                            final SwipeHolder hi = holder;
                            animator.addUpdateListener(new SwipeUpdateListener(hi, targetXScrollPosition, mainContentScrollX, holderShowPixels));
                            final SwipeHolder hw = holder;
                            animator.addListener(new SwipeResetListener(hw, targetXScrollPosition));
                            (animator).start();
                            (activeHolder).setAnimating(true);
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent ev) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(ev, "motionEvent");
        // Returning true sends the rest of a gesture that began during a closing animation to
        // onTouchEvent, which also ignores it.
        if (closingHolder != null && (closingHolder).getAnimating()) {
            ignoreTouches = true;
            return true;
        } else {
            // Once the animation has ended, the closing row is no longer tracked.
            closingHolder = null;
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                    // Each down event resets the gesture flags, so one gesture's decision does not
                    // leak into the next.
                    swipeStarted = false;
                    scrollingVertically = false;
                    ignoreTouches = false;
                    // A down event outside the open row's revealed area starts closing that row
                    // and remembers it as closingHolder. A down on the revealed area leaves the
                    // row open for the tap-to-delete check on release.
                    if (activeHolder != null && !isTouchOnOpenHolder(downX, downY)) {
                        (activeHolder).animateSwipe();
                        closingHolder = activeHolder;
                        activeHolder = null;
                        swipedPosition = -1;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Once a gesture is judged vertical or is being ignored, it is never
                    // intercepted, so the list scrolls normally.
                    if (ignoreTouches || scrollingVertically) {
                        return false;
                    } else if (swipeStarted) {
                        return true;
                    } else if (!swipeStarted) {
                        int dx = (int) (ev.getX() - downX);
                        int dy = (int) (ev.getY() - downY);
                        int adx = Math.abs(dx);
                        // Horizontal movement is checked first: with a slop of 16, a move of 20
                        // across and 30 down still starts a swipe.
                        if (adx > touchSlop) {
                            View view = recyclerView.findChildViewUnder(ev.getX(), ev.getY());
                            // Only rows that are SwipeHolder views can be swiped; moving across
                            // anything else neither swipes nor marks the gesture vertical, so
                            // later moves check again.
                            if (view instanceof SwipeHolder) {
                                swipeStarted = true;
                                activeHolder = (SwipeHolder) recyclerView.findChildViewUnder(ev.getX(), ev.getY());
                                if (activeHolder != null) {
                                    swipedPosition = positionHelper.getPosition(activeHolder);
                                    downX = (int) ev.getX();
                                    // Returning true intercepts the gesture, so from here on its
                                    // moves and up event go to onTouchEvent.
                                    return true;
                                } else {
                                    swipeStarted = false;
                                }
                            }
                        } else {
                            int ady = Math.abs(dy);
                            // Vertical movement past the slop only counts while horizontal
                            // movement is still within it.
                            if (ady > touchSlop) {
                                scrollingVertically = true;
                            }
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (ignoreTouches) {
                        ignoreTouches = false;
                    } else {
                        SwipeHolder holder;
                        // With a row open, an up event either deletes through the revealed area or
                        // does nothing; opening details requires that no row is tracked as open.
                        if (activeHolder != null) {
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            // A tap on the revealed area deletes the swiped notification.
                            if (!scrollingVertically && isTouchOnOpenHolder(x, y)) {
                                holder = activeHolder;
                                // If the row has no adapter position, the lookup below throws and
                                // the exception is swallowed, so nothing is deleted, but the row
                                // is still reset.
                                int selectedPosition = recyclerView.getChildAdapterPosition(holder);
                                Notification notification = null;
                                selectedIds.clear();
                                ListAdapter listAdapter = fragment.getAdapter();
                                Intrinsics.checkNotNull(listAdapter);
                                try {
                                    notification = (Notification) listAdapter.getCurrentList().get(selectedPosition);
                                } catch (Exception exception) {
                                }
                                String selectedId = "";
                                if (notification != null) {
                                    selectedId = notification.getId();
                                }
                                if (notification != null) {
                                    selectedIds.add(selectedId);
                                    final NotificationsViewModel viewModel = fragment.getViewModel();

                                    // Deletion is launched in the view model's coroutine scope and
                                    // does not hold up this touch event.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNotificationsAction(viewModel, selectedIds, null));
                                }
                                // The row is snapped closed without animation and forgotten,
                                // whether or not a notification was found.
                                HideContentHolder hideHolder;
                                if (holder != null) {
                                    View mainContent = holder.mainContent;
                                    if (mainContent == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mainContent");
                                        throw null;
                                    }
                                    mainContent.scrollTo(0, 0);
                                    hideHolder = holder.hideContentHolder;
                                    if (hideHolder == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                                        throw null;
                                    }
                                    hideHolder.setShowPixel(0);
                                }
                                activeHolder = null;
                            }
                        } else {
                            // A plain tap opens the notification details.
                            if (!swipeStarted && !scrollingVertically && activeHolder == null) {
                                // Uses the row's layout position; if it falls outside the current
                                // list, the lookup fails quietly and the tap does nothing.
                                View child = recyclerView.findChildViewUnder(ev.getX(), ev.getY());
                                if (child != null) {
                                    int position = positionHelper.getPosition(child);
                                    ListAdapter listAdapter = fragment.getAdapter();
                                    Intrinsics.checkNotNull(listAdapter);
                                    Notification item = null;
                                    try {
                                        item = (Notification) listAdapter.getCurrentList().get(position);
                                    } catch (Exception exception) {
                                    }
                                    Notification notification = item;
                                    if (notification != null) {
                                        NotificationsViewModel viewModel = fragment.getViewModel();
                                        String notificationId = notification.getId();
                                        Intrinsics.checkNotNullParameter(notificationId, "notificationId");

                                        // Before navigating, a coroutine is launched in the view
                                        // model's scope with the tapped id.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshUpdatesFailure(viewModel, notificationId, null));
                                        String id = notification.getId();
                                        NavDirections navDirections = new NotificationDetailsAction(id);
                                        NavHostFragment.findNavController(fragment).navigate(navDirections);
                                    }
                                }
                            }
                        }
                    }
                    // Up events are never intercepted, whichever branch ran.
                    return false;
                }
                case MotionEvent.ACTION_CANCEL: {
                    // A cancelled gesture clears the flags but leaves any open row open.
                    swipeStarted = false;
                    scrollingVertically = false;
                    ignoreTouches = false;
                    break;
                }
            }
        }
        return false;
    }

    /**
     * True only when the point is over the open row and to the right of its hidden area's left
     * edge. Callers check activeHolder first: with no open row and no child under the point, both
     * would be null and the null check would throw.
     */
    public final boolean isTouchOnOpenHolder(float x, float y) {
        View view = recyclerView.findChildViewUnder(x, y);
        SwipeHolder holder = activeHolder;
        if (view == holder) {
            Intrinsics.checkNotNull(holder);
            View hideHolder = holder.hideContentHolder;
            if (hideHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hideContentHolder");
                throw null;
            }
            if ((int) x > hideHolder.getLeft()) {
                return true;
            }
        }
        return false;
    }
}
