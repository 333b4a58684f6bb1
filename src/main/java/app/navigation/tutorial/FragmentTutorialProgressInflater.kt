package app.navigation.tutorial

import android.view.LayoutInflater
import com.brabebex.ai.art.generator.databinding.FragmentTutorialProgressBinding

object FragmentTutorialProgressInflater {
    /**
     * Binding factory passed as a function reference to the fragment's setup.
     */
    val INFLATER: (LayoutInflater) -> FragmentTutorialProgressBinding = FragmentTutorialProgressBinding::inflate
}
