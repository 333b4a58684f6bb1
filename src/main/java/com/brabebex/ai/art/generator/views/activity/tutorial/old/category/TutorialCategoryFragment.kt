/*
 * Builds a fixed list of five video tutorial categories, rewrites their ids from the artwork
 * entries the host activity keeps in tutorialSteps, and shows them in a list. The lifecycle hooks
 * share state through categories and categoryAdapter. initView fills both, observeData attaches
 * the adapter to the RecyclerView, and initListeners subscribes to the adapter's tracker. If
 * initView has not created the adapter yet, the list gets no adapter and no subscription is made.
 * Picking an item opens the multi-photo or the single-photo screen, depending on its
 * multiImageActive flag.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.old.category

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.artwork.DarkModeColors
import app.base.BaseBindingFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import com.brabebex.ai.art.generator.databinding.FragmentTutorialCategoryBinding as TutorialCategoryBinding
import androidx.navigation.fragment.findNavController
import java.util.Locale
import app.ui.list.BackPressCallback
import app.ui.list.MultiTypeAdapter
import app.ui.list.PlaceholderViewHolder

/**
 * Shows a fixed list of tutorial categories, swaps in artwork ids from the host's tutorial steps,
 * and opens the photo screen for the one picked. initView needs the host to be a
 * TutorialActivity, because the hard cast throws otherwise.
 */
class TutorialCategoryFragment : BaseBindingFragment<TutorialCategoryBinding, PlaceholderViewHolder>(
    PlaceholderViewHolder::class.java, TutorialCategoryBinding::inflate
) {
    /**
     * Starts empty and is replaced whole in initView, after which the tutorialSteps loop changes
     * its items' ids in place.
     */
    private var categories = listOf<TutorialCategory>()
    /**
     * Null until initView creates it with a context; observeData and initListeners both read it
     * and accept null.
     */
    private var categoryAdapter: MultiTypeAdapter? = null

    override fun observeData() {
        // Each color is picked by DarkModeColors from a pair of resources. The title passes its
        // pair in the opposite order from the background. The whole block is skipped when there is
        // no context, which leaves the layout's own colors.
        context?.let { context ->
            binding.root.setBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.dark_primary,
                    R.color.primary
                )
            )
            binding.progressCard.setCardBackgroundColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.progress_track_dark,
                    R.color.progress_track
                )
            )
            binding.titleView.setTextColor(
                DarkModeColors.resolveDarkColor(
                    context,
                    R.color.primary,
                    R.color.primary_dark
                )
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Assigns whatever categoryAdapter holds at this moment, and nothing in this class assigns
        // it again later.
        binding.recyclerView.adapter = categoryAdapter
    }

    override fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when this fragment's
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback(true))
    }

    override fun initView() {
        val type = EventType.OnBoardingStylesScreenShown
        context?.let { FirebaseAnalytics.getInstance(it).a(null, type.value) }

        // The int id of each entry is only a default that the loop below may replace. The key is a
        // lowercase substring matched against artwork params. Kissing and hugging pass true for
        // both flags and a videoUrl, while the other three pass false and a resultVideoUrl.
        categories = listOf(
            TutorialCategory(
                127,
                getString(R.string.kissing),
                getString(R.string.kissing_desc),
                2131231177,
                true,
                true,
                resultVideoUrl = null,
                videoUrl = "https://videos.example/effect-videos/ckiss.mp4",
                eventName = "Kissing",
                outType = AIArtworkArtType.video,
                key = "kiss"
            ),
            TutorialCategory(
                26,
                getString(R.string.bring_to_life),
                getString(R.string.bring_to_life_desc),
                2131231118,
                false,
                false,
                resultVideoUrl = "https://videos.example/effect-videos/video-new/bring_to_life-2.mp4",
                videoUrl = null,
                eventName = "Bring to Life",
                outType = AIArtworkArtType.video,
                key = "bring"
            ),
            TutorialCategory(
                129,
                getString(R.string.hugging),
                getString(R.string.hugging_desc),
                2131231244,
                true,
                true,
                resultVideoUrl = null,
                videoUrl = "https://videos.example/effect-videos/chugg.mp4",
                eventName = "Hugging",
                outType = AIArtworkArtType.video,
                key = "hug"
            ),
            TutorialCategory(
                126,
                getString(R.string.poke),
                getString(R.string.poke_desc),
                2131231200,
                false,
                false,
                resultVideoUrl = "https://videos.example/effect-videos/video-new/poke-2.mp4",
                videoUrl = null,
                eventName = "Poke",
                outType = AIArtworkArtType.video,
                key = "poke"
            ),
            TutorialCategory(
                121,
                getString(R.string.peel),
                getString(R.string.peel_desc),
                2131231191,
                false,
                false,
                resultVideoUrl = "https://videos.example/effect-videos/peel.mp4",
                videoUrl = null,
                eventName = "Peel",
                outType = AIArtworkArtType.video,
                key = "peel"
            )
        )

        // Take the artwork id for every category whose key appears in the artwork's param
        (activity as TutorialActivity).tutorialSteps.forEach { artwork ->
            categories.forEach { category ->
                if (artwork?.param?.lowercase(Locale.ROOT)?.contains(category.key) == true) {
                    // Keeps the default id when artwork.id is null. A later matching artwork
                    // overwrites an earlier one, and one param can match several keys:
                    // "Kiss_And_Hug" lowercases to "kiss_and_hug", which contains both "kiss" and
                    // "hug", so categories 127 and 129 both take that artwork's id.
                    category.id = artwork.id ?: category.id
                }
            }
        }

        // The ArrayList copies the list but holds the same TutorialCategory objects, so the
        // adapter shows the ids already updated above.
        context?.let { categoryAdapter = MultiTypeAdapter(it, ArrayList(categories), 0) }
    }

    /**
     * With a null adapter there is no tracker, so no click handling is set up; the subscription is
     * kept in disposables.
     */
    override fun initListeners() {
        categoryAdapter?.tracker?.let { tracker ->
            disposables.add(
                tracker.subscribe {
                    // The tracker emits plain objects, and anything that is not a TutorialCategory
                    // is ignored.
                    if (it is TutorialCategory) {
                        // Effects for two people (kissing, hugging) take two photos, the others
                        // one; both photo screens get the picked effect as "category".
                        findNavController().navigate(
                            if (it.multiImageActive) R.id.action_tutorialCategoryFragment_to_tutorialMultiPhotoFragment
                            else R.id.action_tutorialCategoryFragment_to_tutorialSinglePhotoFragment,
                            bundleOf("category" to it)
                        )
                    }
                }
            )
        }
    }
}
