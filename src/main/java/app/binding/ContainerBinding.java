/*
 * Wraps one RelativeLayout as a view binding with no child views, and getRoot returns the layout
 * it was built with.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public ContainerBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
