/*
 * Pairs a LinearLayout root with one MaterialTextView header. The constructor stores both as
 * given, and getRoot returns the layout.
 */
package app.binding;

import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TitleBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final MaterialTextView tvHeader;

  public TitleBinding(LinearLayout rootView, MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
