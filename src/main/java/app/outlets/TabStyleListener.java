/*
 * Restyles tab labels when a TabLayout selection changes. On selection or unselection it gathers
 * the views under the tab's view whose text matches the tab text, keeps only TextViews and applies
 * the selected or unselected text appearance. Reselecting does nothing beyond the null check.
 */
package app.outlets;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenretix.customer.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

// Switches the text appearance of a tab's labels between the selected and unselected styles.
public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ArrayList viewItems = new ArrayList();
        View view = tab.view;
        // Flag 1 is View.FIND_VIEWS_WITH_TEXT, which matches by case-insensitive containment, so a
        // label whose text merely contains the tab text is restyled too.
        view.findViewsWithText(viewItems, tab.getText(), 1);
        Iterator viewIterator = viewItems.iterator();

        // The inner loop skips matches that are not TextViews. The method returns once the
        // iterator is exhausted, so a tab with no matching TextView is left unchanged.
        while (true) {
            View item;
            do {
                if (!viewIterator.hasNext()) {
                    return;
                }
                item = (View) viewIterator.next();
            } while (!(item instanceof TextView));

            TextView textView = (TextView) item;
            textView.setTextAppearance(R.style.TextAppearance_KCuts_TabItem_UnSelected);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        ArrayList viewItems = new ArrayList();
        View tabView = tab.view;
        tabView.findViewsWithText(viewItems, tab.getText(), 1);
        Iterator viewIterator = viewItems.iterator();

        while (true) {
            View item;
            do {
                if (!viewIterator.hasNext()) {
                    return;
                }
                item = (View) viewIterator.next();
            } while (!(item instanceof TextView));

            TextView textView = (TextView) item;
            textView.setTextAppearance(R.style.TextAppearance_KCuts_TabItem_Selected);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
