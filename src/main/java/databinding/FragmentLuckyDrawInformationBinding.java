/*
 * Binds the lucky-draw screen, where the draw's details, an empty-results view and the join form
 * share one layout. inflate builds the tree and the constructor resolves each field through find,
 * which throws NullPointerException naming the missing id. The two form fields are Field objects
 * built from their own included views, so their label and text ids are searched only inside that
 * include and may repeat between the two.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_lucky_draw_information.xml: the draw, or its empty state, and the join form. */
public final class FragmentLuckyDrawInformationBinding implements ViewBinding {
    /** One labelled text field of the form (res/layout/layout_lucky_draw_field.xml). */
    public static final class Field {
        public final TextView tvLabel;
        public final EditText etText;

        /**
         * view is the include's root, so tvLabel and etText resolve inside this one field; the
         * email and postal-code fields each get their own pair.
         */
        Field(View view) {
            tvLabel = find(view, R.id.tvLabel);
            etText = find(view, R.id.etText);
        }
    }

    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final View rlNoResults;
    public final View scrollView;
    public final ImageView ivLuckyDraw;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvContent;
    public final LinearLayout llLuckyDrawForm;
    public final Field lyEmailAddress;
    public final Field lyPostalCode;
    public final TextView tvTnCDescription;
    public final TextView tvTnc;
    public final MaterialButton btnJoin;

    private FragmentLuckyDrawInformationBinding(View view) {
        // The cast needs a LinearLayout at the layout's root; any other root type throws
        // ClassCastException here.
        root = (LinearLayout) view;
        toolbar = ToolbarBinding.bindToolbar(find(view, R.id.toolbar));
        rlNoResults = find(view, R.id.rlNoResults);
        scrollView = find(view, R.id.scrollView);
        ivLuckyDraw = find(view, R.id.ivLuckyDraw);
        tvTitle = find(view, R.id.tvTitle);
        tvDate = find(view, R.id.tvDate);
        tvContent = find(view, R.id.tvContent);
        llLuckyDrawForm = find(view, R.id.llLuckyDrawForm);
        lyEmailAddress = new Field(find(view, R.id.lyEmailAddress));
        lyPostalCode = new Field(find(view, R.id.lyPostalCode));
        tvTnCDescription = find(view, R.id.tvTnCDescription);
        tvTnc = find(view, R.id.tvTnc);
        btnJoin = find(view, R.id.btnJoin);
    }

    /**
     * Package-private rather than private, so Field and other classes in this package can call it;
     * a missing id throws with the id's resource name.
     */
    static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static FragmentLuckyDrawInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_lucky_draw_information, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentLuckyDrawInformationBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
