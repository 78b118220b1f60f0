package app.outlets;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.viewpager2.adapter.d_2;
import g7.j_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter with one page per tab title.
 */
public final class OutletsPagerAdapter extends d_2 {
    public final List tabTitles;

    public OutletsPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.tabTitles = j_2.R0(new String[]{"Nearby", "Regions"});
    }

    @Override
    public final int a() {
        // The page count follows the title list, which makes it 2 here. Adding a title adds a
        // page.
        return this.tabTitles.size();
    }
}
