/*
 * One click listener type serves several views of the new user form, and the action code given at
 * construction selects what a click does. Gender clicks change the fragment's gender and the
 * selector's look, then call updateSubmitState so the submit button reflects the new choice. The
 * other codes navigate or open the profile image picker.
 */
package app.register;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.ui.actions.u_2;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.register.NewUserFragment;

import app.binding.CheckoutFormBinding;
import app.binding.GenderSelectionBinding;

import app.ui.animation.ViewUtilsKt;

import kotlin.reflect.KProperty;

public final class NewUserClickListener implements View.OnClickListener {
    public final int action;
    public final NewUserFragment fragment;

    public NewUserClickListener(NewUserFragment newUserFragment, int i) {
        this.action = i;
        this.fragment = newUserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        NewUserFragment newUserFragment = this.fragment;
        switch (i) {
            // Code 0 passes the action id R.id.action_new_user_to_login with an empty Bundle, so
            // the destination gets no arguments.
            case 0:
                KProperty[] properties = NewUserFragment.bindingProperties;
                Bundle bundle = new Bundle();
                u_2 navController = d7.j_2.z(newUserFragment);
                navController.l(R.id.action_new_user_to_login, bundle, null);
                return;
            // Code 1 hands the male selection to the fragment, then refreshes the submit button
            // state.
            case 1:
                KProperty[] properties2 = NewUserFragment.bindingProperties;
                newUserFragment.selectMale();
                newUserFragment.updateSubmitState();
                return;
            // Code 2 records "Female" as the gender and mirrors the male selection in the view.
            // The female tick is shown and the male tick hidden, the backgrounds are swapped, and
            // the unselected container is dimmed to half opacity.
            case 2:
                KProperty[] properties3 = NewUserFragment.bindingProperties;
                CheckoutFormBinding binding = newUserFragment.getBinding13();
                newUserFragment.gender = "Female";
                ImageView maleSelected = (ImageView) binding.genderSelector.ivMaleSelected;
                ViewUtilsKt.hideView(maleSelected);
                GenderSelectionBinding genderSelector = binding.genderSelector;
                View femaleSelected = (ImageView) genderSelector.ivFemaleSelected;
                femaleSelected.setVisibility(View.VISIBLE);
                View femaleContainer = (FrameLayout) genderSelector.femaleContainer;
                femaleContainer.setBackground(ContextCompat.getDrawable(newUserFragment.requireContext(), R.drawable.bg_gender_selected));
                View maleContainer = (FrameLayout) genderSelector.maleContainer;
                maleContainer.setBackground(ContextCompat.getDrawable(newUserFragment.requireContext(), R.drawable.bg_gender_unselected));
                femaleContainer.setAlpha(1.0F);
                maleContainer.setAlpha(0.5F);
                newUserFragment.updateSubmitState();
                return;
            case 3:
                KProperty[] properties4 = NewUserFragment.bindingProperties;
                newUserFragment.pickProfileImage();
                return;
            // Code 3 and any other unmatched value both open the profile image picker.
            default:
                KProperty[] properties5 = NewUserFragment.bindingProperties;
                newUserFragment.pickProfileImage();
                return;
        }
    }
}
