package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The FrameLayout root is dropped, so code holding only this binding cannot reach the root view.
 * Fields are set once and are not null-checked here.
 */
public final class ListScreenBinding implements u4.a_2 {
  public final TextView btnEdit;

  public final TextView labelHeader;

  public final ImageView noAppointmentIV;

  public final ConstraintLayout parentLout;

  public final RelativeLayout relativeLyt;

  public final RecyclerView rvOutlets;

  public final MaterialTextView tvOutletsHeader;

  public final TextView tvWorkingHoursHeader;

  // The root view is accepted but not kept.
  public ListScreenBinding(FrameLayout rootView, TextView btnEdit, TextView labelHeader,
      ImageView noAppointmentIV, ConstraintLayout parentLout, RelativeLayout relativeLyt,
      RecyclerView rvOutlets, MaterialTextView tvOutletsHeader, TextView tvWorkingHoursHeader) {
    this.btnEdit = btnEdit;
    this.labelHeader = labelHeader;
    this.noAppointmentIV = noAppointmentIV;
    this.parentLout = parentLout;
    this.relativeLyt = relativeLyt;
    this.rvOutlets = rvOutlets;
    this.tvOutletsHeader = tvOutletsHeader;
    this.tvWorkingHoursHeader = tvWorkingHoursHeader;
  }
}
