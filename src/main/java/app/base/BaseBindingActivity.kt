/*
 * Base class for view-binding activities. Before the activity is attached, it rebuilds its context
 * with the language saved in shared preferences. In onCreate it inflates the binding, gets the
 * view model from ViewModelProvider, and subscribes to the view model's loading, error, navigation
 * and success streams and to ProState events. Only then does it call initView, observeData and
 * initListeners, in that order, so subclasses can rely on binding and viewmodel being set there.
 * Every subscription goes into disposables, which onDestroy disposes.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.artwork.LocalStorage as PreferencesWriter
import app.events.EventHub
import app.events.ProState
import com.brabebex.ai.art.generator.models.common.AlertModel
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import dialogs.LoadingDialogWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

/**
 * bindingInflater is any function from a LayoutInflater to the binding, such as a generated
 * binding's inflate; viewModelClass picks the view model that ViewModelProvider returns.
 */
abstract class BaseBindingActivity<B : ViewBinding, VM : AppViewModel>(
    private val viewModelClass: Class<VM>,
    private val bindingInflater: (LayoutInflater) -> B
) : AppCompatActivity() {


    /**
     * Holds every subscription made in onCreate; compositeDisposable returns this same object
     * under a second name.
     */
    val disposables = CompositeDisposable()
    val compositeDisposable: CompositeDisposable get() = disposables
    /**
     * Both lateinit values are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    lateinit var viewmodel: VM

    /** The view model under the name the screens read it by. */
    val viewModel: VM get() = viewmodel
    /**
     * The loading dialog's show listener sets this to true and its cancel listener sets it to
     * false.
     */
    @JvmField
    var isInitialized = true

    // Activity has its own isImmersive()/setImmersive(); this flag keeps other JVM names.
    @get:JvmName("isImmersiveScreen")
    @set:JvmName("setImmersiveScreen")
    var isImmersive = false

    /** Set once the launch screen has started its checks. */
    var isViewInitialized = false
    private var loadingDialog: LoadingDialogWrapper? = null

    /**
     * Runs before onCreate. It falls back to the device language when preferences are null or hold
     * no CurrentLanguage value; a stored "de" becomes Locale("de").
     */
    final override fun attachBaseContext(newBase: Context) {

       val savedLanguage =
            (PreferencesWriter.sharedPreferences?.getString(
                PreferencesKeys.CurrentLanguage.key,
                Locale.getDefault().language
            ) ?: Locale.getDefault().language)
                .let { language ->
                    Locale(language)
                }
        // This changes the default locale for the whole process, not just this activity.
        Locale.setDefault(savedLanguage)
        // Apply locale to the base context
        val configuration = newBase.resources.configuration.apply {
            setLocale(savedLanguage)

        }
        // The new context carries the saved locale, so resources looked up through this activity
        // use that language.
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater).also {
            // With this set to false, content is laid out behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            setContentView(it.root)
        }
        val modelFactory = ViewModelProvider(this)
        // The provider is scoped to this activity, so the same view model comes back after a
        // configuration change, and context is pointed at the current instance each time.
        viewmodel = modelFactory.get(viewModelClass)
        viewmodel.context = this@BaseBindingActivity


        loadingDialog = LoadingDialogWrapper(this)

        loadingDialog?.dialog?.setOnShowListener {
            isInitialized = true

        }

        loadingDialog?.dialog?.setOnCancelListener {
            isInitialized = false
        }
        // A true value shows the dialog and false dismisses it.
        viewmodel.loading.subscribe { loading ->
            if (loading) {
                loadingDialog?.dialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }.also { disposables.add(it) }


        // Errors and successes post their toasts through runOnUiThread, so they show on the main
        // thread whatever thread emits them.
        viewmodel.errors.subscribe { message ->
            runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
        }.also { disposables.add(it) }

        // An alert model is shown as an alert; any other navigation emission finishes the activity.
        viewmodel.navigation.observeOn(AndroidSchedulers.mainThread()).subscribe { message ->
            if (message is AlertModel) MessageConsumer(this, 2).accept(message) else finish()
        }.also { disposables.add(it) }

        viewmodel.successes.subscribe { message ->
            runOnUiThread {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }

        }.also { disposables.add(it) }

        // ProState events from anywhere in the app reach every live screen built on this class
        // until it is destroyed.
        EventHub.createStream(ProState::class.java).subscribe {
            runOnUiThread {
                MessageConsumer(this, 4).accept(it)
            }
        }.also { disposables.add(it) }
        initView()
        observeData()
        initListeners()

    }

    abstract fun initView()
    abstract fun observeData()
    abstract fun initListeners()


    override fun onDestroy() {
        super.onDestroy()

        // The view model's disposables are disposed only together with this screen's, and not when
        // the screen is recreated for a configuration change, so each set is disposed at most once.
        if (!disposables.isDisposed) {
            disposables.dispose()
            if (!isChangingConfigurations && !viewmodel.disposables.isDisposed) {
                viewmodel.disposables.dispose()
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * The flags are applied again each time the window gains focus while isImmersive is true;
     * nothing here clears them when isImmersive is false.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isImmersive && hasFocus) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
