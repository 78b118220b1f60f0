/*
 * Holds the flash deal dialog's views, each looked up by a property initializer while inflate
 * builds the binding; the private constructor leaves inflate as the only way in. The countdown's
 * eight digit views sit in their own container, which HourMinSec searches separately from the
 * root.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenretix.customer.R

/**
 * View binding of res/layout/flash_deal_dialog.xml: the deal, its price, the time left in hour,
 * minute and second digits, its terms, and the join and close buttons.
 */
class FlashDealDialogBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Assigning findViewById's result to a non-null Kotlin type adds a null check, so a missing ID
     * throws NullPointerException here, during construction.
     */
    val rvTnC: RecyclerView = rootView.findViewById(R.id.rvTnC)
    val tvFlashSaleInfo: TextView = rootView.findViewById(R.id.tvFlashSaleInfo)
    val tvTicketAmount: TextView = rootView.findViewById(R.id.tvTicketAmount)
    val btnJoinQueue: Button = rootView.findViewById(R.id.btnJoinQueue)
    val ivCross: ImageView = rootView.findViewById(R.id.ivCross)
    val lyHourMinSec = HourMinSec(rootView.findViewById(R.id.lyHourMinSec))

    override fun getRoot(): View = rootView

    /** The countdown's digits. */
    class HourMinSec(view: View) {
        /**
         * Looked up in the countdown container, not the root: four hour digits, then two each for
         * minutes and seconds.
         */
        val tvHourOne: TextView = view.findViewById(R.id.tvHourOne)
        val tvHourTwo: TextView = view.findViewById(R.id.tvHourTwo)
        val tvHourThree: TextView = view.findViewById(R.id.tvHourThree)
        val tvHourFour: TextView = view.findViewById(R.id.tvHourFour)
        val tvMinuteOne: TextView = view.findViewById(R.id.tvMinuteOne)
        val tvMinuteTwo: TextView = view.findViewById(R.id.tvMinuteTwo)
        val tvSecondOne: TextView = view.findViewById(R.id.tvSecondOne)
        val tvSecondTwo: TextView = view.findViewById(R.id.tvSecondTwo)
    }

    companion object {
        /**
         * With no parent the inflater does not apply the root's layout_ attributes, and the view
         * comes back unattached.
         */
        fun inflate(inflater: LayoutInflater) = FlashDealDialogBinding(inflater.inflate(R.layout.flash_deal_dialog, null, false))
    }
}
