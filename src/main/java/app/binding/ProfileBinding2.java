/*
 * Holds references to the views of a form with a circular avatar: an edit field, two switches,
 * three text labels and several nested bindings for a date input, rows and a toolbar. Only the
 * constructor fills the fields, and getRoot hands back the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final EditText editText;
    public final FrameLayout avatarFrame;
    public final FrameLayout progressFrame;
    public final View divider;
    public final ImageView icon;
    public final CircleImageView avatar;
    public final DateInputBinding header;
    public final LinearLayout content;
    public final TextInputBinding row1;
    public final ReviewBinding row2;
    public final TextInputBinding row3;
    public final TextInputBinding row4;
    public final SwitchMaterial switchOne;
    public final SwitchMaterial switchTwo;
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Arguments map strictly by position. The first FrameLayout becomes avatarFrame and the second
     * progressFrame. The three TextInputBinding arguments fill row1, row3 and row4 in that order,
     * while the ReviewBinding goes to row2. The three trailing TextViews fill titleText,
     * subtitleText and footerText.
     */
    public ProfileBinding2(LinearLayout linearLayout, EditText editText, FrameLayout frameLayout, FrameLayout frameLayout2, View view, ImageView imageView, CircleImageView circleImageView, DateInputBinding dateInputBinding, LinearLayout linearLayout2, TextInputBinding textInputBinding, ReviewBinding reviewBinding, TextInputBinding textInputBinding2, TextInputBinding textInputBinding3, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.editText = editText;
        this.avatarFrame = frameLayout;
        this.progressFrame = frameLayout2;
        this.divider = view;
        this.icon = imageView;
        this.avatar = circleImageView;
        this.header = dateInputBinding;
        this.content = linearLayout2;
        this.row1 = textInputBinding;
        this.row2 = reviewBinding;
        this.row3 = textInputBinding2;
        this.row4 = textInputBinding3;
        this.switchOne = switchMaterial;
        this.switchTwo = switchMaterial2;
        this.toolbar = toolbarBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    /**
     * The root is the first LinearLayout argument. content is a separate inner layout and is not
     * what the binding reports as its root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
