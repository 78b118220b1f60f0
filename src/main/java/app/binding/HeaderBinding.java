/*
 * Groups a LinearLayout root, a ToolbarBinding header and one label TextView. The constructor
 * stores them as given, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding header;

  public final TextView tvLabel;

  public HeaderBinding(LinearLayout rootView, ToolbarBinding header, TextView tvLabel) {
    this.rootView = rootView;
    this.header = header;
    this.tvLabel = tvLabel;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
