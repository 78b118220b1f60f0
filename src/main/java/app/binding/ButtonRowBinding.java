/*
 * Pairs a MaterialButton root with two TextViews supplied by the caller. getRoot returns the
 * button itself, so the text views are reached only through their public fields.
 */
package app.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialButton rootView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ButtonRowBinding(MaterialButton rootView, TextView firstTextView,
      TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
