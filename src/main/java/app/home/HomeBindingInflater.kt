/*
 * Exposes inflation of the home fragment binding as a function object from LayoutInflater to
 * binding, so callers can pass it wherever that function type is expected.
 */
package app.home

import android.view.LayoutInflater
import app.databinding.HomeFragmentBinding as FragmentHomeBinding

object HomeBindingInflater : (LayoutInflater) -> FragmentHomeBinding {
    /**
     * This uses the inflater-only overload, so no parent view is supplied.
     */
    override fun invoke(layoutInflater: LayoutInflater) =
        FragmentHomeBinding.inflate(layoutInflater)

}
