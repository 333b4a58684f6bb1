package app.home

import android.view.LayoutInflater
import com.brabebex.ai.art.generator.databinding.FragmentHomeBinding

/**
 * Passed where a LayoutInflater-to-binding function is expected; inflates with no parent.
 */
object HomeBindingInflater : (LayoutInflater) -> FragmentHomeBinding {
    override fun invoke(layoutInflater: LayoutInflater) =
        FragmentHomeBinding.inflate(layoutInflater)

}
