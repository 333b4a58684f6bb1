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

    open fun initData() {}
    open fun initViews() {}
    open fun bindObservers() {}

    override fun initView() { initData(); readArguments(); loadArguments(); onAttach(); onCreate() }
    override fun observeData() { initViews(); setupViews(); onViewReady(); setupContent(); applyColors() }
    override fun initListeners() {
        bindObservers(); bindClicks(); observeViewModel(); setupObservers(); bindViewModel(); bindActions(); bindListeners()
    }

    // The other-version screens of this family name the same three steps differently: arguments
    // (initData, readArguments, loadArguments, onAttach, onCreate), content (initViews, setupViews,
    // onViewReady, setupContent, applyColors) and subscriptions (bindObservers, bindClicks,
    // observeViewModel, setupObservers, bindViewModel, bindActions, bindListeners). Each screen
    // overrides the names it uses; the others do nothing.
    open fun readArguments() {}
    open fun loadArguments() {}
    open fun onAttach() {}
    open fun onCreate() {}
    open fun setupViews() {}
    open fun onViewReady() {}
    open fun setupContent() {}
    open fun applyColors() {}
    open fun bindClicks() {}
    open fun observeViewModel() {}
    open fun setupObservers() {}
    open fun bindViewModel() {}
    open fun bindActions() {}
    open fun bindListeners() {}

    /** Back handling under the name the export screen overrides; by default the base's own. */
    open fun onBackPressed() = super.registerBackCallback()
    override fun registerBackCallback() = onBackPressed()

    /** The subscriptions of the view, under the names other screens use. */
    val disposeBag get() = disposables
    val disposableBag get() = disposables

    /** The view model under the name the make-it-more result screen uses. */
    val presenter: VM get() = viewModel

    /** The binding and view model as the avatar and keyword screens call them (getter form). */
    @JvmName("bindingOf")
    fun getBinding(): B = binding

    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    /** Hands a screen event to the screen. */
    fun emmitEventWIthDefatul(event: Any) = onScreenEvent(event)

    /** What the screen does for an event; nothing by default. */
    open fun onScreenEvent(event: Any) {}

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
