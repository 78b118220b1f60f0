package app.device

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.zenretix.customer.R

/** Slides the list's rows in from the bottom, one after another. */
fun RecyclerView.runLayoutAnimation() {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_from_bottom)
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}
