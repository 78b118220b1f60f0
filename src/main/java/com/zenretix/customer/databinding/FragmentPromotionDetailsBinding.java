/*
 * Inflates the promotion detail screen without a parent, and the constructor binds its toolbar,
 * content views, terms list and two button rows. The lookups use plain findViewById, so a view the
 * layout lacks becomes a null field instead of an exception. The toolbar holder is built from
 * whatever view carries the toolbar id.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_promotion_details.xml (PromotionDetailsFragment). */
public final class FragmentPromotionDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final LinearLayout llPromotionDetailRoot;
    public final ImageView ivHappening;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvDate;
    public final TextView tvContent;
    public final LinearLayout groupTnc;
    public final RecyclerView rvTnC;
    /**
     * flJoin and flCta are kept as fields apart from the buttons inside them, so each wrapper can
     * be reached as well as its button.
     */
    public final FrameLayout flJoin;
    public final MaterialButton btnJoin;
    public final FrameLayout flCta;
    public final MaterialButton btnCta;

    private FragmentPromotionDetailsBinding(LinearLayout root) {
        this.root = root;
        // The toolbar view is found under root and passed directly to bindToolbar. The other
        // fields are simple lookups in field order.
        this.toolbar = ToolbarBinding.bindToolbar(root.findViewById(R.id.toolbar));
        this.llPromotionDetailRoot = root.findViewById(R.id.llPromotionDetailRoot);
        this.ivHappening = root.findViewById(R.id.ivHappening);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvDate = root.findViewById(R.id.tvDate);
        this.tvContent = root.findViewById(R.id.tvContent);
        this.groupTnc = root.findViewById(R.id.groupTnc);
        this.rvTnC = root.findViewById(R.id.rvTnC);
        this.flJoin = root.findViewById(R.id.flJoin);
        this.btnJoin = root.findViewById(R.id.btnJoin);
        this.flCta = root.findViewById(R.id.flCta);
        this.btnCta = root.findViewById(R.id.btnCta);
    }

    /**
     * The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
     */
    public static FragmentPromotionDetailsBinding inflate(LayoutInflater inflater) {
        return new FragmentPromotionDetailsBinding((LinearLayout) inflater.inflate(R.layout.fragment_promotion_details, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
