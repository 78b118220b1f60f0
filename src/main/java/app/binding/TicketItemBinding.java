/*
 * Binds a ticket list item. bind looks up each required child view under a RelativeLayout root and
 * wraps them in a TicketItemBinding. If a view is absent it throws a NullPointerException that
 * names the first missing id. The constructor only stores references and getRoot returns the
 * RelativeLayout. A caller therefore takes the item view and calls bind once to get typed access
 * to its images, disable overlay, add-ons group and text fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TicketItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView bgImageView;
    public final FrameLayout flDisable;
    public final Group groupAddOns;
    public final ImageView icon;
    public final MaterialTextView tvAddOns;
    public final MaterialTextView tvDateLabel;
    public final MaterialTextView tvFree;
    public final MaterialTextView tvInQueue;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvTicketName;
    public final TextView tvTnc;
    public final MaterialTextView tvValidTillDate;

    public TicketItemBinding(RelativeLayout relativeLayout, ImageView imageView, FrameLayout frameLayout, Group group, ImageView imageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, TextView textView, MaterialTextView materialTextView7) {
        this.rootView = relativeLayout;
        this.bgImageView = imageView;
        this.flDisable = frameLayout;
        this.groupAddOns = group;
        this.icon = imageView2;
        this.tvAddOns = materialTextView;
        this.tvDateLabel = materialTextView2;
        this.tvFree = materialTextView3;
        this.tvInQueue = materialTextView4;
        this.tvPrice = materialTextView5;
        this.tvTicketName = materialTextView6;
        this.tvTnc = textView;
        this.tvValidTillDate = materialTextView7;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, and each one happens only when every earlier one succeeded, so
     * the thrown message always names the first absent id in that order. The view must be a
     * RelativeLayout. That cast runs only after all lookups succeed, so a wrong root type fails
     * with ClassCastException rather than the missing-view message.
     */
    public static TicketItemBinding bind(View view) {
        // i10 is overwritten with each id just before its lookup, so when a lookup returns null it
        // still holds that id. For example, if tvFree is absent, control falls through to the
        // throw with i10 equal to R.id.tvFree.
        int i10 = R.id.bgImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bgImageView);
        if (imageView != null) {
            i10 = R.id.flDisable;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flDisable);
            if (frameLayout != null) {
                i10 = R.id.groupAddOns;
                Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupAddOns);
                if (group != null) {
                    // The guideline and materialTextView4 must exist but are not stored. Removing
                    // either from the layout makes bind throw even though no field uses it.
                    i10 = R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
                        // The icon's id comes from another package's R class rather than the
                        // app's, so the item layout must declare a view with that id.
                        i10 = com.quamera.nofsdk.R.id.imageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, com.quamera.nofsdk.R.id.imageView);
                        if (imageView2 != null) {
                            i10 = R.id.materialTextView4;
                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.materialTextView4)) != null) {
                                i10 = R.id.tvAddOns;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvAddOns);
                                if (materialTextView != null) {
                                    i10 = R.id.tvDateLabel;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDateLabel);
                                    if (materialTextView2 != null) {
                                        i10 = R.id.tvFree;
                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvFree);
                                        if (materialTextView3 != null) {
                                            i10 = R.id.tvInQueue;
                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvInQueue);
                                            if (materialTextView4 != null) {
                                                i10 = R.id.tvPrice;
                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                                if (materialTextView5 != null) {
                                                    i10 = R.id.tvTicketName;
                                                    MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTicketName);
                                                    if (materialTextView6 != null) {
                                                        i10 = R.id.tvTnc;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTnc);
                                                        if (textView != null) {
                                                            i10 = R.id.tvValidTillDate;
                                                            MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvValidTillDate);
                                                            if (materialTextView7 != null) {
                                                                return new TicketItemBinding((RelativeLayout) view, imageView, frameLayout, group, imageView2, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, textView, materialTextView7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a package:type/entry name, giving a message
        // ending in the package followed by id/tvFree, for example. It throws
        // Resources.NotFoundException instead if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
