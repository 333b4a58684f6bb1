/*
 * Starts the app by logging a splash event, saving the device's Android ID and then running a
 * chain of root checks before the device is registered. The checks run in turn inside a labelled
 * run block. The first positive result leaves the block early, which falls through to a root
 * warning dialog that closes the app's task. Only when no check finds anything does initView send
 * a RegisterDeviceRequest through the SettingsManager view model's device service and return
 * before that dialog. initListeners wires four observers to the view model's pending streams,
 * observeData sets splash visibility, and onResume logs a screen view.
 */
package com.brabebex.ai.art.generator.views.activity.initial

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.view.isVisible
import bk.b_2 as PushNotifications
import app.artwork.MultiCallback
import app.artwork.LocalStorage as PreferencesWriter
import androidx.activity.enableEdgeToEdge
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.requests.device.RegisterDeviceRequest
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.scottyab.rootbeer.RootBeerNative
import observers.ConsumerObserver
import app.startup.ActivityInitialInflater
import app.startup.InitialActivityCallback
import app.startup.SettingsManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.Scanner
import jn.RootPaths
import app.tasks.RootChecker
import app.base.BaseBindingActivity
import app.collections.Logger2
import app.databinding.LoadingBinding
import zb.showDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers

/**
 * The InitialActivity serves as the entry point for the application. It extends `BaseBindingActivity` and it
 *  uses LoadingBinding for inflating the layout. It checks the device for root and either registers
 *  the device or warns the user.
 */
class InitialActivity :
    BaseBindingActivity<LoadingBinding, SettingsManager>(
        SettingsManager::class.java, ActivityInitialInflater
    ) {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Initializes the views in the activity.
     * Logs the splash event, stores the device id and runs the root checks.
     * A clean device is registered, otherwise a root warning dialog is shown.
     */
    override fun initView() {
        val eventType = EventType.SplashScreenShown
        FirebaseAnalytics.getInstance(this).logEvent(eventType.value, null)
        // The Android ID is saved under DeviceId before any root check, so it is stored even when
        // the warning dialog ends up being shown.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        PreferencesWriter.instance.save(androidId, PreferencesKeys.DeviceId.key)
        isViewInitialized = true
        enableEdgeToEdge()

        // Each check below runs only when all earlier ones found nothing, so cheap path lookups
        // come before spawning shell processes and loading native code.
        val rootBeer = RootChecker(this, 11)
        val pathsToCheck = listOf(*RootPaths.rootPaths)
        // Leaving this block early means root was detected and the warning dialog is shown
        run rootDetection@{
            if (!rootBeer.checkPaths(ArrayList(pathsToCheck))) {
                val pathsToCheck2: MutableList<String> = ArrayList()
                pathsToCheck2.addAll(listOf(*RootPaths.extraRootPaths))
                if (!rootBeer.checkPaths(pathsToCheck2)) {
                    if (!RootChecker.checkCommand("su")) {
                        val result = HashMap<String, String>()
                        result["ro.debuggable"] = "1"
                        result["ro.secure"] = "0"
                        // Any getprop or mount step that produces null here is skipped and does
                        // not count as root.
                        val input: List<String>? = try {
                            val proc = Runtime.getRuntime().exec("getprop")
                            val inp = proc.inputStream
                            try {
                                // The "\A" delimiter makes next() return the whole output as one
                                // token. Empty output makes next() throw NoSuchElementException,
                                // which is caught below and yields null. Trailing empty lines from
                                // the split are dropped.
                                inp?.let { stream ->
                                    Scanner(stream).use { sc ->
                                        sc.useDelimiter("\\A").next().split("\n")
                                            .dropLastWhile { it.isEmpty() }
                                    }
                                }
                            } finally {
                                // The process is destroyed in finally, so it is cleaned up even
                                // when reading the output throws.
                                proc.destroy()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                            null
                        }

                        if (input != null) {
                            var detected = false
                            for (line in input) {
                                for (key in result.keys) {
                                    // A line counts only when it has both the key and the
                                    // bracketed value. For example, "[ro.debuggable]: [1]"
                                    // contains "ro.debuggable" and "[1]", so detected becomes
                                    // true.
                                    if (line.contains(key)) {
                                        val value = "[" + result[key] + "]"
                                        if (line.contains(value)) {
                                            Logger2.warn("$key = $value detected!")
                                            detected = true
                                        }
                                    }
                                }
                            }
                            // Every line is scanned and each hit is logged before the block is
                            // left, so all matching properties show up in the log.
                            if (detected) {
                                return@rootDetection
                            }
                        }
                        val input2: List<String>? = try {
                            val proc = Runtime.getRuntime().exec("mount")
                            val inp = proc.inputStream
                            try {
                                inp?.let { stream ->
                                    Scanner(stream).use { sc ->
                                        sc.useDelimiter("\\A").next().split("\n")
                                            .dropLastWhile { it.isEmpty() }
                                    }
                                }
                            } finally {
                                proc.destroy()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                            null
                        }

                        if (input2 != null) {
                            var detected = false
                            for (line in input2) {
                                // Lines are split on single spaces, and a mount line is expected
                                // to have at least six fields. For "/dev/block/dm-0 on /system
                                // type ext4 (rw,seclabel)", split[2] is "/system" and split[5] is
                                // "(rw,seclabel)". A line with fewer fields is logged and skipped.
                                val split = line.split(" ").dropLastWhile { it.isEmpty() }
                                if (split.size < 6) {
                                    Logger2.error("Error formatting mount line: $line")
                                } else {
                                    val mountPoint = split[2]
                                    var mountOptions = split[5]
                                    for (pathToCheck in RootPaths.writablePaths) {
                                        if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                                            // Stripping the parentheses turns "(rw,seclabel)" into
                                            // "rw,seclabel". Splitting on commas then yields the
                                            // "rw" flag, which marks the path as writable when it
                                            // is one of writablePaths.
                                            mountOptions =
                                                mountOptions.replace("\\(".toRegex(), "").replace(
                                                    "\\)".toRegex(),
                                                    ""
                                                )
                                            val line_split = mountOptions.split(",")
                                            for (flag in line_split) {
                                                if (flag.equals("rw", ignoreCase = true)) {
                                                    Logger2.warn(
                                                        "$pathToCheck path is mounted with rw permissions! $line"
                                                    )
                                                    detected = true
                                                    // This break ends only the flag loop for this path.
                                                    // The other writable paths and the remaining lines
                                                    // are still checked.
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (detected) {
                                return@rootDetection
                            }
                        }
                        val buildTags = Build.TAGS
                        // A build whose TAGS contain "test-keys" skips every remaining check and
                        // goes straight to the warning dialog.
                        if (buildTags == null || !buildTags.contains("test-keys")) {
                            var process: Process? = null
                            val suFound = try {
                                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                                val inp = process.inputStream
                                val _in = BufferedReader(InputStreamReader(inp))
                                // Any printed line from "which su" means an su binary was found on
                                // PATH. Any Throwable, including a failed exec, is treated as not
                                // found.
                                _in.readLine() != null
                            } catch (e: Throwable) {
                                false
                            } finally {
                                process?.destroy()
                            }
                            if (suFound) {
                                return@rootDetection
                            }
                            if (RootBeerNative().wasNativeLibraryLoaded()) {
                                val pathsToCheck = RootPaths.getBinaryPaths()
                                // "su" is appended to each binary path, so the entries are
                                // expected to end with a path separator. The resulting array is
                                // what the native check inspects.
                                val suBinaryPaths = Array(pathsToCheck.size) { "" }
                                for (i in pathsToCheck.indices) {
                                    suBinaryPaths[i] = pathsToCheck[i] + "su"
                                }
                                val rootBeerNative = RootBeerNative()
                                try {
                                    rootBeerNative.setLogDebugMessages(rootBeer.logDebug)
                                    val result = rootBeerNative.checkForRoot(suBinaryPaths)
                                    // A positive count from the native check means root. An
                                    // UnsatisfiedLinkError is ignored, so the flow moves on to the
                                    // magisk check instead of failing.
                                    if (result > 0) {
                                        return@rootDetection
                                    }
                                } catch (ignored: UnsatisfiedLinkError) {
                                }
                            } else {
                                Logger2.error("We could not load the native library to test for root")
                            }
                            if (!RootChecker.checkCommand("magisk")) {
                                // Registration is reached only when all checks are negative. The
                                // push subscription id, the default locale's language and a
                                // country code are packed into the request, and countryCode is
                                // null when the view model has no context.
                                val settingsManager = viewModel
                                val fcmToken = PushNotifications.getInstance().user.pushSubscription.id
                                val language = Locale.getDefault().language
                                val context = settingsManager.context
                                val countryCode =
                                    if (context != null) SettingsManager.getCountryCode(context) else null
                                val request =
                                    RegisterDeviceRequest(androidId, countryCode, fcmToken, language)
                                settingsManager.deviceService.registerDevice(
                                    request,
                                    MultiCallback(2, settingsManager)
                                )
                                // Returning here skips the warning dialog, so the dialog appears
                                // only when the rootDetection block was left early or one of the
                                // enclosing conditions was false.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Dismissing the dialog calls finishAffinity, which finishes this activity and any
        // activities below it in the task that share its affinity.
        this@InitialActivity.showDialog(getString(R.string.root_detect),
            getString(R.string.root_detect_message), {
                this.finishAffinity()
            })
    }



    /**
     * Adds listeners for specific events.
     */
    override fun initListeners() {
        // Four observers are created, each from an InitialActivityCallback with a different index,
        // and each is added to disposables so it can be released along with the activity's other
        // subscriptions.
        val successObserver = ConsumerObserver(InitialActivityCallback(this, 0))
        // Success and dialog emissions are moved onto the main thread. Error and alert emissions
        // below are handled on whatever thread their streams emit on.
        viewModel.pendingSuccess.observeOn(Schedulers.mainThread()).subscribe(successObserver)
        disposables.add(successObserver)
        val dialogsObserver = ConsumerObserver(InitialActivityCallback(this, 1))
        viewModel.pendingDialogs.observeOn(Schedulers.mainThread()).subscribe(dialogsObserver)
        disposables.add(dialogsObserver)
        val errorObserver = ConsumerObserver(InitialActivityCallback(this, 2))
        viewModel.pendingError.subscribe(errorObserver)
        disposables.add(errorObserver)
        val alertsObserver = ConsumerObserver(InitialActivityCallback(this, 3))
        viewModel.pendingAlerts.subscribe(alertsObserver)
        disposables.add(alertsObserver)
    }

    /**
     * Shows the image and shows the progress indicator only while the tutorial is active.
     */
    override fun observeData() {
        binding.imageView.isVisible = true
        // A missing TutorialActive key reads as true, so the progress indicator is shown on a
        // first launch. The indicator's visibility simply mirrors the stored flag.
        val tutorialActive: Boolean? = PreferencesWriter.instance.preferences
            ?.getBoolean(PreferencesKeys.TutorialActive.key, true)
        if (tutorialActive!!) {
            binding.progressIndicator.isVisible = true
        } else {
            binding.progressIndicator.isVisible = false
        }
    }

    override fun onResume() {
        // A screen_view event is logged on every resume, including a return from the background,
        // with the screen name taken from EventScreen.InitialPage.
        super.onResume()
        val screen = EventScreen.InitialPage
        val analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("screen_name", screen.value)
        bundle.putString("screen_class", "InitialActivity")
        analytics?.logEvent("screen_view", bundle)
    }

}
