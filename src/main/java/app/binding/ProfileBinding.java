/*
 * Holds a profile screen's views. Three constructors accept different roots (ConstraintLayout,
 * RelativeLayout or NestedScrollView) and different widget types for the same fields. A field
 * whose type varies across constructors is declared View, or Object where one constructor stores a
 * binding instead of a view, so callers must cast according to how the instance was made. getRoot
 * returns whichever root was passed.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding implements androidx.viewbinding.ViewBinding {
  public final ViewGroup rootView;

  public final View btnAccount;

  public final View ivIcon;

  public final LinearLayout manageAppointmentsContainer;

  /**
   * ivProfileEdit is an ImageView in the first and third forms and a ToolbarBinding in the second,
   * hence Object.
   */
  public final Object ivProfileEdit;

  public final View ivProfileView;

  public final TextView tvGSPText;

  public final TextView tvGsp;

  /**
   * tvName is a TextView in the first two forms and a ViewBinding in the third.
   */
  public final Object tvName;

  public final View ivProfile;

  public final View tvVersion;

  /**
   * The first form keeps a CircleImageView in ivProfile and a ConstraintLayout in btnAccount, and
   * here ivProfileEdit and ivProfileView come before ivIcon.
   */
  public ProfileBinding(ConstraintLayout rootView, ConstraintLayout btnAccount,
      ImageView ivProfileEdit, ImageView ivProfileView, ImageView ivIcon,
      CircleImageView ivProfile, LinearLayout manageAppointmentsContainer, TextView tvGSPText,
      TextView tvGsp, TextView tvName, TextView tvVersion) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.ivProfileEdit = ivProfileEdit;
    this.ivProfileView = ivProfileView;
    this.ivIcon = ivIcon;
    this.ivProfile = ivProfile;
    this.manageAppointmentsContainer = manageAppointmentsContainer;
    this.tvGSPText = tvGSPText;
    this.tvGsp = tvGsp;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  /**
   * The second form stores a ToolbarBinding in ivProfileEdit and TextViews in ivProfileView and
   * ivProfile, so neither of those two can be treated as an ImageView.
   */
  public ProfileBinding(RelativeLayout rootView, MaterialButton btnAccount,
      ShapeableImageView ivIcon, LinearLayout manageAppointmentsContainer,
      ToolbarBinding ivProfileEdit, TextView ivProfileView, TextView tvGSPText, TextView tvGsp,
      TextView tvName, MaterialTextView ivProfile, TextView tvVersion) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.ivIcon = ivIcon;
    this.manageAppointmentsContainer = manageAppointmentsContainer;
    this.ivProfileEdit = ivProfileEdit;
    this.ivProfileView = ivProfileView;
    this.tvGSPText = tvGSPText;
    this.tvGsp = tvGsp;
    this.tvName = tvName;
    this.ivProfile = ivProfile;
    this.tvVersion = tvVersion;
  }

  /**
   * The root is a NestedScrollView here. tvName holds a section's binding, and tvVersion is a
   * RecyclerView.
   */
  public ProfileBinding(NestedScrollView rootView, MaterialButton btnAccount,
      MaterialCardView ivIcon, ImageView ivProfileEdit, ImageView ivProfileView,
      MaterialTextView ivProfile, LinearLayout manageAppointmentsContainer, androidx.viewbinding.ViewBinding tvName,
      RecyclerView tvVersion, MaterialTextView tvGSPText, MaterialTextView tvGsp) {
    // ivIcon holds a MaterialCardView in this form, and the two MaterialTextViews tvGSPText and
    // tvGsp are passed last.
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.ivIcon = ivIcon;
    this.ivProfileEdit = ivProfileEdit;
    this.ivProfileView = ivProfileView;
    this.ivProfile = ivProfile;
    this.manageAppointmentsContainer = manageAppointmentsContainer;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.tvGSPText = tvGSPText;
    this.tvGsp = tvGsp;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
