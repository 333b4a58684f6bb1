package language

import android.view.LayoutInflater
import databinding.FragmentLanguageBinding

/** Inflates fragment_language for LanguageFragment, as the other screens' binding inflaters do. */
object FragmentLanguageBindingInflater : (LayoutInflater) -> FragmentLanguageBinding {
    override fun invoke(inflater: LayoutInflater): FragmentLanguageBinding = FragmentLanguageBinding.inflate(inflater)
}
