/*
 * Binds one of several layouts that share this class and records which in variant. bind gives 6
 * for a layout with an edit field, a ScaleRatingBar and two MaterialTextViews. bindGender gives 7
 * for one with two ImageViews, two FrameLayouts and a TextView, and two constructors fix 0 and 1.
 * Both bind methods look up children by id in a fixed order and throw NullPointerException naming
 * the first missing id. They put different views into the same fields, so what a field holds
 * depends on variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ReviewBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this class the instance was built for.
  public final int variant;

  public final ViewGroup rootView;

  public final View etReview;

  public final Object viewRoot;

  public final Object scaleRatingBar;

  public final Object tvRateLabel;

  public final Object tvRateText;

  public ReviewBinding(ViewGroup rootView, View etReview, View viewRoot, View scaleRatingBar,
      View tvRateLabel, Object tvRateText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.etReview = etReview;
    this.viewRoot = viewRoot;
    this.scaleRatingBar = scaleRatingBar;
    this.tvRateLabel = tvRateLabel;
    this.tvRateText = tvRateText;
  }

  /**
   * id is set before each lookup, so when a search returns null the break lands on the throw with
   * that id. For instance, with etReview and scaleRatingBar present but tvRateLabel absent, the
   * message names tvRateLabel and tvRateText is not searched.
   */
  public static ReviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etReview;
      AppCompatEditText etReview = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup, and later stored as both rootView and
      // viewRoot, so for variant 6 the two fields are the same object. A root of another type
      // throws ClassCastException before the rating bar is searched.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      id = R.id.scaleRatingBar;
      ScaleRatingBar scaleRatingBar = (ScaleRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.tvRateLabel;
      MaterialTextView tvRateLabel = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRateLabel == null) {
        break missingId;
      }

      id = R.id.tvRateText;
      MaterialTextView tvRateText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRateText == null) {
        break missingId;
      }

      return new ReviewBinding(viewRoot, etReview, viewRoot, scaleRatingBar, tvRateLabel,
          tvRateText, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fills the same fields with other views: etReview gets ivFemaleSelected, viewRoot
   * ivMaleSelected, scaleRatingBar lyGenderFemale, tvRateLabel lyGenderMale and tvRateText
   * tvLabelGender. The root is cast to ConstraintLayout only after all five are found.
   */
  public static ReviewBinding bindGender(View rootView) {
    int id;
    missingId: {
      id = R.id.ivFemaleSelected;
      ImageView ivFemaleSelected = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleSelected == null) {
        break missingId;
      }

      id = R.id.ivMaleSelected;
      ImageView ivMaleSelected = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMaleSelected == null) {
        break missingId;
      }

      id = R.id.lyGenderFemale;
      FrameLayout lyGenderFemale = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lyGenderFemale == null) {
        break missingId;
      }

      id = R.id.lyGenderMale;
      FrameLayout lyGenderMale = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lyGenderMale == null) {
        break missingId;
      }

      id = R.id.tvLabelGender;
      TextView tvLabelGender = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGender == null) {
        break missingId;
      }

      return new ReviewBinding((ConstraintLayout) rootView, ivFemaleSelected, ivMaleSelected,
          lyGenderFemale, lyGenderMale, tvLabelGender, 7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 0 nests other binding classes: viewRoot holds an ItemRowBinding, scaleRatingBar a
   * ReviewBinding, tvRateLabel a DateInputBinding and tvRateText a MediaBinding, which is why
   * those fields are Object.
   */
  public ReviewBinding(RelativeLayout rootView, ItemRowBinding viewRoot,
      ReviewBinding scaleRatingBar, DateInputBinding tvRateLabel, MediaBinding tvRateText,
      RelativeLayout etReview) {
    variant = 0;
    this.rootView = rootView;
    this.viewRoot = viewRoot;
    this.scaleRatingBar = scaleRatingBar;
    this.tvRateLabel = tvRateLabel;
    this.tvRateText = tvRateText;
    this.etReview = etReview;
  }

  /**
   * Variant 1 takes a LinearLayout first as etReview and the root fourth, and scaleRatingBar may
   * be any ViewBinding.
   */
  public ReviewBinding(LinearLayout etReview, ImageView viewRoot, androidx.viewbinding.ViewBinding scaleRatingBar,
      RelativeLayout rootView, MaterialTextView tvRateLabel, MaterialTextView tvRateText) {
    variant = 1;
    this.etReview = etReview;
    this.viewRoot = viewRoot;
    this.scaleRatingBar = scaleRatingBar;
    this.rootView = rootView;
    this.tvRateLabel = tvRateLabel;
    this.tvRateText = tvRateText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
