package app.binding;

import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root plus a single header text view, with no null check here.
 */
public final class TitleBinding implements u4.a_2 {
  public final LinearLayout rootView;

  public final MaterialTextView tvHeader;

  public TitleBinding(LinearLayout rootView, MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }
}
