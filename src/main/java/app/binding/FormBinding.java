/*
 * Holds the views of a form under a RelativeLayout root: four TextInputEditText fields, four
 * TextInputLayouts, a MaterialButton, an ImageView, a ToolbarBinding and five TextViews. The
 * constructor does no lookup and no null check, so whatever the caller passes, null included, ends
 * up in the matching field. getRoot returns the outer RelativeLayout, not lyContent.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final MaterialButton btnNext;

  public final ImageView imgCounty;

  public final TextInputEditText inputTextAddress;

  public final TextInputEditText inputTextEmail;

  public final TextInputEditText inputTextName;

  public final TextInputEditText inputTextPhone;

  public final RelativeLayout lyContent;

  public final TextInputLayout ltAddress;

  public final TextInputLayout ltEmail;

  public final TextInputLayout ltFirstName;

  public final TextInputLayout ltPhone;

  /**
   * toolbar is a ToolbarBinding instance rather than a View.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvError;

  public final TextView tvLabel;

  public final TextView tvLabel2;

  public final TextView tvLabelPrefix;

  public final TextView tvTimer;

  /**
   * Arguments follow the field order with the root first, and the second RelativeLayout,
   * lyContent, is kept apart from the root so the two can be different views.
   */
  public FormBinding(RelativeLayout rootView, MaterialButton btnNext, ImageView imgCounty,
      TextInputEditText inputTextAddress, TextInputEditText inputTextEmail,
      TextInputEditText inputTextName, TextInputEditText inputTextPhone,
      RelativeLayout lyContent, TextInputLayout ltAddress, TextInputLayout ltEmail,
      TextInputLayout ltFirstName, TextInputLayout ltPhone, ToolbarBinding toolbar,
      TextView tvError, TextView tvLabel, TextView tvLabel2, TextView tvLabelPrefix,
      TextView tvTimer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgCounty = imgCounty;
    this.inputTextAddress = inputTextAddress;
    this.inputTextEmail = inputTextEmail;
    this.inputTextName = inputTextName;
    this.inputTextPhone = inputTextPhone;
    this.lyContent = lyContent;
    this.ltAddress = ltAddress;
    this.ltEmail = ltEmail;
    this.ltFirstName = ltFirstName;
    this.ltPhone = ltPhone;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvLabelPrefix = tvLabelPrefix;
    this.tvTimer = tvTimer;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
