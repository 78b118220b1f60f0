/*
 * Inflates the rating screen and binds its views in field order, through the static find imported
 * from FragmentTicketDetailsBinding. The two rating rows are included layouts: each is found by id
 * and then passed to LayoutRatingBinding.bind. The stylist and environment ratings are therefore
 * separate LayoutRatingBinding instances over different subtrees.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

import static com.zenretix.customer.databinding.FragmentTicketDetailsBinding.find;

/** View binding of res/layout/fragment_rate.xml: the outlet and stylist rated, the two ratings and submit. */
public final class FragmentRateBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivCross;
    public final TextView tvOutletName;
    public final ImageView ivFavourite;
    public final TextView tvStylistName;
    public final LayoutRatingBinding lyRatingStylist;
    public final LayoutRatingBinding lyRatingEnv;
    public final MaterialButton btnNext;

    private FragmentRateBinding(View view) {
        root = (LinearLayout) view;
        ivCross = find(view, R.id.ivCross);
        tvOutletName = find(view, R.id.tvOutletName);
        ivFavourite = find(view, R.id.ivFavourite);
        tvStylistName = find(view, R.id.tvStylistName);
        // Both rating rows share one binding type, so only the ids lyRatingStylist and lyRatingEnv
        // tell them apart.
        lyRatingStylist = LayoutRatingBinding.bind(find(view, R.id.lyRatingStylist));
        lyRatingEnv = LayoutRatingBinding.bind(find(view, R.id.lyRatingEnv));
        btnNext = find(view, R.id.btnNext);
    }

    /**
     * No parent is passed, so the tree is returned detached.
     */
    public static FragmentRateBinding inflate(LayoutInflater inflater) {
        return new FragmentRateBinding(inflater.inflate(R.layout.fragment_rate, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
