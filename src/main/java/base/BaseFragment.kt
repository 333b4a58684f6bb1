package base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.AppViewModel
import app.base.BaseBindingFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The base of the screens written in the older style: arguments in initData, content in initViews,
 * subscriptions (kept in compositeDisposable) in bindObservers. Screen events go through
 * emmitEventWIthDefatul to onScreenEvent.
 */
abstract class BaseFragment<VM : AppViewModel, B : ViewBinding>(
    viewModelClass: Class<VM>,
    bindingInflater: (LayoutInflater) -> B
) : BaseBindingFragment<B, VM>(viewModelClass, bindingInflater) {

    val compositeDisposable = CompositeDisposable()

    abstract fun initData()
    abstract fun initViews()
    abstract fun bindObservers()

    override fun initView() = initData()
    override fun observeData() = initViews()
    override fun initListeners() = bindObservers()

    /** Hands a screen event to the screen. */
    fun emmitEventWIthDefatul(event: Any) = onScreenEvent(event)

    /** What the screen does for an event; nothing by default. */
    open fun onScreenEvent(event: Any) {}

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
