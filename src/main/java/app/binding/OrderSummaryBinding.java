/*
 * Holds typed final references to the views and nested bindings of an order summary screen; the
 * constructor only copies its arguments into fields, taking the top RelativeLayout as rootView and
 * keeping it in rootLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import app.layout.LayoutBinding;

public final class OrderSummaryBinding implements LayoutBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputBinding headerSection;

  @NonNull
  public final TextInputBinding footerSection;

  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding paymentSection;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Fourteen positional arguments with repeated types (five TextViews, two TextInputBindings, two
   * RelativeLayouts) mean a swapped pair compiles silently; rootView and emptyState are both
   * RelativeLayout, so reversing them would make the empty-state view the stored root.
   */
  public OrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView imageView,
      @NonNull LinearLayout container, @NonNull TextInputBinding headerSection,
      @NonNull TextInputBinding footerSection, @NonNull RelativeLayout emptyState,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding paymentSection,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView priceText,
      @NonNull TextView dateText, @NonNull TextView statusText) {
    this.rootLayout = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.container = container;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.emptyState = emptyState;
    this.scrollView = scrollView;
    this.paymentSection = paymentSection;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * Declared after the constructor but still a blank final that the constructor must assign;
   * nothing else in the class writes it.
   */
  @NonNull
  public final RelativeLayout rootLayout;
}
