package app.navigation

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view. */
fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String) = view.loadImage(url)

/** Shows a ticket's QR code; null clears it. */
fun ImageView.setQrCode(bitmap: android.graphics.Bitmap?) = setImageBitmap(bitmap)
