package com.brabebex.ai.art.generator.views.fragment.home.myArtworks.artworkDetail

import android.view.View

/** Hides the view without keeping its space (the detail screen's watermark controls). */
fun View.makeGone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.makeVisible() {
    visibility = View.VISIBLE
}
