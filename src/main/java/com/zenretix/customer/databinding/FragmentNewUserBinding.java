/*
 * Wraps the new-user form's inflated ScrollView and groups its views into small holder classes for
 * text fields, date of birth, gender tiles and toolbar. The constructor builds each holder from
 * the same root. bind only casts the view and runs the constructor. Every lookup uses plain
 * findViewById, so a view missing from the layout leaves its field null instead of raising an
 * error, unlike the bindings here that go through ViewBindings. All fields are final and are set
 * once, at bind time.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.msa.dateedittext.DateEditText;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_new_user.xml (NewUserFragment). */
public final class FragmentNewUserBinding implements ViewBinding {
    /** A labelled text field of the form. */
    public static final class TextInput {
        public final View lyInputContainer;
        public final TextView prefixText;
        public final EditText etText;

        /**
         * container, label and text are view ids. The same holder serves first name, last name and
         * email, which differ only in the three ids passed in. Each id is searched under the whole
         * form root, so if an id occurs twice, the first match in the tree is taken.
         */
        TextInput(View root, int container, int label, int text) {
            lyInputContainer = root.findViewById(container);
            prefixText = root.findViewById(label);
            etText = root.findViewById(text);
        }
    }

    /** The date of birth field. */
    public static final class DateInput {
        public final TextView labelDate;
        public final DateEditText dateInput;

        /**
         * The ids are fixed here, so this holder can bind only the date-of-birth label and field.
         */
        DateInput(View root) {
            labelDate = root.findViewById(R.id.tvLabelDob);
            dateInput = root.findViewById(R.id.etDob);
        }
    }

    /** The gender tiles: third is female, fourth is male. */
    public static final class GenderInput {
        public final View thirdView;
        public final View fourthView;
        public final ImageView ivFemaleSelected;
        public final ImageView ivMaleSelected;

        /**
         * The fields are named by position while the ids name the gender: thirdView holds flFemale
         * and fourthView holds flMale. The two selected-marker images are looked up separately by
         * their own ids.
         */
        GenderInput(View root) {
            thirdView = root.findViewById(R.id.flFemale);
            fourthView = root.findViewById(R.id.flMale);
            ivFemaleSelected = root.findViewById(R.id.ivFemaleSelected);
            ivMaleSelected = root.findViewById(R.id.ivMaleSelected);
        }
    }

    /** The toolbar: its title and its photo action. */
    public static final class Toolbar {
        public final TextView tvTitle;
        public final ImageView kind;

        /**
         * kind holds the view with id ivToolbarAction.
         */
        Toolbar(View root) {
            tvTitle = root.findViewById(R.id.tvToolbarTitle);
            kind = root.findViewById(R.id.ivToolbarAction);
        }
    }

    public final ScrollView root;
    public final Toolbar toolbar;
    public final ImageView ivProfile;
    public final ImageView ivCamera;
    public final TextInput layoutFirstName;
    public final TextInput layoutLastName;
    public final DateInput layoutDob;
    public final GenderInput layoutGender;
    public final TextInput layoutEmail;
    public final TextView tvTnc;
    public final LinearLayout lyFooter;
    public final MaterialButton button;

    /**
     * Builds every holder and field straight from root, in declaration order. No lookup depends on
     * another, so the order can change without effect.
     */
    private FragmentNewUserBinding(ScrollView root) {
        this.root = root;
        toolbar = new Toolbar(root);
        ivProfile = root.findViewById(R.id.ivProfile);
        ivCamera = root.findViewById(R.id.ivCamera);
        layoutFirstName = new TextInput(root, R.id.lyFirstName, R.id.tvLabelFirstName, R.id.etFirstName);
        layoutLastName = new TextInput(root, R.id.lyLastName, R.id.tvLabelLastName, R.id.etLastName);
        layoutDob = new DateInput(root);
        layoutGender = new GenderInput(root);
        layoutEmail = new TextInput(root, R.id.lyEmailAddress, R.id.tvLabelEmail, R.id.etEmail);
        tvTnc = root.findViewById(R.id.tvTnc);
        lyFooter = root.findViewById(R.id.lyFooter);
        button = root.findViewById(R.id.btnCreateAccount);
    }

    /**
     * Throws ClassCastException if the given view is not a ScrollView. No other check is made
     * before the lookups.
     */
    public static FragmentNewUserBinding bind(View view) {
        return new FragmentNewUserBinding((ScrollView) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
