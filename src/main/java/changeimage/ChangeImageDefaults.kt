/*
 * A singleton function object, so this binding factory can be passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package changeimage

import android.view.LayoutInflater
import app.databinding.ChangeImageBinding

/** Inflates the change-image screen. */
object ChangeImageDefaults : (LayoutInflater) -> ChangeImageBinding {
    override fun invoke(inflater: LayoutInflater): ChangeImageBinding = ChangeImageBinding.inflate(inflater)
}
