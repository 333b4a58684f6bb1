package com.brabebex.ai.art.generator.views.activity.tutorial

import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.navigation.NavGraph
import androidx.navigation.NavController as NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.artwork.MultiCallback
import app.artwork.LocalStorage as PreferencesWriter
import androidx.activity.enableEdgeToEdge
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.PermissionType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import app.events.EventHub
import app.events.EventRequestCamera
import app.events.EventRequestNotification
import app.events.EventRequestWriteStorage
import observers.ConsumerObserver
import java.util.concurrent.Executors
import app.mivovia.viewmodel.MivoViaInputViewModel
import app.mivovia.viewmodel.ActivityTutorialInflater
import app.base.BaseBindingActivity
import app.task.runner.TaskRunner
import app.rx.action.ViewStateObserver
import app.collections.sanitizeFileName
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.databinding.ActivityTutorialBinding as LoadingBinding

/**
 * This class represents the tutorial activity.
 * It extends BaseBindingActivity with MivoViaInputViewModel and picks the walkthrough
 * navigation graph to show.
 */
class TutorialActivity :
    BaseBindingActivity<LoadingBinding, MivoViaInputViewModel>(
        MivoViaInputViewModel::class.java,
        ActivityTutorialInflater
    ) {

    companion object {
        const val TUTORIAL_FLAG = 0

        /**
         * Build video filename based on label.
         * @param label Text the file name is derived from.
         */
        @JvmStatic
        fun buildVideoFileName(label: String) =
            "${label.sanitizeFileName()}.mp4"
    }

    /**
     * Both are assigned only in observeData, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    lateinit var navGraph: NavGraph

    var tutorialSteps: List<AIArtwork> = emptyList()

    /**
     * Initialize the view and request the device data.
     */
    override fun initView() {

        isViewInitialized = true
        enableEdgeToEdge()

        viewModel.deviceService.fetchWalkthroughArtworks(MultiCallback(4, viewModel))

    }

    /**
     * Add listeners for the activity.
     */
    override fun initListeners() {
        val eventObserver = ConsumerObserver(ViewStateObserver(2, this))
        // No scheduler is set, so events arrive on whichever thread emits them.
        viewModel.eventChannel.subscribe(eventObserver)
        disposables.add(eventObserver)
    }

    /**
     * Sets up the navigation graph for the walkthrough.
     */
    override fun observeData() {
        // Get the NavHostFragment from the support fragment manager.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.frTutorialContainer) as NavHostFragment
        // Get the NavInflater from the NavController of the NavHostFragment.
        val navInflater = navHostFragment.navController.navInflater

        val walkthroughId: Long? = PreferencesWriter.instance.preferences
            ?.getLong(PreferencesKeys.WalkthroughId.key, 0L)
        // Preferences must be non-null or the !! throws. An id of 0, which is also the default for
        // a missing key, selects the tutorial graph and starts the video downloads. Any other
        // value selects the new walkthrough graph and downloads nothing.
        if (walkthroughId!! == 0L) {

            // Define URLs and output file names for each video.
            val sourceBtlWt =
                "https://cdn.example/effect-videos/video-new/bring_to_life-2.mp4"
            // The name is built from the whole URL, so the same URL always maps to the same file
            // name.
            val outputBtlWt = buildVideoFileName("https://cdn.example/effect-videos/video-new/bring_to_life-2.mp4")
            val sourcePokeWt =
                "https://cdn.example/effect-videos/video-new/poke-2.mp4"
            val outputPokeWt = buildVideoFileName("https://cdn.example/effect-videos/video-new/poke-2.mp4")
            val sourcePeelWt =
                "https://cdn.example/effect-videos/peel.mp4"
            val outputPeelWt = buildVideoFileName("https://cdn.example/effect-videos/peel.mp4")

            // Download and save each video.
            Executors.newSingleThreadExecutor()
                .apply { execute(TaskRunner(sourceBtlWt, this@TutorialActivity, outputBtlWt, 6)) }.shutdown()

            // Each video gets its own single-thread executor, so the three downloads run alongside
            // each other and the graph setup below; navigation does not wait for them.
            Executors.newSingleThreadExecutor()
                .apply { execute(TaskRunner(sourcePokeWt, this@TutorialActivity, outputPokeWt, 6)) }.shutdown()

            Executors.newSingleThreadExecutor()
                .apply { execute(TaskRunner(sourcePeelWt, this@TutorialActivity, outputPeelWt, 6)) }.shutdown()

            // Inflate the graph and get the NavController from NavHostFragment
            this.navGraph = navInflater.inflate(R.xml.tutorial_nav_graph)
            // The start destination is set before setGraph because setGraph uses the graph's start
            // destination when it is applied. Changing it afterwards would not change the first
            // screen.
            this.navController = navHostFragment.navController

            // Set start destination
            this.navGraph.setStartDestination(R.id.tutorialStartFragment)

            // Apply the navigation graph to the navController (to set our graph)
            this.navController.setGraph(this.navGraph, null)

        } else {

            // Inflate the graph and get the NavController from NavHostFragment
            this.navGraph = navInflater.inflate(R.xml.tutorial_new_wt_nav_graph)
            this.navController = navHostFragment.navController

            // Set start destination
            this.navGraph.setStartDestination(R.id.tutorialNewFragment)

            // Apply the navigation graph to the navController (to set our graph)
            this.navController.setGraph(this.navGraph, null)
        }
    }
    /**
     * Callback method for result of permission requests.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Each request code has its own if rather than else-if, and codes other than 100, 200, 300
        // and 400 emit nothing. Only the first permission and the first result are examined. An
        // empty result, as when the request is interrupted, takes the not-granted branch.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /**
         * Check if request is for write storage permission.
         */
        if (requestCode == 100) {
            /**
             * Check if permissions are granted.
             */
            if (grantResults.isNotEmpty() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                /**
                 * If permissions granted, emit granted event.
                 */
                EventHub.relay.accept(EventRequestWriteStorage(type = PermissionType.ACCESS))
            } else {
                /**
                 * If permissions not granted, check if should show request permission rationale.
                 */
                if (!shouldShowRequestPermissionRationale(permissions.firstOrNull() ?: "")) {
                    /**
                     * Emit open settings event if rationale should not be shown.
                     */
                    EventHub.relay.accept(EventRequestWriteStorage(type = PermissionType.OPEN_SETTING))
                } else {
                    /**
                     * Emit denied event.
                     */
                    EventHub.relay.accept(EventRequestWriteStorage(type = PermissionType.DENIED))
                }
            }
        }
        /**
         * Check if request is for camera permission.
         */
        if (requestCode == 200) {
            /**
             * Check if permissions are granted.
             */
            if (grantResults.isNotEmpty() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                /**
                 * If permissions granted, emit granted event.
                 */
                EventHub.relay.accept(EventRequestCamera(type = PermissionType.ACCESS))
            } else {
                /**
                 * If permissions not granted, check if should show request permission rationale.
                 */
                if (!shouldShowRequestPermissionRationale(permissions.firstOrNull() ?: "")) {
                    /**
                     * Emit open settings event if rationale should not be shown.
                     */
                    EventHub.relay.accept(EventRequestCamera(type = PermissionType.OPEN_SETTING))
                } else {
                    /**
                     * Emit denied event.
                     */
                    EventHub.relay.accept(EventRequestCamera(type = PermissionType.DENIED))
                }
            }
        }
        /**
         * Check if request is for notification permission.
         */
        if (requestCode == 300) {
            /**
             * Check if permissions are granted.
             */
            if (grantResults.isNotEmpty() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                /**
                 * If permissions granted, emit granted event.
                 */
                EventHub.relay.accept(EventRequestNotification(type = PermissionType.ACCESS))
            } else {
                /**
                 * If permissions not granted, check if should show request permission rationale.
                 */
                if (!shouldShowRequestPermissionRationale(permissions.firstOrNull() ?: "")) {
                    /**
                     * Emit open settings event if rationale should not be shown.
                     */
                    EventHub.relay.accept(EventRequestNotification(type = PermissionType.OPEN_SETTING))
                } else {
                    /**
                     * Emit denied event.
                     */
                    EventHub.relay.accept(EventRequestNotification(type = PermissionType.DENIED))
                }
            }
        }

        // Request code 400 also reports through the write storage event.
        if (requestCode == 400) {
            // As in the blocks above, after a denial a false rationale answer means the system
            // will not prompt again, so OPEN_SETTING is sent; true means an ordinary denial.
            if (grantResults.isNotEmpty() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                /**
                 * If permissions granted, emit granted event.
                 */
                EventHub.relay.accept(EventRequestWriteStorage(type = PermissionType.ACCESS))
            } else {
                /**
                 * If permissions not granted, check if should show request permission rationale.
                 */
                if (!shouldShowRequestPermissionRationale(permissions.firstOrNull() ?: "")) {
                    /**
                     * Emit open settings event if rationale should not be shown.
                     */
                    EventHub.relay.accept(EventRequestWriteStorage(type = PermissionType.OPEN_SETTING))
                } else {
                    /**
                     * Emit denied event.
                     */
                    EventHub.relay.accept(EventRequestWriteStorage(type = PermissionType.DENIED))
                }
            }
        }
    }
}
