// Stand-in for Qonversion's QProduct (billing SDK, not rebuilt here): only the type that the models name.
package com.qonversion.android.sdk.dto.products

data class QProduct(val qonversionID: String)
