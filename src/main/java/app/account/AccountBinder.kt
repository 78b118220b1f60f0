/*
 * Turns an inflated account-screen view tree into an AccountBinding by looking up each required
 * child by resource ID, stopping at the first one that is missing. The lookups run in a fixed
 * order inside nested null checks, and one shared id variable records which lookup is current, so
 * a failure can name the exact view. When every lookup succeeds, the root is checked as a
 * LinearLayout and the found views go to the AccountBinding constructor. Otherwise a
 * NullPointerException naming the missing ID is thrown.
 */
package app.account

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import app.binding.AccountBinding
import app.util.ViewUtils

import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * As a FunctionReferenceImpl with arity 1, owner AccountBinding and name bind, the object reports
 * itself as a reference to a one-argument bind function, while the (Any?) -> Any? supertype lets
 * callers invoke it directly.
 */
object AccountBinder : FunctionReferenceImpl(1, AccountBinding::class.java, "bind",
 "bind(Landroid/view/View;)Lcom/zenretix/customer/databinding/FragmentAccountBinding;", 0), (Any?) -> Any? {
  /**
   * The argument arrives untyped and is cast to View at once, so a null or non-View argument fails
   * here before any lookup runs.
   */
  public override operator fun invoke(p1: Any?): Any {
    val p0 = p1 as View
    // id is overwritten just before each lookup and never after a success, so when the chain
    // breaks it still holds the ID that was not found; if ivNoti is missing, id is R.id.ivNoti
    // when control reaches the throw.
    var id = R.id.btnSignOut
    val btnSignOut = ViewUtils.findChildViewById(p0, id) as MaterialButton?
    if (btnSignOut != null) {
      id = R.id.dividerBiometric
      val dividerBiometric = ViewUtils.findChildViewById(p0, id)
      if (dividerBiometric != null) {
        id = R.id.dividerStampCards
        val dividerStampCards = ViewUtils.findChildViewById(p0, id)
        if (dividerStampCards != null) {
          id = R.id.dividerTransactionHistory
          val dividerTransactionHistory = ViewUtils.findChildViewById(p0, id)
          if (dividerTransactionHistory != null) {
            id = R.id.gpBiometric
            // Casting with as Group? keeps a missing view as null for the check below, while a
            // view of another type throws ClassCastException instead.
            val gpBiometric = ViewUtils.findChildViewById(p0, id) as Group?
            if (gpBiometric != null) {
              id = R.id.ivNoti
              val ivNoti = ViewUtils.findChildViewById(p0, id) as ImageView?
              if (ivNoti != null) {
                id = R.id.ivProfile
                val ivProfile = ViewUtils.findChildViewById(p0, id) as CircleImageView?
                if (ivProfile != null) {
                  id = R.id.rlInfo
                  val rlInfo = ViewUtils.findChildViewById(p0, id) as RelativeLayout?
                  if (rlInfo != null) {
                    id = R.id.switchBiometric
                    val switchBiometric = ViewUtils.findChildViewById(p0, id) as SwitchMaterial?
                    if (switchBiometric != null) {
                      id = R.id.tvAppVersion
                      val tvAppVersion = ViewUtils.findChildViewById(p0, id) as MaterialTextView?
                      if (tvAppVersion != null) {
                        id = R.id.tvDeleteAccount
                        val tvDeleteAccount = ViewUtils.findChildViewById(p0, id) as TextView?
                        if (tvDeleteAccount != null) {
                          id = R.id.tvEditProfile
                          val tvEditProfile = ViewUtils.findChildViewById(p0, id) as TextView?
                          if (tvEditProfile != null) {
                            id = R.id.tvEnableBiometric
                            val tvEnableBiometric = ViewUtils.findChildViewById(p0, id) as TextView?
                            if (tvEnableBiometric != null) {
                              id = R.id.tvHeader
                              val tvHeader = ViewUtils.findChildViewById(p0, id) as TextView?
                              if (tvHeader != null) {
                                id = R.id.tvName
                                val tvName = ViewUtils.findChildViewById(p0, id) as TextView?
                                if (tvName != null) {
                                  id = R.id.tvNotiSettings
                                  val tvNotiSettings = ViewUtils.findChildViewById(p0, id) as TextView?
                                  if (tvNotiSettings != null) {
                                    id = R.id.tvOutletStampCards
                                    val tvOutletStampCards = ViewUtils.findChildViewById(p0, id) as TextView?
                                    if (tvOutletStampCards != null) {
                                      id = R.id.tvRefer
                                      val tvRefer = ViewUtils.findChildViewById(p0, id) as TextView?
                                      if (tvRefer != null) {
                                        id = R.id.tvSavedCards
                                        val tvSavedCards = ViewUtils.findChildViewById(p0, id) as TextView?
                                        if (tvSavedCards != null) {
                                          id = R.id.tvTitle
                                          val tvTitle = ViewUtils.findChildViewById(p0, id) as TextView?
                                          if (tvTitle != null) {
                                            id = R.id.tvTransactionHistory
                                            val tvTransactionHistory = ViewUtils.findChildViewById(p0, id) as TextView?
                                            if (tvTransactionHistory != null) {
                                              // This cast only confirms that the root is a
                                              // LinearLayout; a root of another type throws
                                              // ClassCastException even though every child was
                                              // found.
                                              p0 as LinearLayout
                                              // Arguments are positional, so their order has to
                                              // match the AccountBinding constructor's parameter
                                              // order.
                                              return AccountBinding(btnSignOut, gpBiometric, ivNoti,
                                             ivProfile, switchBiometric, tvAppVersion, tvDeleteAccount,
                                             tvEditProfile, tvHeader, tvName, tvNotiSettings,
                                             tvOutletStampCards, tvRefer, tvSavedCards, tvTransactionHistory)
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the stored id into its
    // full resource name for the exception message.
    val resourceName = p0.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
