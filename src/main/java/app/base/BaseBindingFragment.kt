/*
 * Base class for view-binding fragments. onCreate gets the view model and onCreateView inflates
 * the binding. onViewCreated registers the back handler, creates the loading dialog, subscribes to
 * the loading, error and navigation streams, and calls initView, then observeData and
 * initListeners either at once or later in onViewStateRestored. Subscriptions collect in
 * disposables, which onDestroyView clears and onDestroy disposes. Back presses go through exitApp,
 * and showPaywall picks a purchase screen from a number kept in preferences.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.mivovia.input.HttpUtils
import app.artwork.LocalStorage as PreferencesWriter
import com.brabebex.ai.art.generator.models.common.AlertModel
import app.pro.ProPurchaseDialog
import artwork.detail.NetworkUtils
import androidx.navigation.NavDirections as ActionCallback
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import dialogs.LoadingDialogWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import renraria.RenraRiaDialogFragment
import threading.MainThreadRunnable
import kotlin.system.exitProcess

abstract class BaseBindingFragment<B : ViewBinding, VM : AppViewModel>(


    private val viewModelClass: Class<VM>,
    private val bindingInflater: (LayoutInflater) -> B
) : Fragment() {

    /**
     * Assigned in onCreate, which runs before onCreateView and onViewCreated, so the subscriptions
     * made there can use it.
     */
    lateinit var viewmodel: VM

    /** The view model under the name the screens read it by. */
    val viewModel: VM get() = viewmodel
    lateinit var binding: B
    /**
     * Only cleared when the view is destroyed, because a disposed CompositeDisposable would
     * dispose anything added to it later, and a recreated view needs to subscribe again.
     */
    @JvmField
    val disposables = CompositeDisposable()
    /**
     * The dialog's show listener sets this to true and its cancel listener sets it to false;
     * showLoading shows the dialog only while it is false, and dismissLoading dismisses it only
     * while it is true.
     */
    @JvmField
    var isInitialized = false
    private var loadingDialog: LoadingDialogWrapper? = null
    @JvmField
    var isRootFragment = true
   /**
    * Set by the first exitApp call while back is disabled; the next call then ends the process.
    */
   @JvmField
   var isExitRequested = false
    private val exitThread = VideoPlayerTimer(this)
    /**
     * When true, back pops the graph or finishes the activity; when false, exitApp uses the
     * two-step exit.
     */
    var isBackEnabled = true
    /**
     * The errors stream is routed here, so an override that shows the message still has to dismiss
     * the loading dialog, either itself or through super.
     */
    open fun onMessage(message: String) {
        dismissLoading()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again for a new view.
        registerBackCallback()

        // With no context the dialog stays null, and showLoading and dismissLoading do nothing.
        loadingDialog = context?.let { LoadingDialogWrapper(it) }

        loadingDialog?.dialog?.setOnShowListener {
            isInitialized = true

        }

        loadingDialog?.dialog?.setOnCancelListener {
            isInitialized = false
        }

        viewmodel.loading.subscribe { loading ->
            if (loading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }.also { disposables.add(it) }


        viewmodel.errors.subscribe { message ->
            onMessage(message)
        }.also { disposables.add(it) }

        // An alert model is shown as an alert; any other navigation emission finishes the activity.
        viewmodel.navigation.observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            val host = activity
            // MessageConsumer needs a BaseBindingActivity host; under any other host even an
            // AlertModel finishes the activity.
            if (result is AlertModel && host is BaseBindingActivity<*, *>) MessageConsumer(host, 2).accept(result)
            else host?.finish()
        }.also { disposables.add(it) }







        initView()
        // A screen that reads its arguments in onActivityCreated sets viewModelEnabled in initView;
        // its data and listeners are then bound once that has run (onViewStateRestored).
        viewBound = !viewModelEnabled
        if (viewBound) {
            observeData()
            initListeners()
        }
    }

    /** Set in initView to bind data and listeners after onActivityCreated instead of at once. */
    var viewModelEnabled = false
    private var viewBound = false

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // viewBound is recomputed in every onViewCreated, so each new view gets observeData and
        // initListeners exactly once, either there or here.
        if (!viewBound) {
            viewBound = true
            observeData()
            initListeners()
        }
    }

    abstract fun initView()
    abstract fun observeData()
    abstract fun initListeners()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation.
        val modelFactory = ViewModelProvider(this)
        viewmodel = modelFactory.get(viewModelClass)
        viewmodel.context = activity
    }

    /** The view's subscriptions end with the view, so a recreated view does not subscribe twice. */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed) {
            disposables.dispose()
            // A null activity counts as not changing configuration, so the view model's
            // disposables are disposed in that case.
            if (activity?.isChangingConfigurations != true && !viewmodel.disposables.isDisposed) {
                viewmodel.disposables.dispose()
            }
        }


    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built from the fragment's own layoutInflater, not the inflater argument,
        // and no container is passed; it is replaced for each new view.
        binding = bindingInflater.invoke(layoutInflater)
        return binding.root
    }

    fun hideKeyboard() {
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)

    }

    fun dismissLoading() {
        if(isInitialized){
            loadingDialog?.dismiss()
        }
    }

    fun showLoading() {
        if(!isInitialized){
            loadingDialog?.dialog?.show()
        }
    }

    /** Goes along the action from this screen. */
    fun navigate(directions: ActionCallback) {
        NavHostFragment.findNavController(this).navigate(directions)
    }

    /** Goes back to the previous screen of the graph. */
    fun navigateBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun runOnMain(callback: ActionCallback) {
        // Does nothing when the fragment is detached and activity is null.
        activity?.runOnUiThread(MainThreadRunnable(this,callback))
    }


    fun showPaywall(
        type: IAPEvent,
        categoryName: String? = null,
        subCategoryName: String? = null
    ) {
        // A missing value reads as 1. The values 1 and anything not listed, for example 7, both
        // show the NetworkUtils fragment, and every branch uses the tag "LitePro".
        val paywallID =
            PreferencesWriter.sharedPreferences?.getLong(PreferencesKeys.PaywallID.key, 1L)!!

        when (paywallID) {
            1L -> {
               val bottomSheetDialogFragment = NetworkUtils.createEventFragment(type, categoryName, subCategoryName)
                bottomSheetDialogFragment.showFragment(childFragmentManager, "LitePro")
            }

            2L -> {
                val proPurchaseDialog = ProPurchaseDialog().apply {

                    // The optional names are added only when non-null, so the dialog sees a
                    // missing key rather than a null value.
                    arguments = Bundle().apply {
                        putSerializable("type", type)
                        categoryName?.let { putString("categoryName", categoryName) }
                        subCategoryName?.let { putString("subCategoryName", subCategoryName) }

                    }
                }

                proPurchaseDialog.showFragment(childFragmentManager, "LitePro")

            }

            3L -> {
                val renraRiaDialogFragment = RenraRiaDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("type", type)
                        categoryName?.let { putString("categoryName", categoryName) }
                        subCategoryName?.let { putString("subCategoryName", subCategoryName) }

                    }
                }

                renraRiaDialogFragment.showFragment(childFragmentManager, "LitePro")
            }

            4L  ->{

               HttpUtils.newIapFragment(type, categoryName, subCategoryName)
                 .showFragment(childFragmentManager, "LitePro")
            }

            else -> {
                val bottomSheetDialogFragment = NetworkUtils.createEventFragment(type, categoryName, subCategoryName)
                bottomSheetDialogFragment.showFragment(childFragmentManager, "LitePro")
            }

        }


    }

 /**
  * With back disabled, the first call sends app_exit_message through errors (which reaches
  * onMessage), sets isExitRequested and starts exitThread. A later call while the flag is still
  * set ends the process with status 2. Any exception in those steps is swallowed, and in that case
  * the flag may stay false.
  */
 fun exitApp() {
        if (!isBackEnabled) {
            // A repeated request after the exit message terminates the process
            if (isExitRequested) {
                exitProcess(2)
            }
            try {
                viewmodel.errors.onNext(getString(R.string.app_exit_message))
                isExitRequested = true
                exitThread.start()
            } catch (throwable: Exception) {
                //do nothing
            }
        } else {
            activity?.runOnUiThread {
                // A screen pushed on the graph goes back to the one below it; the first screen
                // finishes the activity.
                val navController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
                if (navController?.previousBackStackEntry != null) navController.popBackStack()
                else activity?.finish()
            }
        }
    }

    /**
     * Open so that a subclass can register a different back handler or none at all.
     */
    open fun registerBackCallback() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitApp()
            }
        })
    }


}
