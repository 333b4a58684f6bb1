/*
 * Publishes the result of a prompt-journey request to a PromtViewModel. An error posts an empty
 * list. A success posts the list, stores each prompt, and may post one item as a highlight banner.
 */
package app.prompt

import app.artwork.ErrorDetails
import app.callback.ErrorObserver
import app.artwork.LocalStorage as PreferencesWriter
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import kotlin.Pair as FeatureItem

class PromptListCallback(val viewModel: PromtViewModel) : ErrorObserver {
    override fun deliverError(errorBundle: ErrorDetails) {
        viewModel.adAction.post(emptyList<GetVideoJourneyData>())
    }

    override fun deliverValue(value: Any?) {
        val data = value as MutableList<GetVideoJourneyData>

        viewModel.adAction.post(data)
        // A null prompt becomes an empty string, so journeys keeps the same length and order as
        // data.
        viewModel.journeys = data.map { it.prompt ?: "" }

        if (data.isNotEmpty()) {
            val bannerEnabled = PreferencesWriter.preferences?.getBoolean(PreferencesKeys.PromtHighlightActive.key, true)!!
            if (bannerEnabled) {
                // Picks index 4, or the last item when there are fewer than five. Three items give
                // index 2, and eight give index 4.
                val targetIndex = if (data.size < 5) data.size - 1 else 4
                val bannerData = FeatureItem(targetIndex, data[targetIndex])
                viewModel.proAction.post(bannerData)
            }
        }
    }
}
