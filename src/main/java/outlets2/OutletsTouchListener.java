package outlets2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WeldeTorBinding;

import n4.OnItemTouchListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the parent from taking drag gestures while badgeView can still scroll toward its end. Once
 * it cannot, it removes itself from badgeView.
 */
public final class OutletsTouchListener implements OnItemTouchListener {
    public final OutletsFragment2 fragment;

    public OutletsTouchListener(OutletsFragment2 outletsFragment) {
        this.fragment = outletsFragment;
    }

    @Override // RecyclerView.OnItemTouchListener
    public final void b() {
    }

    @Override // RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.k(recyclerView, "rv");
        Intrinsics.k(motionEvent, "e");
    }

    @Override // RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.k(recyclerView, "rv");
        Intrinsics.k(motionEvent, "e");
        int action = motionEvent.getAction();
        OutletsFragment2 outletsFragment = this.fragment;
        WeldeTorBinding binding = outletsFragment.binding;
        Intrinsics.h(binding);
        // The check uses badgeView, not the RecyclerView passed in, so this listener must be
        // attached to badgeView.
        if (((RecyclerView) binding.badgeView).canScrollHorizontally(2)) {
            // Action 2 is MotionEvent.ACTION_MOVE. Only move events change the parent's
            // interception state.
            if (action == 2) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
        if (action == 2) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The list cannot scroll further: detach this listener from it
        WeldeTorBinding binding2 = outletsFragment.binding;
        Intrinsics.h(binding2);
        RecyclerView recyclerView2 = (RecyclerView) binding2.badgeView;
        recyclerView2.p.remove(this);
        OnItemTouchListener onItemTouchListener = recyclerView2.q;
        // q is cleared only when it refers to this listener, so another listener stored there
        // stays.
        if (onItemTouchListener == this) {
            recyclerView2.q = null;
        }
        // Returning true intercepts the current event for this listener.
        return true;
    }
}
