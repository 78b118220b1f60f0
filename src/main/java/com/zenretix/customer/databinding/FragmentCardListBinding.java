/*
 * Wraps an inflated card list screen, fetching each child through FragmentAccountBinding.find,
 * which throws on the first missing ID. The title bar's back and title views are found inside the
 * layoutTitle container by TitleBar rather than from the root.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_card_list.xml: the title bar, the pull-to-refresh card list and its empty state. */
public final class FragmentCardListBinding implements ViewBinding {
    public final View root;
    public final TitleBar layoutTitle;
    public final View llEmpty;
    public final SmartRefreshLayout layoutRefresh;
    public final RecyclerView rvCards;

    /** The title bar: back and the title. */
    public static final class TitleBar {
        public final TextView textBack;
        public final TextView textTitle;

        TitleBar(View view) {
            textBack = FragmentAccountBinding.find(view, R.id.textBack);
            textTitle = FragmentAccountBinding.find(view, R.id.textTitle);
        }
    }

    private FragmentCardListBinding(View root) {
        // The root is kept as a plain View with no cast, so any root type is accepted.
        this.root = root;
        // layoutTitle is fetched first; a missing title bar stops construction before the empty
        // state, refresh layout or list is checked.
        layoutTitle = new TitleBar(FragmentAccountBinding.find(root, R.id.layoutTitle));
        llEmpty = FragmentAccountBinding.find(root, R.id.llEmpty);
        layoutRefresh = FragmentAccountBinding.find(root, R.id.layoutRefresh);
        rvCards = FragmentAccountBinding.find(root, R.id.rvCards);
    }

    public static FragmentCardListBinding bind(View view) {
        return new FragmentCardListBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
