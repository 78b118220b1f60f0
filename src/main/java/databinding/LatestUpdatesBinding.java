/*
 * Binds the latest-updates layout: inflate builds the tree, looks up the list, slider, tab strip
 * and toolbar, and hands them to the private constructor, which only stores them. No lookup is
 * checked, so a missing id leaves a null field or a toolbar bound to null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ToolbarBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_latest_updates.xml: the toolbar, the flash-deal slider and its dots, the updates list. */
public final class LatestUpdatesBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView rvUpdates;
    public final ViewPager2 slider;
    public final TabLayout tlBoarding;
    public final ToolbarBinding toolbar;

    private LatestUpdatesBinding(LinearLayout root, RecyclerView rvUpdates, ViewPager2 slider, TabLayout tlBoarding,
            ToolbarBinding toolbar) {
        this.root = root;
        this.rvUpdates = rvUpdates;
        this.slider = slider;
        this.tlBoarding = tlBoarding;
        this.toolbar = toolbar;
    }

    public static LatestUpdatesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_latest_updates, null, false);
        // Arguments run left to right after the root cast, which needs a LinearLayout. The toolbar
        // alone uses findViewById, which also tests the root itself; the others use
        // findChildViewById, which searches only below the root.
        return new LatestUpdatesBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.rvUpdates),
                ViewBindings.findChildViewById(view, R.id.slider), ViewBindings.findChildViewById(view, R.id.tlBoarding),
                ToolbarBinding.bindToolbar(view.findViewById(R.id.toolbar)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
