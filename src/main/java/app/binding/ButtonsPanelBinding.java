/*
 * Holds the views of one panel under a ConstraintLayout root: two MaterialButtons, three
 * ImageViews, three MaterialTextViews, a FrameLayout and a RelativeLayout. The constructor only
 * stores what it is given and checks nothing, so a null argument leaves that field null. Callers
 * reach the children through the public final fields and the root through getRoot.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonsPanelBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialButton BTNCancel;

  public final MaterialButton BTNConfirm;

  public final FrameLayout bodyFrameLayout;

  public final ImageView btnClose;

  public final ImageView ivIcon;

  public final ImageView ivSmiley;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvWarningMessage;

  public final RelativeLayout viewBody;

  public final MaterialTextView viewWarningTop;

  // The root view is kept only for getRoot().
  private final ConstraintLayout rootView;

  /**
   * The root comes first, then the children in the same order the fields are declared, and each
   * argument is kept exactly as given.
   */
  public ButtonsPanelBinding(ConstraintLayout rootView, MaterialButton BTNCancel,
      MaterialButton BTNConfirm, FrameLayout bodyFrameLayout, ImageView btnClose, ImageView ivIcon,
      ImageView ivSmiley, MaterialTextView tvTitle, MaterialTextView tvWarningMessage,
      RelativeLayout viewBody, MaterialTextView viewWarningTop) {
    this.rootView = rootView;
    this.BTNCancel = BTNCancel;
    this.BTNConfirm = BTNConfirm;
    this.bodyFrameLayout = bodyFrameLayout;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.ivSmiley = ivSmiley;
    this.tvTitle = tvTitle;
    this.tvWarningMessage = tvWarningMessage;
    this.viewBody = viewBody;
    this.viewWarningTop = viewWarningTop;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
