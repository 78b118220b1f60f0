/*
 * Holds a root and two children for layouts that share this class, with variant telling which one.
 * getLinearRoot and getConstraintRoot each cast the root to one layout type whatever variant says.
 * A caller must therefore pick the getter that matches the actual root, or the cast throws
 * ClassCastException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TabBinding implements androidx.viewbinding.ViewBinding {
  // Tells which of the layouts sharing this class the instance was built for.
  public final int variant;

  public final ViewGroup rootView;

  public final View label;

  public final TextView ivInputTypeIcon;

  public TabBinding(ViewGroup rootView, View label, TextView ivInputTypeIcon, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.label = label;
    this.ivInputTypeIcon = ivInputTypeIcon;
  }

  public final LinearLayout getLinearRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public final ConstraintLayout getConstraintRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Fixes variant 3 and takes the icon TextView before the label, the reverse of the general
   * constructor.
   */
  public TabBinding(ConstraintLayout rootView, TextView ivInputTypeIcon, TextView label) {
    variant = 3;
    this.rootView = rootView;
    this.ivInputTypeIcon = ivInputTypeIcon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
