/*
 * Binds one of three layouts through a single class, with variant recording which: bind reads
 * eleven text views from an inflated ConstraintLayout and produces variant 4, and two further
 * constructors fill the same fields from RelativeLayout-rooted layouts as variants 0 and 2. The
 * shared fields are typed View, TextView or Object so each layout can store different widget or
 * binding types in them, which means readers must know the variant before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.customer.component.TextViewOutline;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.layout.LayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class TimerOverlayBinding implements LayoutBinding {
  // Tells which of the layouts sharing this class is bound: 0, 2 or 4
  public final int variant;

  @NonNull
  public final View contentView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View badgeView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View ctaView;

  @NonNull
  public final View overlayView;

  /**
   * Object because variant 0 stores a nested CardContentBinding here rather than a view; variants
   * 2 and 4 store an EpoxyRecyclerView and a MaterialTextView.
   */
  @NonNull
  public final Object headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a SmartRefreshLayout in variant 2 and a text view in the others, hence the View type.
   */
  @NonNull
  public final View timerSecondText;

  @NonNull
  public final TextView timerMinuteText;

  /**
   * The only constructor that takes variant from the caller; bind passes 4 and the value is stored
   * as given, while rootView becomes rootLayout.
   */
  public TimerOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView, @NonNull View topDivider,
      @NonNull View badgeView, @NonNull View bottomDivider,
      @NonNull View ctaView, @NonNull View overlayView,
      @NonNull MaterialTextView headerView, @NonNull MaterialTextView footerView,
      @NonNull TextView titleText, @NonNull MaterialTextView timerSecondText,
      @NonNull MaterialTextView timerMinuteText, int variant) {
    this.variant = variant;
    this.rootLayout = rootView;
    this.contentView = contentView;
    this.topDivider = topDivider;
    this.badgeView = badgeView;
    this.bottomDivider = bottomDivider;
    this.ctaView = ctaView;
    this.overlayView = overlayView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.titleText = titleText;
    this.timerSecondText = timerSecondText;
    this.timerMinuteText = timerMinuteText;
  }

  /**
   * ViewGroup so it can hold the ConstraintLayout of variant 4 and the RelativeLayout of variants
   * 0 and 2.
   */
  @NonNull
  public final ViewGroup rootLayout;

  /**
   * Looks up eleven MaterialTextViews under rootView in the order below; each lookup sets id
   * first, so a break out of the labeled block leaves id naming the failed view, which is thrown
   * as a NullPointerException with its resource name.
   */
  @NonNull
  public static TimerOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      MaterialTextView contentView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvDividerOne;
      MaterialTextView topDivider = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvDividerTwo;
      MaterialTextView badgeView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.tvHourFour;
      MaterialTextView bottomDivider = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.tvHourOne;
      MaterialTextView ctaView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.tvHourThree;
      MaterialTextView overlayView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tvHourTwo;
      MaterialTextView headerView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvMinOne;
      MaterialTextView footerView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.tvMinTwo;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSecOne;
      MaterialTextView timerSecondText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timerSecondText == null) {
        break missingId;
      }

      id = R.id.tvSecTwo;
      MaterialTextView timerMinuteText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteText == null) {
        break missingId;
      }

      // rootView is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // after all lookups succeed; field names do not follow the ids, e.g. tvDividerTwo goes to
      // badgeView, tvHourFour to bottomDivider, tvHourOne to ctaView, tvHourTwo to headerView,
      // tvMinTwo to titleText and tvSecTwo to timerMinuteText, so go by the ids when changing the
      // layout.
      return new TimerOverlayBinding((ConstraintLayout) rootView, contentView, topDivider, badgeView, bottomDivider, ctaView, overlayView, headerView, footerView, titleText, timerSecondText, timerMinuteText, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 0, with a bottom navigation bar, cards and a fragment container; both RelativeLayout
   * constructors take twelve arguments and are told apart by the second one, BottomNavigationView
   * here and ConstraintLayout in variant 2.
   */
  public TimerOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView topDivider, @NonNull ImageView badgeView,
      @NonNull CardView bottomDivider, @NonNull CardView ctaView,
      @NonNull CardContentBinding headerView, @NonNull CardView overlayView,
      @NonNull FragmentContainerView footerView, @NonNull RelativeLayout contentView,
      @NonNull TextView titleText, @NonNull TextView timerSecondText,
      @NonNull TextView timerMinuteText) {
    this.variant = 0;
    this.rootLayout = rootView;
    this.topDivider = topDivider;
    this.badgeView = badgeView;
    this.bottomDivider = bottomDivider;
    this.ctaView = ctaView;
    this.headerView = headerView;
    this.overlayView = overlayView;
    this.footerView = footerView;
    this.contentView = contentView;
    this.titleText = titleText;
    this.timerSecondText = timerSecondText;
    this.timerMinuteText = timerMinuteText;
  }

  /**
   * Variant 2; timerSecondText receives a SmartRefreshLayout and headerView an EpoxyRecyclerView,
   * and parameters come in a different order from variant 0, so check each position when calling.
   */
  public TimerOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout topDivider, @NonNull Guideline bottomDivider,
      @NonNull ImageView badgeView, @NonNull LinearLayout ctaView,
      @NonNull LottieAnimationView overlayView, @NonNull RelativeLayout contentView,
      @NonNull EpoxyRecyclerView headerView, @NonNull View footerView,
      @NonNull SmartRefreshLayout timerSecondText, @NonNull TextView titleText,
      @NonNull TextViewOutline timerMinuteText) {
    this.variant = 2;
    this.rootLayout = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.badgeView = badgeView;
    this.ctaView = ctaView;
    this.overlayView = overlayView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.timerSecondText = timerSecondText;
    this.titleText = titleText;
    this.timerMinuteText = timerMinuteText;
  }
}
