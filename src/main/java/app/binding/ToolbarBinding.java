/*
 * Binds either a quantity stepper or a toolbar into the same class. bindStepper and bindToolbar
 * each look up four children of a ConstraintLayout and fill the same five fields. As a result,
 * firstIcon, secondIcon, labelText and titleText refer to different views depending on which
 * factory built the instance. Both factories throw a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenretix.customer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ConstraintLayout root;
    public final TextView labelText;
    public final TextView titleText;

    /**
     * This overload and the next store identical fields. They differ only in where the
     * ConstraintLayout sits in the parameter list, and Java picks between them by argument types.
     * This one takes the label before the root and is used by bindStepper.
     */
    public ToolbarBinding(ImageView imageView, ImageView imageView2, TextView textView, ConstraintLayout constraintLayout, TextView textView2) {
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.labelText = textView;
        this.root = constraintLayout;
        this.titleText = textView2;
    }

    /**
     * Takes the root before the label text; bindToolbar uses this overload.
     */
    public ToolbarBinding(ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.root = constraintLayout;
        this.labelText = textView;
        this.titleText = textView2;
    }

    /**
     * Maps btnMinus to firstIcon, btnPlus to secondIcon, lb_add_ons to labelText and tvQuantity to
     * titleText. The ConstraintLayout cast runs only after the first three lookups succeed, so a
     * wrong root type surfaces as ClassCastException only when those ids exist.
     */
    public static ToolbarBinding bindStepper(View view) {
        int i10 = R.id.btnMinus;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMinus);
        if (imageView != null) {
            i10 = R.id.btnPlus;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPlus);
            if (imageView2 != null) {
                i10 = R.id.lb_add_ons;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lb_add_ons);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i10 = R.id.tvQuantity;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuantity);
                    if (textView2 != null) {
                        return new ToolbarBinding(imageView, imageView2, textView, constraintLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    /**
     * Maps ivBack to firstIcon, ivShare to secondIcon, tvRightActionText to labelText and
     * tvToolbarTitle to titleText. The root cast happens once both icons are found, before the two
     * text lookups.
     */
    public static ToolbarBinding bindToolbar(View view) {
        int i10 = R.id.ivBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (imageView != null) {
            i10 = R.id.ivShare;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
            if (imageView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i10 = R.id.tvRightActionText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvRightActionText);
                if (textView != null) {
                    i10 = R.id.tvToolbarTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvToolbarTitle);
                    if (textView2 != null) {
                        return new ToolbarBinding(imageView, imageView2, constraintLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
