/*
 * Inflates one outlet list page and binds five child views in this order: search field, region
 * list, refresh wrapper, outlet list and no-results container. Each lookup runs only when the
 * previous one succeeded. The first failure throws an exception naming the missing id, so a
 * returned binding has all five views set. The inflated tree has no parent, so the caller must
 * attach getRoot itself.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenretix.customer.R;

/**
 * View binding of res/layout/fragment_outlet_list.xml, one page of the Outlets tab: search, region
 * chips, the pull-to-refresh outlet list and its empty state.
 */
public final class FragmentOutletListBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etSearch;
    /**
     * Both lists are RecyclerViews, so only their ids keep rvRegions and rvOutlets apart. Passing
     * them to the constructor in the wrong order would still compile.
     */
    public final RecyclerView rvRegions;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvOutlets;
    public final LinearLayout rlNoResults;

    private FragmentOutletListBinding(LinearLayout root, EditText etSearch, RecyclerView rvRegions,
            SwipeRefreshLayout swipeRefresh, RecyclerView rvOutlets, LinearLayout rlNoResults) {
        this.root = root;
        this.etSearch = etSearch;
        this.rvRegions = rvRegions;
        this.swipeRefresh = swipeRefresh;
        this.rvOutlets = rvOutlets;
        this.rlNoResults = rlNoResults;
    }

    public static FragmentOutletListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_outlet_list, null, false);
        // missingId always holds the id of the lookup in progress. For example, a layout missing
        // rlNoResults passes four lookups and reports rlNoResults.
        int missingId = R.id.etSearch;
        EditText etSearch = ViewBindings.findChildViewById(view, R.id.etSearch);
        if (etSearch != null) {
            missingId = R.id.rvRegions;
            RecyclerView rvRegions = ViewBindings.findChildViewById(view, R.id.rvRegions);
            if (rvRegions != null) {
                missingId = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                if (swipeRefresh != null) {
                    missingId = R.id.rvOutlets;
                    RecyclerView rvOutlets = ViewBindings.findChildViewById(view, R.id.rvOutlets);
                    if (rvOutlets != null) {
                        missingId = R.id.rlNoResults;
                        LinearLayout rlNoResults = ViewBindings.findChildViewById(view, R.id.rlNoResults);
                        if (rlNoResults != null) {
                            return new FragmentOutletListBinding((LinearLayout) view, etSearch, rvRegions, swipeRefresh,
                                    rvOutlets, rlNoResults);
                        }
                    }
                }
            }
        }
        // Reachable only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
