/*
 * Groups the widgets and nested bindings of one checkout form so callers reach them through typed
 * final fields; the only code is a constructor that copies each argument into the field of the
 * same name.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import app.layout.LayoutBinding;

public final class CheckoutFormBinding implements LayoutBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ReviewBinding footerView;

  public CheckoutFormBinding(@NonNull MaterialButton button,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull DateInputBinding headerView, @NonNull TextInputBinding leftSection,
      @NonNull TextInputBinding rightSection, @NonNull LinearLayout linearContainer,
      @NonNull ReviewBinding footerView, @NonNull TextInputBinding bottomSection,
      @NonNull ToolbarBinding sideSection, @NonNull TextView labelText) {
    this.button = button;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.headerView = headerView;
    this.leftSection = leftSection;
    this.rightSection = rightSection;
    this.linearContainer = linearContainer;
    this.footerView = footerView;
    this.bottomSection = bottomSection;
    this.sideSection = sideSection;
    this.labelText = labelText;
  }

  /**
   * These fields sit below the constructor yet are still final and assigned there, since Java
   * accepts field declarations in any order.
   */
  @NonNull
  public final TextInputBinding bottomSection;

  @NonNull
  public final TextInputBinding rightSection;

  @NonNull
  public final DateInputBinding headerView;

  @NonNull
  public final TextInputBinding leftSection;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ToolbarBinding sideSection;
}
