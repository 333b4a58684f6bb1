/*
 * Screen events as nested subclasses: five carry no data and are singletons compared by identity,
 * while ShowErrorText carries the key of its error.
 */
package changeimage

import com.brabebex.ai.art.generator.utils.enums.EventKey

/** What happens on the change-image screen. */
abstract class ChangeImageEvent {
    object OpenUpgradeScreen : ChangeImageEvent()
    object OpenResultScreen : ChangeImageEvent()
    object CloseScreen : ChangeImageEvent()
    object OpenImagePicker : ChangeImageEvent()
    object ClearImage : ChangeImageEvent()
    class ShowErrorText(val key: EventKey) : ChangeImageEvent()
}
