/*
 * A function object that inflates AvatarInstructionsBinding from a LayoutInflater, so it can be
 * passed wherever a (LayoutInflater) -> binding factory is expected.
 */
package li

import android.view.LayoutInflater
import th.AvatarInstructionsBinding

/** Inflates the avatar instructions screen's binding. */
object InstructionsInflater : (LayoutInflater) -> AvatarInstructionsBinding {
    override fun invoke(inflater: LayoutInflater): AvatarInstructionsBinding = AvatarInstructionsBinding.inflate(inflater)
}
