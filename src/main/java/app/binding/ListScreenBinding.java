/*
 * Keeps the views of a list screen under a FrameLayout root: a RecyclerView, three TextViews, a
 * MaterialTextView, an ImageView, a ConstraintLayout and a RelativeLayout. The caller builds the
 * instance from views it already has, and the class adds nothing beyond storing them and getRoot.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The FrameLayout root is reached only through getRoot().
 * Fields are set once and are not null-checked here.
 */
public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
  public final TextView btnEdit;

  public final TextView labelHeader;

  public final ImageView noAppointmentIV;

  public final ConstraintLayout parentLout;

  public final RelativeLayout relativeLyt;

  public final RecyclerView rvOutlets;

  public final MaterialTextView tvOutletsHeader;

  public final TextView tvWorkingHoursHeader;

  // The root view is kept only for getRoot().
  private final FrameLayout rootView;

  /**
   * The root comes first in the parameter list even though its field is private and declared last.
   */
  public ListScreenBinding(FrameLayout rootView, TextView btnEdit, TextView labelHeader,
      ImageView noAppointmentIV, ConstraintLayout parentLout, RelativeLayout relativeLyt,
      RecyclerView rvOutlets, MaterialTextView tvOutletsHeader, TextView tvWorkingHoursHeader) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.labelHeader = labelHeader;
    this.noAppointmentIV = noAppointmentIV;
    this.parentLout = parentLout;
    this.relativeLyt = relativeLyt;
    this.rvOutlets = rvOutlets;
    this.tvOutletsHeader = tvOutletsHeader;
    this.tvWorkingHoursHeader = tvWorkingHoursHeader;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}
