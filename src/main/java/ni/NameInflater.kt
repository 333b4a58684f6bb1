package ni

import android.view.LayoutInflater
import th.AvatarNameBinding

/** Inflates the avatar name screen's binding. */
object NameInflater : (LayoutInflater) -> AvatarNameBinding {
    override fun invoke(inflater: LayoutInflater): AvatarNameBinding = AvatarNameBinding.inflate(inflater)
}
