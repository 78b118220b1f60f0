/*
 * Binds the outlet-details layout from Kotlin: each property is initialised in declaration order
 * when the constructor runs, straight from findViewById. Every property has a non-null declared
 * type, so Kotlin checks each lookup's result and a missing id throws NullPointerException during
 * construction rather than later. The queue-count box is wrapped in QueueNo, which searches for
 * its count inside that included view. The constructor is private, so the companion's inflate is
 * the only way to build one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.zenretix.customer.R

/** View binding of res/layout/fragment_outlet_details.xml: the views OutletDetailsFragment binds. */
class FragmentOutletDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val clToolbar: View = rootView.findViewById(R.id.clToolbar)
    val tvToolbarTitle: TextView = rootView.findViewById(R.id.tvToolbarTitle)
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    val ivShare: ImageView = rootView.findViewById(R.id.ivShare)
    val scrollView: NestedScrollView = rootView.findViewById(R.id.scrollView)
    val tvOutletName: TextView = rootView.findViewById(R.id.tvOutletName)
    val ivFavourite: ImageView = rootView.findViewById(R.id.ivFavourite)
    val heartAnimation: LottieAnimationView = rootView.findViewById(R.id.heartAnimation)
    val tvAddress: TextView = rootView.findViewById(R.id.tvAddress)
    val tvUnitNo: TextView = rootView.findViewById(R.id.tvUnitNo)
    val ivMap: ImageView = rootView.findViewById(R.id.ivMap)
    val tvPrice: TextView = rootView.findViewById(R.id.tvPrice)
    val llQueue: View = rootView.findViewById(R.id.llQueue)
    /**
     * The found view is passed on as a non-null View, so a missing layoutQueueNo fails here before
     * QueueNo runs.
     */
    val layoutQueueNo = QueueNo(rootView.findViewById(R.id.layoutQueueNo))
    val tvShowOpeningHours: TextView = rootView.findViewById(R.id.tvShowOpeningHours)
    val rvSchedule: RecyclerView = rootView.findViewById(R.id.rvSchedule)
    val gpLatestUpdates: Group = rootView.findViewById(R.id.gpLatestUpdates)
    val tvSeeAllPromotions: TextView = rootView.findViewById(R.id.tvSeeAllPromotions)
    val rvPromotions: RecyclerView = rootView.findViewById(R.id.rvPromotions)
    val rvStylistsInQueue: RecyclerView = rootView.findViewById(R.id.rvStylistsInQueue)
    val btnJoinTheQueue: Button = rootView.findViewById(R.id.btnJoinTheQueue)

    override fun getRoot(): View = rootView

    /** The included queue-count box. */
    class QueueNo(view: View) {
        /**
         * The search stays inside the include, so tvCount is found there even if the same id
         * exists elsewhere in the layout.
         */
        val tvCount: TextView = view.findViewById(R.id.tvCount)
    }

    companion object {
        fun inflate(inflater: LayoutInflater) =
            FragmentOutletDetailsBinding(inflater.inflate(R.layout.fragment_outlet_details, null, false))
    }
}
