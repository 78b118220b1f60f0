/*
 * Inflates the happening layout and looks up its promotions list, flash-deal slider, dot tabs and
 * toolbar, failing with the name of the first view it cannot find.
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

/** View binding of res/layout/fragment_happening.xml: the toolbar, the flash-deal slider and its dots, the promotions list. */
public final class FragmentHappeningBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView rvPromotions;
    public final ViewPager2 slider;
    public final TabLayout tlBoarding;
    public final ToolbarBinding toolbar;

    private FragmentHappeningBinding(LinearLayout root, RecyclerView rvPromotions, ViewPager2 slider, TabLayout tlBoarding,
            ToolbarBinding toolbar) {
        this.root = root;
        this.rvPromotions = rvPromotions;
        this.slider = slider;
        this.tlBoarding = tlBoarding;
        this.toolbar = toolbar;
    }

    public static FragmentHappeningBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and is never attached
        // here.
        View view = inflater.inflate(R.layout.fragment_happening, null, false);
        // missingId always holds the id about to be looked up, and each found view advances it
        // before the next lookup; if the slider is absent, the exception names R.id.slider.
        int missingId = R.id.rvPromotions;
        RecyclerView rvPromotions = ViewBindings.findChildViewById(view, R.id.rvPromotions);
        if (rvPromotions != null) {
            missingId = R.id.slider;
            ViewPager2 slider = ViewBindings.findChildViewById(view, R.id.slider);
            if (slider != null) {
                missingId = R.id.tlBoarding;
                TabLayout tlBoarding = ViewBindings.findChildViewById(view, R.id.tlBoarding);
                if (tlBoarding != null) {
                    missingId = R.id.toolbar;
                    // The toolbar is found as a plain View and wrapped by
                    // ToolbarBinding.bindToolbar, which supplies its title and icon fields.
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        return new FragmentHappeningBinding((LinearLayout) view, rvPromotions, slider, tlBoarding,
                                ToolbarBinding.bindToolbar(toolbarView));
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the pending id into
        // its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
