/*
 * Binds the views of a date-entry layout, or of other layouts that share this class, and records
 * which one in variant. bind looks up four children of an inflated root by id. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds an instance tagged
 * 6. Fields are typed View or Object because the constructors take different widget types for the
 * same field, so the getters cast back to the type a caller expects.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.msa.dateedittext.DateEditText;

public final class DateInputBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this class the instance was built for.
  public final int variant;

  public final ViewGroup rootView;

  public final View etTextDate;

  public final View ivRightIcon;

  public final Object lyInputDateContainer;

  public final View tvLabelDate;

  public DateInputBinding(ViewGroup rootView, View etTextDate, View ivRightIcon,
      Object lyInputDateContainer, TextView tvLabelDate, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.etTextDate = etTextDate;
    this.ivRightIcon = ivRightIcon;
    this.lyInputDateContainer = lyInputDateContainer;
    this.tvLabelDate = tvLabelDate;
  }

  /**
   * Lookups run in a fixed order, and id always holds the id being tried, so a break out of the
   * labelled block lets the shared throw below name exactly the missing view. For example, if
   * etTextDate and ivRightIcon are found but lyInputDateContainer is not, the error names
   * lyInputDateContainer and tvLabelDate is never searched.
   */
  public static DateInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etTextDate;
      DateEditText etTextDate = (DateEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etTextDate == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.lyInputDateContainer;
      ConstraintLayout lyInputDateContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lyInputDateContainer == null) {
        break missingId;
      }

      id = R.id.tvLabelDate;
      TextView tvLabelDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new DateInputBinding((ConstraintLayout) rootView, etTextDate, ivRightIcon,
          lyInputDateContainer, tvLabelDate, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** The unused-ticket sheet's views (bottom_sheet_join_queue, variant 0): Next, the cross, the list. */
  public final View getDateInput() {
    return etTextDate;
  }

  public final View getRightIcon() {
    return ivRightIcon;
  }

  public final androidx.recyclerview.widget.RecyclerView getInputContainer() {
    return (androidx.recyclerview.widget.RecyclerView) lyInputDateContainer;
  }

  public final RelativeLayout getRelativeRoot() {
    // Every branch does the same cast, so the result does not depend on variant, and the root must
    // be a RelativeLayout or the cast throws ClassCastException.
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      case 4:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Here the icon comes second and the date field third, the reverse of the first constructor, and
   * the date field must be a ViewGroup.
   */
  public DateInputBinding(ViewGroup rootView, ImageView ivRightIcon, ViewGroup etTextDate,
      View lyInputDateContainer, View tvLabelDate, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.etTextDate = etTextDate;
    this.lyInputDateContainer = lyInputDateContainer;
    this.tvLabelDate = tvLabelDate;
  }

  /**
   * Here the label comes fourth as a MaterialTextView and the container fifth, a different order
   * from the other constructors.
   */
  public DateInputBinding(ConstraintLayout rootView, View etTextDate, View ivRightIcon,
      MaterialTextView tvLabelDate, View lyInputDateContainer, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.etTextDate = etTextDate;
    this.ivRightIcon = ivRightIcon;
    this.tvLabelDate = tvLabelDate;
    this.lyInputDateContainer = lyInputDateContainer;
  }
}
