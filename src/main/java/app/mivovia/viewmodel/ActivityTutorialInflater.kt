package app.mivovia.viewmodel

import android.view.LayoutInflater
import com.brabebex.ai.art.generator.databinding.ActivityTutorialBinding

/**
 * Inflates activity_tutorial for TutorialActivity: the host of the walkthrough graphs.
 */
object ActivityTutorialInflater : (LayoutInflater) -> ActivityTutorialBinding {
    override fun invoke(inflater: LayoutInflater): ActivityTutorialBinding =
        ActivityTutorialBinding.inflate(inflater)
}
