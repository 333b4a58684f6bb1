/*
 * Receives values from an RxJava stream for the startup activity and acts on the case number fixed
 * at construction. Case 0 schedules the next screen from the stored tutorial flag, case 1 animates
 * the progress bar and case 2 opens the received URL. Any other case opens the app's store page
 * and finishes the activity.
 */
package app.startup

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.artwork.LocalStorage
import app.databinding.LoadingBinding as ActivityInitialBinding
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.initial.InitialActivity
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import app.startup.NavigateRunnable as InitialActivityTask

class InitialActivityCallback(
  val activity: InitialActivity,
  val caseId: Int
) : ValueConsumer<Any> {

  override fun accept(value: Any) {
    when (caseId) {
      0 -> handleTutorialState(value as Boolean?)
      1 -> {
        // The value must be an Int; passing true to setProgress animates the change.
        val progress = value as Int
        (activity.binding as ActivityInitialBinding).progressIndicator.setProgress(progress, true)
      }
      2 -> {
        val url = value as String
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
      }
      else -> handleTutorialState(value as Boolean?)
    }
  }

  fun handleTutorialState(value: Boolean?) {
    when (caseId) {
      0 -> {
        val tutorialActive = LocalStorage.preferences?.getBoolean(
          PreferencesKeys.TutorialActive.key,
          true
        )
        val looper = Looper.getMainLooper()
        // A missing key reads as true and null preferences give null, so both take the 500 ms path
        // with task 1; only a stored false waits 1500 ms and runs task 0.
        if (tutorialActive == false) {
          Handler(looper).postDelayed(InitialActivityTask(activity, 0), 1500)
        } else {
          Handler(looper).postDelayed(InitialActivityTask(activity, 1), 500)
        }
      }
      else -> {
        // Opens this app's store page, then closes the activity
        val appPackageName: String = activity.packageName
        val link = String.format(
          "%s%s",
          "https://play.google.com/store/apps/details?id=",
          appPackageName
        )
        val uri: Uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
        activity.finish()
      }
    }
  }
}
