package utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows the image at [url] in this view, through Glide. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
