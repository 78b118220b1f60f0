/*
 * Holds the contact-us screen's views, each set once in the constructor. getRoot answers llRoot,
 * so the fragment shows whichever RelativeLayout the builder passed in.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/fragment_contact_us.xml, built by app.contactus.ContactUsBindingFunction:
 * the subject (topicInput) and outlet (subjectInput) dropdowns, the message and its count, submit.
 */
public final class FragmentContactUsBinding implements ViewBinding {
    public final MaterialButton submitButton;
    public final EditText messageInput;
    public final AutoCompleteTextView subjectInput;
    public final AutoCompleteTextView topicInput;
    public final RelativeLayout llRoot;
    /**
     * The nested toolbar's own binding, not a view; its views are reached through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView counterText;

    /**
     * Arguments follow field order. subjectInput and topicInput share a type, so swapping them at
     * a call site still compiles but mixes up the outlet and subject dropdowns.
     */
    public FragmentContactUsBinding(MaterialButton submitButton, EditText messageInput, AutoCompleteTextView subjectInput,
            AutoCompleteTextView topicInput, RelativeLayout llRoot, ToolbarBinding toolbar, TextView counterText) {
        this.submitButton = submitButton;
        this.messageInput = messageInput;
        this.subjectInput = subjectInput;
        this.topicInput = topicInput;
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.counterText = counterText;
    }

    @Override
    public View getRoot() {
        return llRoot;
    }
}
