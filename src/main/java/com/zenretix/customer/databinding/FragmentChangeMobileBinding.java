/*
 * Wraps an inflated change mobile screen. Lookups use plain findViewById, so a missing ID leaves a
 * plain field null, while the toolbar and the two labelled rows are each built from a container
 * view that Toolbar, TextRow or DateRow then searches.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.msa.dateedittext.DateEditText;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_change_mobile.xml (ChangeMobileFragment). */
public final class FragmentChangeMobileBinding implements ViewBinding {
    /** The toolbar: back and title. */
    public static final class Toolbar {
        public final ImageView ivBack;
        public final TextView tvTitle;

        Toolbar(View root) {
            ivBack = root.findViewById(R.id.ivBack);
            tvTitle = root.findViewById(R.id.tvTitle);
        }
    }

    /** A labelled text field. */
    public static final class TextRow {
        public final TextView tvLabel;
        public final EditText etText;

        TextRow(View root) {
            // Only the row's own view is searched, so TextRow and DateRow can both use tvLabel
            // without clashing.
            tvLabel = root.findViewById(R.id.tvLabel);
            etText = root.findViewById(R.id.etText);
        }
    }

    /** A labelled date field. */
    public static final class DateRow {
        public final TextView tvLabel;
        public final DateEditText dateInput;

        DateRow(View root) {
            tvLabel = root.findViewById(R.id.tvLabel);
            // A view of a type other than DateEditText under this ID throws ClassCastException
            // here.
            dateInput = root.findViewById(R.id.dateInput);
        }
    }

    /**
     * Kept as a plain View with no cast, so any root type is accepted.
     */
    public final View root;
    public final Toolbar toolbar;
    public final ScrollView scrollView;
    public final EditText etOldMobile;
    public final EditText etNewMobile;
    public final TextRow lyEmailAddress;
    public final DateRow lyDOB;
    public final TextView tvNote;
    public final MaterialButton btnVerify;

    private FragmentChangeMobileBinding(View root) {
        this.root = root;
        // If the toolbar container is missing, findViewById gives null and Toolbar's constructor
        // throws NullPointerException; the same holds for lyEmailAddress and lyDOB below.
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        scrollView = root.findViewById(R.id.scrollView);
        etOldMobile = root.findViewById(R.id.etOldMobile);
        etNewMobile = root.findViewById(R.id.etNewMobile);
        lyEmailAddress = new TextRow(root.findViewById(R.id.lyEmailAddress));
        lyDOB = new DateRow(root.findViewById(R.id.lyDOB));
        tvNote = root.findViewById(R.id.tvNote);
        btnVerify = root.findViewById(R.id.btnVerify);
    }

    public static FragmentChangeMobileBinding bind(View view) {
        // Wraps a view inflated elsewhere; nothing is inflated here.
        return new FragmentChangeMobileBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
