/*
 * Wraps an inflated edit profile screen: bind hands the view to the constructor, which fetches
 * every child through FragmentAccountBinding.find and throws on the first missing ID, starting
 * with the toolbar. Each labelled row is a container searched by its own holder class, InputRow,
 * GenderRow or DateRow, so rows can reuse the same child IDs. Several fields are named differently
 * from the IDs they hold, so trace a field by its ID in the constructor.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.msa.dateedittext.DateEditText;
import com.zenretix.customer.R;

import app.binding.ToolbarBinding;

/**
 * View binding of res/layout/fragment_edit_profile.xml: the photo, the name, gender, birth date,
 * email and mobile rows, the Facebook and Google switches and the toolbar with Save.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
    /**
     * Kept as a plain View without a cast, so any root type is accepted.
     */
    public final View root;
    public final ToolbarBinding toolbar;
    public final ImageView ivProfile;
    public final TextView tvHeader;
    /**
     * avatarFrame holds fl_link_facebook, and progressFrame below holds fl_link_google.
     */
    public final View avatarFrame;
    /**
     * row1, row3 and row4 hold the lyFirstName, lyLastName and lyMobile rows, and row2 holds
     * lyGender.
     */
    public final InputRow row1;
    public final GenderRow row2;
    public final InputRow row3;
    public final InputRow row4;
    /**
     * header is the lyDOB row, the birth date field.
     */
    public final DateRow header;
    /**
     * titleText is the email label, tvEmailLabel, and nameInput below is the email field, etEmail.
     */
    public final TextView titleText;
    public final View lyEmailAddress;
    public final EditText nameInput;
    public final ImageView ivEmailVerified;
    public final TextView tvResendVerification;
    /**
     * switchOne is switchFacebook and switchTwo is switchGoogle.
     */
    public final CompoundButton switchOne;
    public final CompoundButton switchTwo;
    /**
     * divider holds the flUploadPhoto view.
     */
    public final View divider;
    public final View progressFrame;

    /** A labelled text field (first name, last name, mobile with its country code prefix). */
    public static final class InputRow {
        public final TextView labelText;
        public final EditText etText;
        public final View lyInputContainer;
        public final TextView tvPrefix;

        /**
         * All four IDs must exist in every input row, tvPrefix and lyInputContainer included, or
         * find throws; the first name and last name rows therefore need a prefix view too.
         */
        InputRow(View row) {
            labelText = FragmentAccountBinding.find(row, R.id.tvLabel);
            etText = FragmentAccountBinding.find(row, R.id.etText);
            lyInputContainer = FragmentAccountBinding.find(row, R.id.lyInputContainer);
            tvPrefix = FragmentAccountBinding.find(row, R.id.tvPrefix);
        }
    }

    /** The gender choice: female (fourthView) and male (fifthView), each with its tick. */
    public static final class GenderRow {
        public final View fourthView;
        public final View fifthView;
        public final View ivFemaleSelected;
        public final View ivMaleSelected;

        GenderRow(View row) {
            fourthView = FragmentAccountBinding.find(row, R.id.lyGenderFemale);
            fifthView = FragmentAccountBinding.find(row, R.id.lyGenderMale);
            ivFemaleSelected = FragmentAccountBinding.find(row, R.id.ivFemaleSelected);
            ivMaleSelected = FragmentAccountBinding.find(row, R.id.ivMaleSelected);
        }
    }

    /** The birth date field. */
    public static final class DateRow {
        public final TextView labelDate;
        public final DateEditText dateInput;
        public final View lyInputDateContainer;

        DateRow(View row) {
            // The date row uses its own IDs, tvLabelDate and etTextDate, not the input row's
            // tvLabel and etText.
            labelDate = FragmentAccountBinding.find(row, R.id.tvLabelDate);
            dateInput = FragmentAccountBinding.find(row, R.id.etTextDate);
            lyInputDateContainer = FragmentAccountBinding.find(row, R.id.lyInputDateContainer);
        }
    }

    private FragmentEditProfileBinding(View root) {
        this.root = root;
        // The toolbar is fetched first, so a layout without it fails before any other view is
        // checked.
        toolbar = ToolbarBinding.bindToolbar(FragmentAccountBinding.find(root, R.id.toolbar));
        ivProfile = FragmentAccountBinding.find(root, R.id.ivProfile);
        tvHeader = FragmentAccountBinding.find(root, R.id.tvHeader);
        avatarFrame = FragmentAccountBinding.find(root, R.id.fl_link_facebook);
        row1 = new InputRow(FragmentAccountBinding.find(root, R.id.lyFirstName));
        row2 = new GenderRow(FragmentAccountBinding.find(root, R.id.lyGender));
        row3 = new InputRow(FragmentAccountBinding.find(root, R.id.lyLastName));
        row4 = new InputRow(FragmentAccountBinding.find(root, R.id.lyMobile));
        header = new DateRow(FragmentAccountBinding.find(root, R.id.lyDOB));
        titleText = FragmentAccountBinding.find(root, R.id.tvEmailLabel);
        lyEmailAddress = FragmentAccountBinding.find(root, R.id.lyEmailAddress);
        nameInput = FragmentAccountBinding.find(root, R.id.etEmail);
        ivEmailVerified = FragmentAccountBinding.find(root, R.id.ivEmailVerified);
        tvResendVerification = FragmentAccountBinding.find(root, R.id.tvResendVerification);
        switchOne = FragmentAccountBinding.find(root, R.id.switchFacebook);
        switchTwo = FragmentAccountBinding.find(root, R.id.switchGoogle);
        divider = FragmentAccountBinding.find(root, R.id.flUploadPhoto);
        progressFrame = FragmentAccountBinding.find(root, R.id.fl_link_google);
    }

    public static FragmentEditProfileBinding bind(View view) {
        // Wraps a view inflated elsewhere; nothing is inflated here.
        return new FragmentEditProfileBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
