/*
 * Holds direct references to the views of a detail screen, including two nested ToolbarBinding
 * objects and one TextInputBinding. The outer ConstraintLayout passed first is the binding root.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final RelativeLayout headerLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView label;
    public final ConstraintLayout root;
    public final RelativeLayout footerLayout;
    public final ScrollView scrollView;
    public final TextInputBinding row;
    public final ToolbarBinding stepper;
    public final MaterialTextView subtitleText;
    public final ToolbarBinding toolbar;
    public final MaterialTextView titleText;

    /**
     * Arguments are assigned by position, and several parameter names differ from the field they
     * fill. headerLayout goes to frame, label to row, toolbar to label, container to toolbar and
     * frame to container. headerObjectLayout goes to headerLayout, scrollView to footerLayout,
     * scrollViewLayout to scrollView and stepperLayout to stepper. Callers must follow the
     * declared types and order, not the names.
     */
    public DetailScreenBinding(ConstraintLayout root, MaterialButton actionButton, FrameLayout headerLayout, ImageView imageOne, ImageView imageTwo, TextInputBinding label, TextView toolbar, ToolbarBinding container, ConstraintLayout frame, RelativeLayout headerObjectLayout, RelativeLayout scrollView, ScrollView scrollViewLayout, ToolbarBinding stepperLayout, MaterialTextView titleText, MaterialTextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.frame = headerLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.row = label;
        this.label = toolbar;
        this.toolbar = container;
        this.container = frame;
        this.headerLayout = headerObjectLayout;
        this.footerLayout = scrollView;
        this.scrollView = scrollViewLayout;
        this.stepper = stepperLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
