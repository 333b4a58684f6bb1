/*
 * Inflates the select-image dialog layout and wraps its RelativeLayout root plus thirteen child
 * views in a DialogSelectImageBinding. The views cover the info panel, the container card, the
 * camera and gallery rows with their icons and labels, and the titles. Like the journey-video
 * inflater, the object is itself a (LayoutInflater) -> binding function. Fourteen lookups run in a
 * fixed nested order, and a single null stops the chain. That null records the missing ID in i and
 * falls through to the one throw at the end, so no partially filled binding is ever returned.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.DialogSelectImageBinding
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R

object DialogSelectImageBindingInflater : (LayoutInflater) -> DialogSelectImageBinding {
    override fun invoke(inflater: LayoutInflater): DialogSelectImageBinding {
        // The dialog_select_image layout is inflated with no parent and not attached. Its root
        // must be a RelativeLayout for the cast when the binding is constructed.
        val inflate = inflater.inflate(R.layout.dialog_select_image, null, false)
        // ID of the first required view that could not be found
        val i: Int
        // Every lookup result is cast to a nullable view type. A view that is present but of a
        // different class throws ClassCastException here instead of reaching the null check.
        val clSelectImageDialogInfo = d_2.f(R.id.clSelectImageDialogInfo, inflate) as ConstraintLayout?
        if (clSelectImageDialogInfo != null) {
            val cvSelectImageDialogContainer = d_2.f(R.id.cvSelectImageDialogContainer, inflate) as CardView?
            if (cvSelectImageDialogContainer != null) {
                // This card has to exist for inflation to continue. Its absence sets i to
                // cvSelectImageDialogInfoBefore, just like any other missing view.
                if (d_2.f(R.id.cvSelectImageDialogInfoBefore, inflate) as CardView? != null) {
                    val ivSelectImageDialogCamera = d_2.f(R.id.ivSelectImageDialogCamera, inflate) as ImageView?
                    if (ivSelectImageDialogCamera != null) {
                        val ivSelectImageDialogClose = d_2.f(R.id.ivSelectImageDialogClose, inflate) as ImageView?
                        if (ivSelectImageDialogClose != null) {
                            val ivSelectImageDialogGallery = d_2.f(R.id.ivSelectImageDialogGallery, inflate) as ImageView?
                            if (ivSelectImageDialogGallery != null) {
                                val ivSelectImageDialogInfoAfter = d_2.f(R.id.ivSelectImageDialogInfoAfter, inflate) as ImageView?
                                if (ivSelectImageDialogInfoAfter != null) {
                                    val ivSelectImageDialogInfoBefore = d_2.f(R.id.ivSelectImageDialogInfoBefore, inflate) as ImageView?
                                    if (ivSelectImageDialogInfoBefore != null) {
                                        val rlSelectImageDialogCamera = d_2.f(R.id.rlSelectImageDialogCamera, inflate) as RelativeLayout?
                                        if (rlSelectImageDialogCamera != null) {
                                            // The resource name is spelled
                                            // rlSelectImageDialogGalletry. Any rename has to
                                            // happen in the layout XML and here together, or this
                                            // lookup reports the view as missing.
                                            val rlSelectImageDialogGalletry = d_2.f(R.id.rlSelectImageDialogGalletry, inflate) as RelativeLayout?
                                            if (rlSelectImageDialogGalletry != null) {
                                                val tvSelectImageDialogCamera = d_2.f(R.id.tvSelectImageDialogCamera, inflate) as TextView?
                                                if (tvSelectImageDialogCamera != null) {
                                                    val tvSelectImageDialogGallery = d_2.f(R.id.tvSelectImageDialogGallery, inflate) as TextView?
                                                    if (tvSelectImageDialogGallery != null) {
                                                        val tvSelectImageDialogInfoTitle = d_2.f(R.id.tvSelectImageDialogInfoTitle, inflate) as TextView?
                                                        if (tvSelectImageDialogInfoTitle != null) {
                                                            val tvSelectImageDialogTitle = d_2.f(R.id.tvSelectImageDialogTitle, inflate) as TextView?
                                                            if (tvSelectImageDialogTitle != null) {
                                                                // The constructor receives the root and then
                                                                // thirteen views, in the same order as the lookups
                                                                // apart from the info-before card. Keep this order
                                                                // in step with the binding's parameters, because
                                                                // several arguments share a type and a swap would
                                                                // not be caught at compile time.
                                                                return DialogSelectImageBinding(inflate as RelativeLayout, clSelectImageDialogInfo, cvSelectImageDialogContainer, ivSelectImageDialogCamera, ivSelectImageDialogClose, ivSelectImageDialogGallery, ivSelectImageDialogInfoAfter, ivSelectImageDialogInfoBefore, rlSelectImageDialogCamera, rlSelectImageDialogGalletry, tvSelectImageDialogCamera, tvSelectImageDialogGallery, tvSelectImageDialogInfoTitle, tvSelectImageDialogTitle)
                                                            }
                                                            // This is reached only when every earlier view was
                                                            // found and the title alone is missing. Each else
                                                            // branch further out records the ID of the lookup
                                                            // that failed at that depth.
                                                            i = R.id.tvSelectImageDialogTitle
                                                        } else {
                                                            i = R.id.tvSelectImageDialogInfoTitle
                                                        }
                                                    } else {
                                                        i = R.id.tvSelectImageDialogGallery
                                                    }
                                                } else {
                                                    i = R.id.tvSelectImageDialogCamera
                                                }
                                            } else {
                                                i = R.id.rlSelectImageDialogGalletry
                                            }
                                        } else {
                                            i = R.id.rlSelectImageDialogCamera
                                        }
                                    } else {
                                        i = R.id.ivSelectImageDialogInfoBefore
                                    }
                                } else {
                                    i = R.id.ivSelectImageDialogInfoAfter
                                }
                            } else {
                                i = R.id.ivSelectImageDialogGallery
                            }
                        } else {
                            i = R.id.ivSelectImageDialogClose
                        }
                    } else {
                        i = R.id.ivSelectImageDialogCamera
                    }
                } else {
                    i = R.id.cvSelectImageDialogInfoBefore
                }
            } else {
                i = R.id.cvSelectImageDialogContainer
            }
        } else {
            i = R.id.clSelectImageDialogInfo
        }
        // Exactly one branch above assigns i before this throw. Kotlin's definite-assignment check
        // enforces that, so adding a lookup also needs its own else branch. For example, a missing
        // gallery icon gives a message ending in id/ivSelectImageDialogGallery.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
    }
}
