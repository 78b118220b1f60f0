/*
 * Holds the More screen's views as public final fields. The caller finds each view and passes it
 * to the constructor, which stores it as given without any null check. getRoot returns the outer
 * LinearLayout, as ViewBinding requires.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/fragment_more.xml; MoreFragment looks its views up and builds it. */
public final class FragmentMoreBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    public final View dividerAbout;
    public final View dividerContactUs;
    public final View dividerFaq;
    public final View dividerPrivacyPolicy;
    public final View dividerTnc;
    public final TextView tvAbout;
    public final TextView tvAppVersion;
    public final TextView tvContactUs;
    public final TextView tvFaq;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTitle;
    public final TextView tvTnC;

    /**
     * Parameters follow the field order: root, then the five dividers alphabetically, then the
     * seven text views alphabetically. Since most arguments share a type, swapping two of them
     * still compiles but stores the wrong view in a field.
     */
    public FragmentMoreBinding(LinearLayout root, View dividerAbout, View dividerContactUs,
            View dividerFaq, View dividerPrivacyPolicy, View dividerTnc, TextView tvAbout,
            TextView tvAppVersion, TextView tvContactUs, TextView tvFaq, TextView tvPrivacyPolicy,
            TextView tvTitle, TextView tvTnC) {
        this.root = root;
        this.dividerAbout = dividerAbout;
        this.dividerContactUs = dividerContactUs;
        this.dividerFaq = dividerFaq;
        this.dividerPrivacyPolicy = dividerPrivacyPolicy;
        this.dividerTnc = dividerTnc;
        this.tvAbout = tvAbout;
        this.tvAppVersion = tvAppVersion;
        this.tvContactUs = tvContactUs;
        this.tvFaq = tvFaq;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvTnC = tvTnC;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
