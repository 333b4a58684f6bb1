package aj

import alerts.DialogUtils
import android.view.View
import app.artwork.PreferenceReader
import bus.RxBus
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.makeItMore.result.MakeItMoreResultFragment
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.makeItMore.result.MakeItMoreResultFragment.Companion.generate
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.makeItMore.result.MakeItMoreResultFragment.Companion.saveImage
import gi.RemoveWatermarkEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * The make-it-more result screen's handlers by kind: 0 Next step (creates it), 1 and 4 Save,
 * 3 back, 5 a finished save (loading ends), 6 a message, 7 the watermark removed (saves go without
 * it, the button hides), 8 the remove-watermark button (PRO removes it, others see the paywall).
 * A tap on the disabled save button (2) does nothing.
 */
class ResultActionHandler(val fragment: MakeItMoreResultFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> fragment.generate()
            1, 4 -> fragment.saveImage()
            3 -> fragment.navigateBack()
            5 -> fragment.dismissLoading()
            6 -> fragment.activity?.let { DialogUtils.showMessage(it, value as String) }
            7 -> {
                fragment.removeWatermark = true
                fragment.binding.rlMakeItMoreResultRemoveWatermark.visibility = View.GONE
            }
            8 -> if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) RxBus.publish(RemoveWatermarkEvent())
                 else fragment.showPaywall(IAPEvent.ExportWatermark)
            else -> Unit
        }
    }
}
