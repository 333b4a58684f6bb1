/*
 * Builds the view binding for the credit dialog by inflating fragment_credit and resolving eight
 * child views by id, one after another. Each lookup sits inside the null check of the one before
 * it, so the first missing view stops the chain and control drops to the error at the end. A
 * FragmentCreditBinding is returned only when all eight are non-null. Being an object that is also
 * a function from LayoutInflater to binding, it is passed straight in where such a function is
 * expected, as the dialog's constructor does.
 */
package app.ui.credit

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import app.databinding.FragmentCreditBinding

object CreditBindingInflater : (LayoutInflater) -> FragmentCreditBinding {
    override fun invoke(inflater: LayoutInflater): FragmentCreditBinding {
        // The layout is inflated with no parent and is not attached, so the binding's root is the
        // layout's own top view.
        val root = inflater.inflate(R.layout.fragment_credit, null, false)
        // i holds the id of the view being looked up, reported if it is missing
        var i = R.id.btCreditContinue
        // The cast is to a nullable type: a null result moves on to the error path, while a view
        // of another class would throw ClassCastException here.
        val btCreditContinue = d_2.f(i, root) as MBFormButtonView?
        if (btCreditContinue != null) {
            i = R.id.cvCreditContainer
            val cvCreditContainer = d_2.f(i, root) as ConstraintLayout?
            if (cvCreditContainer != null) {
                i = R.id.ivCreditClose
                val ivCreditClose = d_2.f(i, root) as ImageView?
                if (ivCreditClose != null) {
                    i = R.id.rvCreditPrices
                    val rvCreditPrices = d_2.f(i, root) as RecyclerView?
                    if (rvCreditPrices != null) {
                        i = R.id.tvCreditPhotoCount
                        val tvCreditPhotoCount = d_2.f(i, root) as TextView?
                        if (tvCreditPhotoCount != null) {
                            i = R.id.tvCreditPrivacyTerm
                            val tvCreditPrivacyTerm = d_2.f(i, root) as TextView?
                            if (tvCreditPrivacyTerm != null) {
                                i = R.id.tvCreditVideoCount
                                val tvCreditVideoCount = d_2.f(i, root) as TextView?
                                if (tvCreditVideoCount != null) {
                                    i = R.id.tvCreditsTitle
                                    val tvCreditsTitle = d_2.f(i, root) as TextView?
                                    if (tvCreditsTitle != null) {
                                        // The root must be a RelativeLayout or this cast throws.
                                        // The arguments follow the constructor's parameter order.
                                        return FragmentCreditBinding(
                                            root as RelativeLayout,
                                            btCreditContinue,
                                            cvCreditContainer,
                                            ivCreditClose,
                                            rvCreditPrices,
                                            tvCreditPhotoCount,
                                            tvCreditPrivacyTerm,
                                            tvCreditVideoCount,
                                            tvCreditsTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvCreditPhotoCount is null, i still holds R.id.tvCreditPhotoCount and the
        // later ids are never looked up. Its full resource name then goes into the message.
        val name = root.getResources().getResourceName(i)
        val detail = "Missing required view with ID: ".plus(name)
        throw NullPointerException(detail)
    }
}
