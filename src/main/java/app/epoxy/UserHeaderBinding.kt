/*
 * Holds the user-name TextView and the cover-photo, back, next, search and noti ImageViews of a
 * user header. Each one is looked up by its resource ID through the bindView delegate from
 * BaseBinding.
 */
package app.epoxy

import android.widget.ImageView
import android.widget.TextView
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class UserHeaderBinding : BaseBinding() {
    val tvUserName: TextView by bindView(R.id.tvUserName)

    val ivCoverPhoto: ImageView by bindView(R.id.ivCoverPhoto)

    val ivBack: ImageView by bindView(R.id.ivBack)

    val ivNext: ImageView by bindView(R.id.ivNext)

    val ivSearch: ImageView by bindView(R.id.ivSearch)

    val ivNoti: ImageView by bindView(R.id.ivNoti)


}
