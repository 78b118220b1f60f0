package app.binding;

import android.widget.RelativeLayout;

/**
 * Holds only the root RelativeLayout, with no child views.
 */
public final class ContainerBinding implements u4.a_2 {
  public final RelativeLayout rootView;

  public ContainerBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }
}
