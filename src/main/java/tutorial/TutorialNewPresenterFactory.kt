/*
 * A singleton function value that turns a LayoutInflater into the walkthrough page's binding,
 * usable wherever such a factory is expected.
 */
package tutorial

import android.view.LayoutInflater
import app.databinding.TutorialNewBinding

/**
 * Inflates fragment_tutorial_new for TutorialNewFragment.
 */
object TutorialNewPresenterFactory : (LayoutInflater) -> TutorialNewBinding {
    override fun invoke(inflater: LayoutInflater): TutorialNewBinding = TutorialNewBinding.inflate(inflater)
}
