/*
 * Inflates the journey-video dialog layout without a parent and wraps its root and views in a
 * binding object that holds its button, cards, icons, texts and player view. The singleton is
 * itself a function from LayoutInflater to that binding, so it can be passed wherever such a
 * factory is expected. Each required ID is looked up in a fixed nested order. The first lookup
 * that yields null ends the chain with an exception naming that ID, and the binding is built only
 * when every lookup succeeds.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.media3.ui.PlayerView

import app.databinding.PlayerBinding as DialogJourneyVideoBinding
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

object DialogJourneyVideoBindingInflater : (LayoutInflater) -> DialogJourneyVideoBinding {
    override fun invoke(inflater: LayoutInflater): DialogJourneyVideoBinding {
        // With a null root and attachToRoot false, the layout's own root view comes back detached.
        // The cast to RelativeLayout when the binding is built assumes that root type and throws
        // ClassCastException otherwise.
        val inflate = inflater.inflate(R.layout.dialog_journey_video, null, false)
        // ID of the first required view that could not be found
        val i: Int
        // Each lookup runs only if the one before it succeeded. For example, if the close icon is
        // absent, i becomes ivJourneyVideoDialogClose and the two texts and the player view are
        // never looked up.
        val btJourneyVideoDialogUse = d_2.f(R.id.btJourneyVideoDialogUse, inflate) as MBFormButtonView?
        if (btJourneyVideoDialogUse != null) {
            val cvJourneyVideoDialogContainer = d_2.f(R.id.cvJourneyVideoDialogContainer, inflate) as CardView?
            if (cvJourneyVideoDialogContainer != null) {
                if (d_2.f(R.id.cvJourneyVideoDialogImage, inflate) as CardView? != null) {
                    val cvJourneyVideoDialogTip = d_2.f(R.id.cvJourneyVideoDialogTip, inflate) as CardView?
                    if (cvJourneyVideoDialogTip != null) {
                        val ivJourneyVideoDialogClose = d_2.f(R.id.ivJourneyVideoDialogClose, inflate) as ImageView?
                        if (ivJourneyVideoDialogClose != null) {
                            val ivJourneyVideoDialogTip = d_2.f(R.id.ivJourneyVideoDialogTip, inflate) as ImageView?
                            if (ivJourneyVideoDialogTip != null) {
                                val tvJourneyVideoDialogPrompt = d_2.f(R.id.tvJourneyVideoDialogPrompt, inflate) as TextView?
                                if (tvJourneyVideoDialogPrompt != null) {
                                    val tvJourneyVideoDialogTip = d_2.f(R.id.tvJourneyVideoDialogTip, inflate) as TextView?
                                    if (tvJourneyVideoDialogTip != null) {
                                        val vvJourneyVideoDialogImage = d_2.f(R.id.vvJourneyVideoDialogImage, inflate) as PlayerView?
                                        if (vvJourneyVideoDialogImage != null) {
                                            // Arguments must follow the binding constructor's
                                            // parameter order. Swapping two views of the same
                                            // type, such as the two ImageViews or the two
                                            // TextViews, would still compile but would attach each
                                            // name to the wrong view.
                                            return DialogJourneyVideoBinding(inflate as RelativeLayout, btJourneyVideoDialogUse, cvJourneyVideoDialogContainer, cvJourneyVideoDialogTip, ivJourneyVideoDialogClose, ivJourneyVideoDialogTip, tvJourneyVideoDialogPrompt, tvJourneyVideoDialogTip, vvJourneyVideoDialogImage)
                                        }
                                        i = R.id.vvJourneyVideoDialogImage
                                    } else {
                                        i = R.id.tvJourneyVideoDialogTip
                                    }
                                } else {
                                    i = R.id.tvJourneyVideoDialogPrompt
                                }
                            } else {
                                i = R.id.ivJourneyVideoDialogTip
                            }
                        } else {
                            i = R.id.ivJourneyVideoDialogClose
                        }
                    } else {
                        i = R.id.cvJourneyVideoDialogTip
                    }
                } else {
                    i = R.id.cvJourneyVideoDialogImage
                }
            } else {
                i = R.id.cvJourneyVideoDialogContainer
            }
        } else {
            i = R.id.btJourneyVideoDialogUse
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. A
        // layout that lacks a view therefore fails here, at inflation, rather than when the view
        // is first used.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
    }
}
