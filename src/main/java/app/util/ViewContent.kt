package app.util

import android.text.Spanned
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view. */
fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}

/** This HTML as styled text. */
fun String.parseHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
