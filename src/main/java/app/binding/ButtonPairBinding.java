/*
 * Holds a ConstraintLayout root and two MaterialButtons passed in by the caller. getRoot returns
 * the layout, and the buttons are read straight from the public fields.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton Button1;

  public final MaterialButton Button2;

  public ButtonPairBinding(ConstraintLayout rootView, MaterialButton Button1,
      MaterialButton Button2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Button2 = Button2;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
