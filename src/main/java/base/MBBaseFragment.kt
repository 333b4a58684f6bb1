package base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.AppViewModel

/**
 * The base of the editor's choice export screen: the older base under the names that screen uses
 * for its steps (back handling, arguments, content, subscriptions) and its loading flag.
 */
abstract class MBBaseFragment<VM : AppViewModel, B : ViewBinding>(
    viewModelClass: Class<VM>,
    bindingInflater: (LayoutInflater) -> B
) : BaseFragment<VM, B>(viewModelClass, bindingInflater) {

    open fun onAttachBackPressed() = super.onBackPressed()
    open fun onLoadInitialData() {}
    open fun onBindViews() {}
    open fun onBindObservers() {}

    override fun onBackPressed() = onAttachBackPressed()
    override fun initData() = onLoadInitialData()
    override fun initViews() = onBindViews()
    override fun bindObservers() = onBindObservers()

    /** Whether the loading dialog is up. */
    var isLoading: Boolean
        get() = isInitialized
        set(value) {
            isInitialized = value
        }
}
