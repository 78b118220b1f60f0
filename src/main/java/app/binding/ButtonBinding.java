package app.binding;

import com.google.android.material.button.MaterialButton;

/**
 * The root view is the button itself; no other views are held.
 */
public final class ButtonBinding implements u4.a_2 {
  public final MaterialButton rootView;

  public ButtonBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }
}
