/*
 * Hosts the main navigation screen and a processing panel that reflects generation state. During
 * setup it adjusts the window, registers createResultHandler with ArtworkManager, requests credit
 * and artwork-progress data, subscribes event and view-model streams into compositeDisposable, and
 * installs the navigation graph with optional notification arguments. updateProcessingState
 * combines processingEnabled with GenerationFlags to choose which card shows, and starts the flip
 * animation and processingTimer only when a generation has a pending result. onDestroy undoes the
 * listener registration and the timer, and permission results become EventHub events chosen by
 * request code.
 */
package com.brabebex.ai.art.generator.views.activity.main

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavController as NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.artwork.ArtworkManager
import app.artwork.DeviceRequests
import app.artwork.MultiCallback
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseBindingActivity
import app.base.VideoPlayerTimer
import callbacks.ArtworkDialogShowListener
import callbacks.BindingInflater
import app.ui.callbacks.ArtworkResultHandler as CollectionUtils
import app.ui.callbacks.CreateResultHandler
import app.ui.callbacks.MainViewModel
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.requests.create.CreateProgressRequest
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider as CreditCountCallback
import com.brabebex.ai.art.generator.utils.enums.PermissionType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import app.databinding.CardsBinding
import app.events.AnalyticsEvent
import app.events.EventHub
import app.events.EventRequestCamera
import app.events.EventRequestNotification
import app.events.EventRequestWriteStorage
import app.events.EventToggleEnabled
import insets.InsetsListener
import observers.ConsumerObserver
import app.state.GenerationFlags
import state.NotificationState

/**
 * The base class arguments fix the binding and view model types; rlMainProcessing, cardA, cardB
 * and container are the bound views this screen drives.
 */
class MainActivity :
    BaseBindingActivity<CardsBinding, MainViewModel>(
        MainViewModel::class.java, BindingInflater.inflater
    ) {

    /**
     * Both are assigned in observeData, and reading them earlier throws the lateinit access
     * exception.
     */
    lateinit var navController: NavHostController
    lateinit var navGraph: NavGraph

    /**
     * True only in the branch that shows cardB with the animation; every other branch of
     * updateProcessingState resets it to false.
     */
    @JvmField
    var processingVisible = false
    /**
     * Holds the timer from startProcessingAnimation so it can be cancelled when the panel is
     * disabled, when a new animation starts, or in onDestroy.
     */
    var processingTimer: CountDownTimer? = null
    /**
     * This class only sets it to false, in enterSubScreen; as a public JVM field, switching it
     * back on and calling updateProcessingState is up to callers.
     */
    @JvmField
    var processingEnabled = true
    /**
     * The same instance is added to ArtworkManager in initView and removed in onDestroy, so
     * removal matches the registration.
     */
    private val createResultHandler = CreateResultHandler(this)

    /**
     * Branch order matters: the disabled case wins over any flags, and generating with a pending
     * result must be tested before either flag alone. Only the disabled branch cancels and drops
     * the processing timer without starting a new one.
     */
    fun updateProcessingState() {
        when {
            !processingEnabled -> {
                processingVisible = false
                processingTimer?.cancel()
                processingTimer = null
                binding.rlMainProcessing.visibility = View.GONE
            }

            // Example: generating with a pending result shows cardB and restarts the flip
            // animation, while generating alone shows cardA and leaves any running timer
            // untouched.
            GenerationFlags.isGenerating && GenerationFlags.hasPending -> {
                processingVisible = true
                binding.rlMainProcessing.visibility = View.VISIBLE
                binding.cardA.visibility = View.GONE
                binding.cardB.visibility = View.VISIBLE
                startProcessingAnimation()
            }

            GenerationFlags.isGenerating -> {
                processingVisible = false
                binding.rlMainProcessing.visibility = View.VISIBLE
                binding.cardA.visibility = View.VISIBLE
                binding.cardB.visibility = View.GONE
            }

            GenerationFlags.hasPending -> {
                processingVisible = false
                binding.rlMainProcessing.visibility = View.VISIBLE
                binding.cardA.visibility = View.GONE
                binding.cardB.visibility = View.VISIBLE
            }

            else -> {
                // With neither flag set the panel is hidden, but unlike the disabled branch a
                // running processingTimer is not cancelled.
                processingVisible = false
                binding.rlMainProcessing.visibility = View.GONE
            }
        }
    }

    /**
     * A screen opened over home (change image, history): the processing card stays hidden until
     * home enables it again.
     */
    fun enterSubScreen() {
        processingEnabled = false
        updateProcessingState()
    }

    override fun initView() {
        // Turning light status bar appearance off makes the system draw status bar icons in a
        // light colour.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false

        ViewCompat.setOnApplyWindowInsetsListener(binding.container, InsetsListener(22))
        // The tutorial flag is reset to false each time the view is set up.
        PreferencesWriter.putPreference(false, PreferencesKeys.TutorialActive.key)
        // Keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.navigationBarColor = resources.getColor(R.color.primary_dark, null)
        DeviceRequests.loadCreditCount(CreditCountCallback(4))
        ArtworkManager.addListener(createResultHandler)
        val mainViewModel = viewModel
        val createArtworkViewModel = mainViewModel.createArtworkViewModel.value
        // Preferences must be loaded at this point, because the id is forced non-null when it is
        // passed to the progress request.
        val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")
        createArtworkViewModel.fetchArtworkProgress(CreateProgressRequest(deviceId!!), MultiCallback(3, mainViewModel))
    }

    override fun initListeners() {
        // Each of the three subscriptions wraps a CollectionUtils built with this activity and its
        // own number, and each observer goes into compositeDisposable, which holds it from then
        // on.
        val analyticsStream = EventHub.createStream(AnalyticsEvent::class.java)
        val analyticsConsumer = CollectionUtils(this, 0)
        val analyticsObserver = ConsumerObserver(analyticsConsumer)
        analyticsStream.subscribe(analyticsObserver)
        val disposables = compositeDisposable
        disposables.add(analyticsObserver)

        val toggleStream = EventHub.createStream(EventToggleEnabled::class.java)
        val toggleConsumer = CollectionUtils(this, 1)
        val toggleObserver = ConsumerObserver(toggleConsumer)
        toggleStream.subscribe(toggleObserver)
        disposables.add(toggleObserver)

        val mainViewModel = viewModel
        // The third source is the view model's updates stream and not EventHub.
        val updatesObserver = ConsumerObserver(CollectionUtils(this, 2))
        val updates = mainViewModel.updates
        updates.subscribe(updatesObserver)
        disposables.add(updatesObserver)
    }

    override fun observeData() {
        // The cast needs frMainContainer to hold a NavHostFragment, and any other fragment there
        // throws ClassCastException.
        val hostFragment = supportFragmentManager.findFragmentById(R.id.frMainContainer) as NavHostFragment

        // The graph is inflated here rather than taken from the host, so arguments and the start
        // destination can be set before setGraph installs it.
        navGraph = hostFragment.navController.navInflater.inflate(R.xml.main_nav_graph)
        navController = hostFragment.navController

        val collectionName = PreferencesWriter.preferences?.getString(PreferencesKeys.NotificationCollectionName.key, "")
        // Arguments are added only when both the stored name and id are non-empty; each stored
        // value becomes a graph default, and fromNotification is fixed to true.
        if (!collectionName.isNullOrEmpty()) {
            val collectionId = PreferencesWriter.preferences?.getString(PreferencesKeys.NotificationCollectionId.key, "")
            if (!collectionId.isNullOrEmpty()) {
                navGraph.addArgument(
                    "collectionId",
                    NavArgument.Builder()
                        .setDefaultValue(PreferencesWriter.preferences?.getString(PreferencesKeys.NotificationCollectionId.key, ""))
                        .build()
                )

                navGraph.addArgument(
                    "collectionName",
                    NavArgument.Builder()
                        .setDefaultValue(PreferencesWriter.preferences?.getString(PreferencesKeys.NotificationCollectionName.key, ""))
                        .build()
                )

                navGraph.addArgument(
                    "fromNotification",
                    NavArgument.Builder()
                        .setDefaultValue(true)
                        .build()
                )
            }
        }

        navGraph.setStartDestination(R.id.homeFragment)
        navController.setGraph(navGraph, null)

        // From the second home session on, non-premium users get a delayed action once per view model
        val sessionCount: Int? = PreferencesWriter.preferences?.getInt(PreferencesKeys.HomeSessionCount.key, 0)
        // The count is read before it is incremented below. Stored 0 becomes 1 and 1 becomes 2, so
        // the check first passes on the third call, when 2 is stored. premiumPromptShown on the
        // view model stops a repeat while that view model lives.
        if (sessionCount != null && sessionCount >= 2 && !viewModel.premiumPromptShown) {
            val premium = PreferencesWriter.preferences?.getBoolean(PreferencesKeys.Premium.key, false)
            if (!premium!!) {
                viewModel.premiumPromptShown = true
                // The action is posted to the main looper with a 100 ms delay instead of running
                // inline.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(com.applovin.impl.sdk.network.f_2(29, this), 100)
            }
        }

        val currentCount = PreferencesWriter.preferences?.getInt(PreferencesKeys.HomeSessionCount.key, 0)
        val nextCount = currentCount?.plus(1)
        PreferencesWriter.putPreference(nextCount, PreferencesKeys.HomeSessionCount.key)

        // pending is cleared before the value is passed on and the value is cleared afterwards, so
        // one stored notification is handled once; a null value is skipped.
        if (NotificationState.pending) {
            NotificationState.pending = false
            NotificationState.value?.let {
                viewModel.handleNotification(it)
            }
            NotificationState.value = null
        }
    }

    fun startProcessingAnimation() {

        val layout = binding.rlMainProcessing
        // Rotates the panel about its X axis from 0 to 90 degrees over 200 ms; the update listener
        // receives the panel and this animator.
        val anim = ObjectAnimator.ofFloat(layout, "rotationX", 0f, 90f).apply {
            duration = 200
            start()
        }
        anim.addUpdateListener(ArtworkDialogShowListener(this, layout, anim))

        // Cancels any running timer, then replaces processingTimer with the new timer.
        processingTimer?.cancel()
        // CountDownTimer.start returns the same timer, so processingTimer refers to the one now
        // running.
        processingTimer = VideoPlayerTimer(this).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer from firing into a destroyed activity, and the listener
        // removal mirrors the addListener call in initView.
        processingTimer?.cancel()
        processingTimer = null
        ArtworkManager.removeListener(createResultHandler)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Fallback name passed to the rationale check when the permissions array is empty.
        val emptyPermission = ""
        // Every code follows one pattern. A first result of 0, PackageManager.PERMISSION_GRANTED,
        // posts ACCESS. Otherwise a false rationale answer posts OPEN_SETTING, because after a
        // denial it means the system will not show the request again, and true posts DENIED.
        if (requestCode == 100) {
            // Only the first result is checked, and an empty grantResults, as when the request is
            // interrupted, takes the denied path.
            if (grantResults.isNotEmpty() && grantResults.get(0) == 0) {
                EventHub.publisher.post(EventRequestWriteStorage(PermissionType.ACCESS))
            } else {
                val permission = permissions.firstOrNull()
                val showRationale = shouldShowRequestPermissionRationale(permission ?: emptyPermission)
                if (!showRationale) {
                    EventHub.publisher.post(EventRequestWriteStorage(PermissionType.OPEN_SETTING))
                } else {
                    EventHub.publisher.post(EventRequestWriteStorage(PermissionType.DENIED))
                }
            }
        }
        // Same pattern, reported as camera events.
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == 0) {
                EventHub.publisher.post(EventRequestCamera(PermissionType.ACCESS))
            } else {
                val permission = permissions.firstOrNull()
                val showRationale = shouldShowRequestPermissionRationale(permission ?: emptyPermission)
                if (!showRationale) {
                    EventHub.publisher.post(EventRequestCamera(PermissionType.OPEN_SETTING))
                } else {
                    EventHub.publisher.post(EventRequestCamera(PermissionType.DENIED))
                }
            }
        }
        // Same pattern, reported as notification events.
        if (requestCode == 300) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == 0) {
                EventHub.publisher.post(EventRequestNotification(PermissionType.ACCESS))
            } else {
                val permission = permissions.firstOrNull()
                val showRationale = shouldShowRequestPermissionRationale(permission ?: emptyPermission)
                if (!showRationale) {
                    EventHub.publisher.post(EventRequestNotification(PermissionType.OPEN_SETTING))
                } else {
                    EventHub.publisher.post(EventRequestNotification(PermissionType.DENIED))
                }
            }
        }
        // Codes 100 and 400 both report through write-storage events, as the screens ask for them.
        if (requestCode == 400) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == 0) {
                EventHub.publisher.post(EventRequestWriteStorage(PermissionType.ACCESS))
            } else {
                val permission = permissions.firstOrNull()
                val showRationale = shouldShowRequestPermissionRationale(permission ?: emptyPermission)
                if (!showRationale) {
                    EventHub.publisher.post(EventRequestWriteStorage(PermissionType.OPEN_SETTING))
                } else {
                    EventHub.publisher.post(EventRequestWriteStorage(PermissionType.DENIED))
                }
            }
        }
    }

    companion object {
        /** Read by the credit-count callback built for this screen; it holds no state. */
        @JvmField
        var mode = 0

        /**
         * Equals the starting value of mode.
         */
        const val DEFAULT_STATE = 0
    }
}
