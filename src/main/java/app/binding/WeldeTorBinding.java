/*
 * Serves seven layouts through one class, one constructor per variant value 0 to 6, each storing
 * its widgets or nested bindings in the same nine fields; which concrete type a field holds
 * depends on variant, so several fields are typed Object. getRoot and getConstraintRoot hand back
 * root cast to RelativeLayout or ConstraintLayout, and inflate builds variant 1 from the ticket
 * options bottom-sheet layout with plain findViewById lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.layout.LayoutBinding;
import com.zenretix.customer.R;

public final class WeldeTorBinding implements LayoutBinding {
  // Tells which of the layouts sharing this class is bound: 0 to 6
  public final int variant;

  /**
   * Top view of every variant: a RelativeLayout for variants 0, 2, 3 and 4 and a ConstraintLayout
   * for 1, 5 and 6.
   */
  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View iconView;

  /**
   * Object since variant 0 stores a PageHeaderBinding here; other variants store views such as a
   * ConstraintLayout, EditText or MaterialButton.
   */
  @NonNull
  public final Object primaryView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View secondaryView;

  /**
   * Object because variant 2 passes a DateInputBinding here.
   */
  @NonNull
  public final Object tertiaryView;

  /**
   * Variant 2 stores a TextInputBinding here; other variants store a RecyclerView,
   * LottieAnimationView or text view.
   */
  @NonNull
  public final Object listView;

  /**
   * Variant 2 stores a ToolbarBinding; other variants store a WebView, SmartRefreshLayout, layout,
   * image or text view.
   */
  @NonNull
  public final Object refreshView;

  /**
   * Variant 6, the one ConstraintLayout-rooted variant not listed in getConstraintRoot's cases, so
   * it reaches that method's default branch.
   */
  public WeldeTorBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout primaryView,
      @NonNull View badgeView, @NonNull ImageView iconView, @NonNull ImageView refreshView,
      @NonNull TextView titleView, @NonNull TextView secondaryView,
      @NonNull TextView tertiaryView, @NonNull TextView listView) {
    this.variant = 6;
    this.root = root;
    this.primaryView = primaryView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.listView = listView;
  }

  /**
   * Each branch performs the same cast, so the result depends only on root's actual class: it
   * works for variants 0, 2, 3 and 4 and throws ClassCastException for 1, 5 and 6.
   */
  @NonNull
  public RelativeLayout getRoot() {
    int variant = this.variant;
    ViewGroup root = this.root;
    switch (variant) {
      case 0:
        return (RelativeLayout) root;
      case 2:
        return (RelativeLayout) root;
      case 3:
        return (RelativeLayout) root;
      default:
        return (RelativeLayout) root;
    }
  }

  /**
   * Counterpart for variants 1, 5 and 6; on a RelativeLayout-rooted variant the cast throws
   * ClassCastException.
   */
  @NonNull
  public ConstraintLayout getConstraintRoot() {
    int variant = this.variant;
    ViewGroup root = this.root;
    switch (variant) {
      case 1:
        return (ConstraintLayout) root;
      case 5:
        return (ConstraintLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }

  /**
   * Variant 4, with badgeView itself a RelativeLayout and five trailing TextViews that swap
   * silently if passed out of order.
   */
  public WeldeTorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout primaryView, @NonNull RelativeLayout badgeView,
      @NonNull TextView titleView, @NonNull TextView secondaryView,
      @NonNull TextView tertiaryView, @NonNull TextView listView, @NonNull TextView refreshView) {
    this.variant = 4;
    this.root = rootView;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.listView = listView;
    this.refreshView = refreshView;
  }

  /**
   * Variant 0; primaryView gets a nested PageHeaderBinding and refreshView a WebView.
   */
  public WeldeTorBinding(@NonNull RelativeLayout root, @NonNull ImageView iconView,
      @NonNull PageHeaderBinding primaryView, @NonNull TextView titleView,
      @NonNull TextView secondaryView, @NonNull TextView tertiaryView,
      @NonNull TextView listView, @NonNull MaterialTextView badgeView,
      @NonNull WebView refreshView) {
    this.variant = 0;
    this.root = root;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.titleView = titleView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.listView = listView;
    this.badgeView = badgeView;
    this.refreshView = refreshView;
  }

  /**
   * Variant 2; three fields receive nested bindings rather than views, and the two EditTexts go to
   * primaryView and secondaryView.
   */
  public WeldeTorBinding(@NonNull RelativeLayout root, @NonNull MaterialButton iconView,
      @NonNull EditText primaryView, @NonNull EditText secondaryView,
      @NonNull DateInputBinding tertiaryView, @NonNull TextInputBinding listView,
      @NonNull NestedScrollView badgeView, @NonNull ToolbarBinding refreshView,
      @NonNull TextView titleView) {
    this.variant = 2;
    this.root = root;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.listView = listView;
    this.badgeView = badgeView;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  public WeldeTorBinding(@NonNull ConstraintLayout root, @NonNull View primaryView,
      @NonNull LottieAnimationView listView, @NonNull ImageView iconView,
      @NonNull CircleImageView badgeView, @NonNull LinearLayout refreshView,
      @NonNull TextView titleView, @NonNull TextView secondaryView,
      @NonNull TextView tertiaryView) {
    this.variant = 5;
    this.root = root;
    this.primaryView = primaryView;
    this.listView = listView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  public WeldeTorBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton primaryView,
      @NonNull FrameLayout titleView, @NonNull ImageView iconView,
      @NonNull ImageView secondaryView, @NonNull ImageView tertiaryView,
      @NonNull MaterialTextView badgeView, @NonNull MaterialTextView listView,
      @NonNull MaterialTextView refreshView) {
    this.variant = 1;
    this.root = root;
    this.primaryView = primaryView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.badgeView = badgeView;
    this.listView = listView;
    this.refreshView = refreshView;
  }

  /**
   * Variant 3; listView and badgeView both take RecyclerViews, so their order matters.
   */
  public WeldeTorBinding(@NonNull RelativeLayout root, @NonNull EditText primaryView,
      @NonNull ImageView iconView, @NonNull LinearLayout secondaryView,
      @NonNull RelativeLayout tertiaryView, @NonNull RecyclerView listView,
      @NonNull RecyclerView badgeView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TextView titleView) {
    this.variant = 3;
    this.root = root;
    this.primaryView = primaryView;
    this.iconView = iconView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.listView = listView;
    this.badgeView = badgeView;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  /**
   * Inflates the ticket options sheet (app/ticket2/TicketOptionsBottomSheet) as variant 1.
   */
  @NonNull
  public static WeldeTorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand only when attachToParent is set and
    // parent is non-null, so a null parent is accepted and yields a detached view without parent
    // layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_ticket_options, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The argument types select the variant 1 constructor, which stores btnNext in primaryView,
    // flCheckBox in titleView, divider in iconView, ivCheckBox and ivCross in secondaryView and
    // tertiaryView, and lbTicketOptions, lbLeaveQueue and tvToolbarTitle in badgeView, listView
    // and refreshView; findViewById gives null for an absent id and these lookups are not checked,
    // so a missing view leaves null in its field instead of throwing.
    return new WeldeTorBinding((ConstraintLayout) root, (MaterialButton) root.findViewById(R.id.btnNext),
        (FrameLayout) root.findViewById(R.id.flCheckBox), (ImageView) root.findViewById(R.id.divider),
        (ImageView) root.findViewById(R.id.ivCheckBox), (ImageView) root.findViewById(R.id.ivCross),
        (MaterialTextView) root.findViewById(R.id.lbTicketOptions),
        (MaterialTextView) root.findViewById(R.id.lbLeaveQueue),
        (MaterialTextView) root.findViewById(R.id.tvToolbarTitle));
  }
}
