/*
 * Supplies the two pages of the outlets pager. The tab title list fixes the page count at two, and
 * FragmentStateAdapter asks createFragment for each page.
 */
package app.outlets;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.zenretix.customer.feature.outlets.nearby.NearbyOutletsFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import outlets2.OutletsFragment2;

public final class OutletsPagerAdapter extends FragmentStateAdapter {
    public final List tabTitles;

    public OutletsPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.tabTitles = CollectionsKt.listOf(new String[]{"Nearby", "Regions"});
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 gets a new NearbyOutletsFragment; 1 and any other position get a new
        // OutletsFragment2.
        return position == 0 ? new NearbyOutletsFragment() : new OutletsFragment2();
    }

    @Override
    public final int getItemCount() {
        return this.tabTitles.size();
    }
}
