package outlets2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.databinding.FragmentOutletListBinding;

import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the parent from taking drag gestures while rvRegions can still scroll toward its end. Once
 * it cannot, it removes itself from rvRegions.
 */
public final class OutletsTouchListener implements OnItemTouchListener {
    public final OutletsFragment2 fragment;

    public OutletsTouchListener(OutletsFragment2 outletsFragment) {
        this.fragment = outletsFragment;
    }

    @Override // RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override // RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override // RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        int action = motionEvent.getAction();
        OutletsFragment2 outletsFragment = this.fragment;
        FragmentOutletListBinding binding = outletsFragment.binding;
        Intrinsics.checkNotNull(binding);
        // The check uses rvRegions, not the RecyclerView passed in, so this listener must be
        // attached to rvRegions.
        if (binding.rvRegions.canScrollHorizontally(2)) {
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
        FragmentOutletListBinding binding2 = outletsFragment.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView2 = binding2.rvRegions;
        recyclerView2.removeOnItemTouchListener(this);
        // Returning false lets the current event reach the list and its children.
        return false;
    }
}
