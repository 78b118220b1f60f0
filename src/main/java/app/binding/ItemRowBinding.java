/*
 * Holds a row's root, an icon, an inner layout and a value TextView. The two constructors take the
 * same four fields in different orders. The second requires a LinearLayout root and TextViews for
 * all three children, so in that form ivIcon holds a TextView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRowBinding implements androidx.viewbinding.ViewBinding {
  public final ViewGroup rootView;

  public final View ivIcon;

  public final View lyLayout;

  public final TextView tvValue;

  public ItemRowBinding(ViewGroup rootView, View ivIcon, View lyLayout, TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lyLayout = lyLayout;
    this.tvValue = tvValue;
  }

  public ItemRowBinding(LinearLayout rootView, TextView lyLayout, TextView tvValue,
      TextView ivIcon) {
    this.rootView = rootView;
    this.lyLayout = lyLayout;
    this.tvValue = tvValue;
    this.ivIcon = ivIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
