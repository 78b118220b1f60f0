/*
 * Builds a FragmentAddCardBinding from an already inflated add-card layout by looking up each
 * required child view by its resource id. The lookups run in a fixed order, and each one runs only
 * if the previous one succeeded. The first id that is not found ends the chain with a
 * NullPointerException naming that id's resource name. Only when every lookup succeeds, and the
 * root is a RelativeLayout, are the root, the found views and the toolbar's binding passed to the
 * binding constructor. Callers reach the private builder only through the exposed function
 * reference.
 */
package app.account.card

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentAddCardBinding
import app.binding.ToolbarBinding

object AddCardBindingFunction {
    /**
     * Function reference typed (View) -> FragmentAddCardBinding, through which callers can store
     * and invoke the private bind without calling it by name.
     */
    val BIND_FUNCTION = AddCardBindingFunction::bind
    /**
     * Precondition: view is the root of the inflated add-card layout. findChildViewById searches
     * the root's descendants, not the root itself, and yields null for an id it cannot find there,
     * which is what each null check below tests.
     */
    private fun bind(view: View): FragmentAddCardBinding {
        // Each id is read into a local once, so the same value serves both the lookup and the
        // error message if that lookup fails.
        val idBtnAddCard = R.id.btnAddCard
        val idChkSetAsDefault = R.id.chkSetAsDefault
        val idEtCardNo = R.id.etCardNo
        val idEtCvv = R.id.etCvv
        val idEtExpiryDate = R.id.etExpiryDate
        val idEtHolderName = R.id.etHolderName
        // The local named llAddCard is bound to the rlCheckBox id, and the RelativeLayout found
        // under it fills that slot of the binding.
        val idLlAddCard = R.id.rlCheckBox
        val idScrollview = R.id.scrollview
        val idTilCardNo = R.id.tilCardNo
        val idTilCvv = R.id.tilCvv
        val idTilExpiryDate = R.id.tilExpiryDate
        val idTilHolderName = R.id.tilHolderName
        val idToolbar = R.id.toolbar
        val idTvLabelCardHolderName = R.id.tvLabelCardHolderName
        val idTvLabelCardNo = R.id.tvLabelCardNo
        val idTvLabelCvv = R.id.tvLabelCvv
        val idTvLabelExpiryDate = R.id.tvLabelExpiryDate
        val idTvVerificationMsg = R.id.tvVerificationMsg
        // First lookup in the chain: if the root is not a ViewGroup, findChildViewById returns
        // null for every id, so this check fails first and the error names btnAddCard.
        val btnAddCard = ViewBindings.findChildViewById<MaterialButton>(view, idBtnAddCard)
        if (btnAddCard != null) {
            val chkSetAsDefault = ViewBindings.findChildViewById<ImageView>(view, idChkSetAsDefault)
            if (chkSetAsDefault != null) {
                val etCardNo = ViewBindings.findChildViewById<TextInputEditText>(view, idEtCardNo)
                if (etCardNo != null) {
                    val etCvv = ViewBindings.findChildViewById<TextInputEditText>(view, idEtCvv)
                    if (etCvv != null) {
                        val etExpiryDate = ViewBindings.findChildViewById<TextInputEditText>(view, idEtExpiryDate)
                        if (etExpiryDate != null) {
                            val etHolderName = ViewBindings.findChildViewById<TextInputEditText>(view, idEtHolderName)
                            if (etHolderName != null) {
                                val llAddCard = ViewBindings.findChildViewById<RelativeLayout>(view, idLlAddCard)
                                if (llAddCard != null) {
                                    // This cast throws ClassCastException if the root is any other
                                    // type; it runs only after the seven lookups above succeed, so
                                    // a missing earlier view is reported before a wrong root type.
                                    val rootView = view as RelativeLayout
                                    // The scroll view must be present for binding to continue; if
                                    // it is absent, the chain stops with the error naming
                                    // scrollview.
                                    val scrollview = ViewBindings.findChildViewById<ScrollView>(view, idScrollview)
                                    if (scrollview != null) {
                                        val tilCardNo = ViewBindings.findChildViewById<TextInputLayout>(view, idTilCardNo)
                                        if (tilCardNo != null) {
                                            val tilCvv = ViewBindings.findChildViewById<TextInputLayout>(view, idTilCvv)
                                            if (tilCvv != null) {
                                                val tilExpiryDate = ViewBindings.findChildViewById<TextInputLayout>(view, idTilExpiryDate)
                                                if (tilExpiryDate != null) {
                                                    val tilHolderName = ViewBindings.findChildViewById<TextInputLayout>(view, idTilHolderName)
                                                    if (tilHolderName != null) {
                                                        // Fetched as a plain View because it is handed whole
                                                        // to ToolbarBinding.bindToolbar, and that call's
                                                        // result, not the view, goes into the binding.
                                                        val toolbar = ViewBindings.findChildViewById<View>(view, idToolbar)
                                                        if (toolbar != null) {
                                                            // Runs before the five label and message lookups, so
                                                            // the toolbar is bound even when one of those later
                                                            // views turns out to be missing.
                                                            val s0Value = ToolbarBinding.bindToolbar(toolbar)
                                                            val tvLabelCardHolderName = ViewBindings.findChildViewById<TextView>(view, idTvLabelCardHolderName)
                                                            if (tvLabelCardHolderName != null) {
                                                                val tvLabelCardNo = ViewBindings.findChildViewById<TextView>(view, idTvLabelCardNo)
                                                                if (tvLabelCardNo != null) {
                                                                    val tvLabelCvv = ViewBindings.findChildViewById<TextView>(view, idTvLabelCvv)
                                                                    if (tvLabelCvv != null) {
                                                                        val tvLabelExpiryDate = ViewBindings.findChildViewById<TextView>(view, idTvLabelExpiryDate)
                                                                        if (tvLabelExpiryDate != null) {
                                                                            val tvVerificationMsg = ViewBindings.findChildViewById<TextView>(view, idTvVerificationMsg)
                                                                            if (tvVerificationMsg != null) {
                                                                                // Reached only when all eighteen lookups and the
                                                                                // root cast succeed; the root comes first, followed
                                                                                // by the found views and the toolbar binding in
                                                                                // place of the toolbar view.
                                                                                return FragmentAddCardBinding(
                                                                                    rootView, btnAddCard, chkSetAsDefault, etCardNo, etCvv,
                                                                                    etExpiryDate, etHolderName, llAddCard, tilCardNo,
                                                                                    tilCvv, tilExpiryDate, tilHolderName, s0Value,
                                                                                    tvLabelCardHolderName, tvLabelCardNo, tvLabelCvv,
                                                                                    tvLabelExpiryDate, tvVerificationMsg)
                                                                            }
                                                                            // Each throw sits right after the if for its own
                                                                            // lookup, so the message names exactly the id that
                                                                            // returned null; a layout missing only
                                                                            // tvVerificationMsg passes all seventeen earlier
                                                                            // checks and fails here.
                                                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTvVerificationMsg)))
                                                                        }
                                                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTvLabelExpiryDate)))
                                                                    }
                                                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTvLabelCvv)))
                                                                }
                                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTvLabelCardNo)))
                                                            }
                                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTvLabelCardHolderName)))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idToolbar)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTilHolderName)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTilExpiryDate)))
                                            }
                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTilCvv)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idTilCardNo)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idScrollview)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idLlAddCard)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idEtHolderName)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idEtExpiryDate)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idEtCvv)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idEtCardNo)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idChkSetAsDefault)))
        }
        // Outermost failure: getResourceName gives the id's full package:type/name form, so the
        // message identifies the missing view without a numeric id.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(idBtnAddCard)))
    }
}
