/*
 * Binds any one of four item layouts through a single class: each constructor fixes variant to a
 * different value and stores its views into shared fields, which is why most fields are typed View
 * or Object and a field's name often does not describe the view it holds. bind looks up the views
 * of an already inflated ConstraintLayout and builds variant 3, while inflate inflates item_outlet
 * against a RecyclerView parent and builds variant 2; both stop at the first missing id with a
 * NullPointerException naming it. getRoot then uses variant to choose between root and rootLayout
 * as the top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;

import app.layout.LayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class OutletItemBinding implements LayoutBinding {
  // Tells which of the layouts sharing this class is bound: 0 to 3
  public final int variant;

  /**
   * Holds the top view for variants 0 and 1, but for variants 2 and 3 it holds an inner
   * LinearLayout (llHeader or ll_expiry), so read the top view through getRoot.
   */
  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View shadowView;

  /**
   * For variants 2 and 3 this is the ConstraintLayout top view; in variant 1 it holds an ImageView
   * instead.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final View collapseGroup;

  @NonNull
  public final View expandGroup;

  @NonNull
  public final View stampIcon;

  /**
   * The one field typed TextView, so every constructor must pass a TextView here.
   */
  @NonNull
  public final TextView expiredDateText;

  @NonNull
  public final View termsText;

  @NonNull
  public final View weldeTorIcon;

  /**
   * Typed Object, so readers must cast according to variant: variant 2 stores the gpOutlet Group
   * here and variant 3 the ivWeldeTorGroup ImageView.
   */
  @NonNull
  public final Object stampGroupIcon;

  /**
   * Also Object: the rvStamp RecyclerView in variant 3, the ivLocaiton ImageView in variant 2, and
   * a TextView or plain View in variants 0 and 1.
   */
  @NonNull
  public final Object stampListView;

  @NonNull
  public final View weldeTorCaptionText;

  @NonNull
  public final View weldeTorNameText;

  /**
   * Variant 0, rooted at a LinearLayout that getRoot returns directly; each argument lands in the
   * field of the same name.
   */
  public OutletItemBinding(@NonNull LinearLayout root, @NonNull View shadowView,
      @NonNull View rootLayout, @NonNull View collapseGroup, @NonNull View expandGroup,
      @NonNull View stampIcon, @NonNull TextView expiredDateText, @NonNull TextView termsText,
      @NonNull TextView weldeTorIcon, @NonNull TextView stampGroupIcon,
      @NonNull TextView stampListView, @NonNull TextView weldeTorCaptionText,
      @NonNull TextView weldeTorNameText) {
    this.variant = 0;
    this.root = root;
    this.shadowView = shadowView;
    this.rootLayout = rootLayout;
    this.collapseGroup = collapseGroup;
    this.expandGroup = expandGroup;
    this.stampIcon = stampIcon;
    this.expiredDateText = expiredDateText;
    this.termsText = termsText;
    this.weldeTorIcon = weldeTorIcon;
    this.stampGroupIcon = stampGroupIcon;
    this.stampListView = stampListView;
    this.weldeTorCaptionText = weldeTorCaptionText;
    this.weldeTorNameText = weldeTorNameText;
  }

  /**
   * Requires rootView to be an inflated item whose top view is a ConstraintLayout holding all
   * twelve ids below, and builds variant 3 from them; a view found under an id but of another
   * class fails its cast with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static OutletItemBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that a break leaves it set to the id just searched,
    // which the code after the block turns into the message for the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.collapse;
      Group collapseGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (collapseGroup == null) {
        break missingId;
      }

      id = R.id.expand;
      Group expandGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (expandGroup == null) {
        break missingId;
      }

      id = R.id.ivStamp;
      ImageView stampIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stampIcon == null) {
        break missingId;
      }

      id = R.id.ivWeldeTor;
      ImageView weldeTorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorIcon == null) {
        break missingId;
      }

      id = R.id.ivWeldeTorGroup;
      ImageView stampGroupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stampGroupIcon == null) {
        break missingId;
      }

      id = R.id.ll_expiry;
      LinearLayout expiryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.rvStamp;
      RecyclerView stampListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stampListView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      TextView expiredDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredDateText == null) {
        break missingId;
      }

      id = R.id.tvWeldeTorCaption;
      MaterialTextView weldeTorCaptionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorCaptionText == null) {
        break missingId;
      }

      id = R.id.tvWeldeTorName;
      MaterialTextView weldeTorNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorNameText == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The argument types (two Groups, then ImageViews, a LinearLayout and a RecyclerView) select
      // the variant 3 constructor, putting ll_expiry into root and the whole ConstraintLayout into
      // rootLayout; changing a local's declared type can make this call resolve to another
      // constructor or stop compiling.
      return new OutletItemBinding((ConstraintLayout) rootView, collapseGroup, expandGroup, stampIcon, weldeTorIcon, stampGroupIcon, expiryLayout, stampListView, shadowView, expiredDateText, weldeTorCaptionText, weldeTorNameText, termsText);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name, so a
    // missing rvStamp shows up by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates item_outlet with attachToRoot false, so the view comes back unattached with layout
   * params taken from rootView, and is bound as variant 2.
   */
  @NonNull
  public static OutletItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView rootView) {
    View root = inflater.inflate(R.layout.item_outlet, rootView, false);
    // The cast runs before any lookup, so a layout whose top view is not a ConstraintLayout fails
    // with ClassCastException rather than the missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    int id;
    missingId: {
      // Same labeled-block scheme as bind: eleven ids are checked in this order and the first null
      // one is reported after the block.
      id = R.id.clickableLayout;
      FrameLayout clickableLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (clickableLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gpOutlet;
      Group outletGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (outletGroup == null) {
        break missingId;
      }

      id = R.id.heartAnimation;
      LottieAnimationView heartAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (heartAnimation == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView favouriteIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.ivLocaiton;
      ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView comingSoonText = (TextView) ViewBindings.findChildViewById(root, id);
      if (comingSoonText == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distanceText = (TextView) ViewBindings.findChildViewById(root, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView headerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout is passed twice, so it also lands in stampIcon, and llHeader becomes root.
      return new OutletItemBinding(rootLayout, divider, favouriteIcon, distanceText, rootLayout, locationIcon, headerText, titleText, headerLayout, comingSoonText, heartAnimation, clickableLayout, outletGroup);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variants 0 and 1 are rooted at root; variants 2 and 3 store their ConstraintLayout root in
   * rootLayout.
   */
  @NonNull
  public View getRoot() {
    // Any variant other than 0 or 1 takes the rootLayout branch; the cast holds for 2 and 3
    // because their constructors accept only a ConstraintLayout for rootLayout.
    int variant = this.variant;
    View rootLayout = this.rootLayout;
    switch (variant) {
      case 0:
      case 1:
        return root;
      case 2:
        return (ConstraintLayout) rootLayout;
      default:
        return (ConstraintLayout) rootLayout;
    }
  }

  /**
   * Variant 2, built by inflate, where fields do not follow the ids: divider goes to
   * collapseGroup, ivFav to expandGroup, tvDistance to shadowView, ivLocaiton to stampListView,
   * tvHeader and tvTitle to weldeTorCaptionText and weldeTorNameText, tvComingSoon to
   * expiredDateText, heartAnimation to termsText, clickableLayout to weldeTorIcon and gpOutlet to
   * stampGroupIcon.
   */
  public OutletItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View collapseGroup, @NonNull ImageView expandGroup,
      @NonNull TextView shadowView, @NonNull ConstraintLayout stampIcon,
      @NonNull ImageView stampListView, @NonNull TextView weldeTorCaptionText,
      @NonNull TextView weldeTorNameText, @NonNull LinearLayout root,
      @NonNull TextView expiredDateText, @NonNull LottieAnimationView termsText,
      @NonNull FrameLayout weldeTorIcon, @NonNull Group stampGroupIcon) {
    this.variant = 2;
    this.rootLayout = rootLayout;
    this.collapseGroup = collapseGroup;
    this.expandGroup = expandGroup;
    this.shadowView = shadowView;
    this.stampIcon = stampIcon;
    this.stampListView = stampListView;
    this.weldeTorCaptionText = weldeTorCaptionText;
    this.weldeTorNameText = weldeTorNameText;
    this.root = root;
    this.expiredDateText = expiredDateText;
    this.termsText = termsText;
    this.weldeTorIcon = weldeTorIcon;
    this.stampGroupIcon = stampGroupIcon;
  }

  /**
   * Variant 1, rooted at a RelativeLayout kept in root; here rootLayout holds an ImageView, so it
   * must not be cast to ConstraintLayout for this variant.
   */
  public OutletItemBinding(@NonNull RelativeLayout root, @NonNull MaterialButton shadowView,
      @NonNull ImageView rootLayout, @NonNull ImageView collapseGroup,
      @NonNull MaterialTextView expandGroup, @NonNull ConstraintLayout stampIcon,
      @NonNull ConstraintLayout termsText, @NonNull RelativeLayout weldeTorIcon,
      @NonNull View stampGroupIcon, @NonNull View stampListView,
      @NonNull MaterialTextView weldeTorCaptionText, @NonNull MaterialTextView weldeTorNameText,
      @NonNull TextView expiredDateText) {
    this.variant = 1;
    this.root = root;
    this.shadowView = shadowView;
    this.rootLayout = rootLayout;
    this.collapseGroup = collapseGroup;
    this.expandGroup = expandGroup;
    this.stampIcon = stampIcon;
    this.termsText = termsText;
    this.weldeTorIcon = weldeTorIcon;
    this.stampGroupIcon = stampGroupIcon;
    this.stampListView = stampListView;
    this.weldeTorCaptionText = weldeTorCaptionText;
    this.weldeTorNameText = weldeTorNameText;
    this.expiredDateText = expiredDateText;
  }

  /**
   * Variant 3, built by bind; each view goes to the field of the matching name except that root
   * receives the ll_expiry LinearLayout.
   */
  public OutletItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group collapseGroup,
      @NonNull Group expandGroup, @NonNull ImageView stampIcon, @NonNull ImageView weldeTorIcon,
      @NonNull ImageView stampGroupIcon, @NonNull LinearLayout root,
      @NonNull RecyclerView stampListView, @NonNull View shadowView,
      @NonNull TextView expiredDateText, @NonNull MaterialTextView weldeTorCaptionText,
      @NonNull MaterialTextView weldeTorNameText, @NonNull TextView termsText) {
    this.variant = 3;
    this.rootLayout = rootLayout;
    this.collapseGroup = collapseGroup;
    this.expandGroup = expandGroup;
    this.stampIcon = stampIcon;
    this.weldeTorIcon = weldeTorIcon;
    this.stampGroupIcon = stampGroupIcon;
    this.root = root;
    this.stampListView = stampListView;
    this.shadowView = shadowView;
    this.expiredDateText = expiredDateText;
    this.weldeTorCaptionText = weldeTorCaptionText;
    this.weldeTorNameText = weldeTorNameText;
    this.termsText = termsText;
  }
}
