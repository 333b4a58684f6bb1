/*
 * Builds the tutorial progress binding by hand. It inflates the layout, looks up the See result
 * button and the title, and throws as soon as either view is absent. Then it wraps the root, the
 * button and the title into one FormBinding.
 */
package app.navigation.tutorial

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import app.databinding.FormBinding as FragmentTutorialProgressBinding
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

object FragmentTutorialProgressInflater : (LayoutInflater) -> FragmentTutorialProgressBinding {
    /**
     * The same object, typed as a plain function, for callers that take an inflater function.
     */
    val INFLATER: (LayoutInflater) -> FragmentTutorialProgressBinding = this

    /**
     * Inflates fragment_tutorial_progress: its title and the See result button.
     */
    override fun invoke(inflater: LayoutInflater): FragmentTutorialProgressBinding {
        // No parent is passed, so the root is returned detached and the caller must attach it.
        val root = inflater.inflate(R.layout.fragment_tutorial_progress, null, false)
        val button = root.findViewById<MBFormButtonView>(R.id.btTutorialProgressSeeResult)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btTutorialProgressSeeResult))
        val title = root.findViewById<TextView>(R.id.tvTutorialProgressTitle)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTutorialProgressTitle))
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return FragmentTutorialProgressBinding(root as ConstraintLayout, button, title)
    }
}
