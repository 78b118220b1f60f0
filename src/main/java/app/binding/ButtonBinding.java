/*
 * Wraps a single MaterialButton as a view binding whose root is the button itself, returned
 * unchanged by getRoot.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialButton rootView;

  public ButtonBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
