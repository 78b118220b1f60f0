/*
 * Binds the views of several layouts that share this class and records which in variant. bind and
 * bindPrice each look up children by id in a fixed order and throw NullPointerException naming the
 * first id not found. Otherwise they call a constructor that fixes variant to 6 or 7. bindPrice
 * stores views in fields whose names do not match them, so what a field holds depends on variant.
 * getRelativeRoot and getConstraintRoot cast the root to one layout type regardless of variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

import app.layout.LayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class TextInputBinding implements LayoutBinding {
  // Tells which of the layouts sharing this class the instance was built for.
  public final int variant;

  public final ViewGroup rootView;

  public final Object etText;

  public final Object ivInputTypeIcon;

  public final Object lyInputContainer;

  public final Object tvPrefix;

  public final View tvError;

  public final Object tvLabel;

  /**
   * Takes the variant from the caller and requires tvError to be a ViewGroup.
   */
  public TextInputBinding(ViewGroup rootView, TextView etText, ImageView ivInputTypeIcon,
      View lyInputContainer, Object tvPrefix, ViewGroup tvError, View tvLabel, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.etText = etText;
    this.ivInputTypeIcon = ivInputTypeIcon;
    this.lyInputContainer = lyInputContainer;
    this.tvPrefix = tvPrefix;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  /**
   * Each id is stored before its lookup, so the shared throw after the labelled block reports the
   * missing view. For example, if etText, ivInputTypeIcon and lyInputContainer are found but
   * tvError is not, the message names tvError and neither tvLabel nor tvPrefix is searched.
   */
  public static TextInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etText;
      EditText etText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivInputTypeIcon;
      ImageView ivInputTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInputTypeIcon == null) {
        break missingId;
      }

      id = R.id.lyInputContainer;
      ConstraintLayout lyInputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyInputContainer == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView tvPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      // Argument types select the constructor that sets variant 6, since it is the only one taking
      // an EditText second. tvError is passed before tvLabel, and tvPrefix comes last.
      return new TextInputBinding((ConstraintLayout) rootView, etText, ivInputTypeIcon,
          lyInputContainer, tvError, tvLabel, tvPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Looks up a Guideline and four TextViews. The root is cast to ConstraintLayout after the second
   * lookup, so a root of another type throws ClassCastException before tvPrice is searched.
   */
  public static TextInputBinding bindPrice(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.lbValid;
      TextView lbValid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbValid == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // This resolves to the variant 7 constructor, so the fields hold: etText the guideline,
      // tvError lbValid, lyInputContainer the root itself, tvLabel tvPrice, ivInputTypeIcon
      // tvTitle and tvPrefix tvValidDate.
      return new TextInputBinding(constraintLayout, guideline7, lbValid, constraintLayout, tvPrice,
          tvTitle, tvValidDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final RelativeLayout getRelativeRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    // Both branches do the same cast, so variant does not change the result, and the root must be
    // a RelativeLayout.
    switch (variant) {
      case 3:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  public final ConstraintLayout getConstraintRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    // Every branch casts to ConstraintLayout, which throws ClassCastException for a RelativeLayout
    // root such as the one variant 4 stores.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Apart from the first constructor, this is the only one that takes variant from the caller.
   * etText must be a MaterialButton, and lyInputContainer comes before ivInputTypeIcon.
   */
  public TextInputBinding(ConstraintLayout rootView, MaterialButton etText, Object lyInputContainer,
      Object ivInputTypeIcon, Object tvPrefix, View tvError, Object tvLabel, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.etText = etText;
    this.lyInputContainer = lyInputContainer;
    this.ivInputTypeIcon = ivInputTypeIcon;
    this.tvPrefix = tvPrefix;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  public TextInputBinding(ConstraintLayout rootView, Guideline etText, TextView tvError,
      ConstraintLayout lyInputContainer, TextView tvLabel, TextView ivInputTypeIcon,
      TextView tvPrefix) {
    variant = 7;
    this.rootView = rootView;
    this.etText = etText;
    this.tvError = tvError;
    this.lyInputContainer = lyInputContainer;
    this.tvLabel = tvLabel;
    this.ivInputTypeIcon = ivInputTypeIcon;
    this.tvPrefix = tvPrefix;
  }

  /**
   * Variant 4 uses a RelativeLayout root and nests bindings: etText holds an EmbeddedBinding and
   * lyInputContainer an ItemRowBinding, which is why those fields are Object.
   */
  public TextInputBinding(RelativeLayout rootView, ImageView ivInputTypeIcon,
      EmbeddedBinding etText, ItemRowBinding lyInputContainer, RelativeLayout tvPrefix,
      TextView tvError, TextView tvLabel) {
    variant = 4;
    this.rootView = rootView;
    this.ivInputTypeIcon = ivInputTypeIcon;
    this.etText = etText;
    this.lyInputContainer = lyInputContainer;
    this.tvPrefix = tvPrefix;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  public TextInputBinding(ConstraintLayout rootView, EditText etText, ImageView ivInputTypeIcon,
      ConstraintLayout lyInputContainer, TextView tvError, TextView tvLabel, TextView tvPrefix) {
    variant = 6;
    this.rootView = rootView;
    this.etText = etText;
    this.ivInputTypeIcon = ivInputTypeIcon;
    this.lyInputContainer = lyInputContainer;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvPrefix = tvPrefix;
  }

  /**
   * Variant 1 stores a MaterialButton in etText, a LottieAnimationView in tvPrefix and a
   * RelativeLayout in ivInputTypeIcon.
   */
  public TextInputBinding(ConstraintLayout rootView, MaterialButton etText,
      ConstraintLayout lyInputContainer, LottieAnimationView tvPrefix,
      RelativeLayout ivInputTypeIcon, TextView tvError, TextView tvLabel) {
    variant = 1;
    this.rootView = rootView;
    this.etText = etText;
    this.lyInputContainer = lyInputContainer;
    this.tvPrefix = tvPrefix;
    this.ivInputTypeIcon = ivInputTypeIcon;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }
}
