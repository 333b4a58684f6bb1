/*
 * Runs the startup configuration step as a view model. fetchRemoteConfig applies fetch settings,
 * then fetches and activates Remote Config and hands the outcome to handlers built with this
 * manager. handleSettings turns settings that carry a new-app message and URL into an alert, and
 * otherwise passes them to applySettings. applySettings either shows a version alert and stops, or
 * stores values in LocalStorage. It then links the push subscription id to the purchases SDK,
 * requests the analytics app instance id and refreshes billing state, syncing purchases only on
 * the first run.
 */
package app.startup

import android.content.Context
import android.telephony.TelephonyManager
import adapters.ResultContinuation
import app.artwork.LocalStorage
import app.base.BaseViewModel
import app.reactive.EventRelay
import callables.ConfigCallable
import callbacks.FailureHandler
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.common.AlertModel
import com.brabebex.ai.art.generator.models.common.SettingsForRC
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import com.brabebex.ai.art.generator.utils.enums.AlertType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.syncPurchasesWith
import app.dispatch.ActionDispatcher as CompletionListener
import config.ActivateContinuation
import config.ConfigComponent
import config.SettingsBuilder
import continuations.FetchContinuation
import core.AppContainer
import executors.ImmediateExecutor
import fetch.FetchHandler
import app.ui2.DispatchLambda2 as RemoteConfigResultHandler
import com.brabebex.ai.art.generator.service.device.DeviceViewModel
import listeners.SuccessListenerAdapter
import bk.b_2 as PushSdk

class SettingsManager : BaseViewModel() {
  /**
   * Exposed as plain fields so that Java callers reach them without getters.
   */
  @JvmField val pendingSuccess = EventRelay<Any>()
  @JvmField val pendingError = EventRelay<Any>()
  @JvmField val pendingAlerts = EventRelay<Any>()
  @JvmField val pendingDialogs = EventRelay<Any>()

  /**
   * Built by the provider on first access, not when the manager is created.
   */
  val deviceService: DeviceViewModel by lazy(CreateServiceProvider(3) as () -> DeviceViewModel)

  companion object{
    @JvmStatic
    fun getCountryCode(context: Context): String {
      // Each source has its own try, so a failure in one still lets the others run; a null system
      // service makes the cast throw, and that is caught here as well.
      val tempSim = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
      }
      val tempNet = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
      }
      val tempLoc = try {
        // Example: no SIM country, no network country and an en_GB locale give "gb".
        context.resources.configuration.locales.get(0).country.lowercase()
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
        null
      }
      // Tried in order SIM, network, then locale; a failed lookup is logged and counts as empty.
      // The locale fallback gives only the region part, such as "us".
      return if (!tempSim.isNullOrEmpty()) tempSim
      else if (!tempNet.isNullOrEmpty()) tempNet
      else if (!tempLoc.isNullOrEmpty()) tempLoc
      else "us"
    }
  }

  /**
   * With the SDK's onError-then-onSuccess order, case 3 receives the error and case 4 receives the
   * customer info.
   */
  fun syncCustomerInfo() = Purchases.sharedInstance.getCustomerInfoWith(
    BillingCallback(this, 3),
    BillingCallback(this, 4)
  )

  fun fetchRemoteConfig() {
    val remoteConfig = AppContainer.getInstance().get(ConfigComponent::class.java).getDefault()

    // Build the config settings, starting from the default minimum fetch interval
    val setBackground = MultiStepFunction(0)
    val settingsBuilder = SettingsBuilder()
    val defaultFetchInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
    settingsBuilder.minimumFetchInterval = defaultFetchInterval
    setBackground.invoke(settingsBuilder)
    // Filled only after the function has run on the builder, so the interval copied here includes
    // any change it made.
    val settings = androidx.emoji2.text.z_2()
    settings.a = 60L
    settings.b = settingsBuilder.minimumFetchInterval

    val executor = remoteConfig.executor
    // The task returned here is not kept, so the fetch below starts without waiting for it.
    Tasks.call(executor, ConfigCallable(remoteConfig, 4, settings))

    // Fetch with the stored minimum interval, then activate the fetched values
    val fetchHandler = remoteConfig.fetchHandler
    // A stored interval takes precedence; the default applies only when the key is absent.
    val minimumFetchInterval = fetchHandler.metadata.preferences.getLong(
      "minimum_fetch_interval_in_seconds",
      defaultFetchInterval
    )
    // Copied so that adding the fetch-type header leaves the handler's own header map unchanged.
    val headers = HashMap(fetchHandler.customHeaders)
    headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
    // continueWithTask runs even if the cache read failed, but each onSuccessTask step is skipped
    // after a failure, which then reaches the failure listener instead of activation.
    val task = fetchHandler.fetchedConfigsCache.get()
      .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval, headers))
      .onSuccessTask(ImmediateExecutor.INSTANCE, ResultContinuation(17))
      .onSuccessTask(executor, ActivateContinuation(remoteConfig))
    task.addOnSuccessListener(
      SuccessListenerAdapter(4, RemoteConfigResultHandler(remoteConfig, 2, this))
    ).addOnFailureListener(FailureHandler(12, this))
  }

  fun handleSettings(settings: SettingsForRC?) {
    // Both message and URL must be non-empty for the alert; null settings go straight to
    // applySettings.
    if (settings != null && !settings.newAppMessage.isNullOrEmpty() && !settings.newAppUrl.isNullOrEmpty()) {
      // A null canBeContinue throws here; true gives a two-button confirm alert and false a
      // single-button one.
      val alertType = if (settings.canBeContinue!!) {
        AlertType.CONFIRM
      } else AlertType.SINGLE
      // Without a context the button texts are null.
      val okText = context?.getString(R.string.ok)
      val cancelText = context?.getString(R.string.cancel)
      val confirmRunnable = SettingsCallback(
        this,
        settings,
        1
      )
      val cancelRunnable = SettingsCallback(
        this,
        settings,
        2
      )

      alerts(
        AlertModel(
          message = settings.newAppMessage,
          btnTextFirst = okText,
          btnTextSecond = cancelText,
          actionFirst = confirmRunnable as () -> Unit,
          actionSecond = cancelRunnable as () -> Unit,
          type = alertType
        )
      )
    } else applySettings(settings)
  }

  fun applySettings(settings: SettingsForRC?) {
    // Example: versionCode 77 shows the alert, while 76 or null stores the values below; null
    // settings only store MyMessage as false.
    if (settings == null || settings.versionCode.let { it != null && it > 76 }) {
      if (settings != null) {
        val versionTitle = context?.getString(R.string.new_version_title)
        val versionMessage = if (!settings.messageEN.isNullOrEmpty()) settings.messageEN else settings.messageEN
        alerts(
          AlertModel(
            title = versionTitle,
            message = versionMessage,
            actionFirst = androidx.activity.e_2(6, this) as () -> Unit,
            type = AlertType.SINGLE
          )
        )
        // The splash stays with the alert: its OK opens the store page and closes the app.
        return
      } else LocalStorage.putPreference(
          false,
          PreferencesKeys.MyMessage.key
        )
    } else {
      LocalStorage.putPreference(
        settings.myMessage1,
        PreferencesKeys.MyMessage.key
      )
      LocalStorage.putPreference(
        settings.loggingActive,
        PreferencesKeys.LoggingActive.key
      )
      LocalStorage.putPreference(
        settings.redeemPromoActive,
        PreferencesKeys.RedeemActive.key
      )
      LocalStorage.putPreference(
        settings.dailyAdTotalCount,
        PreferencesKeys.DailyAdTotalCount.key
      )
      // Throws if the context is gone by now, before the remaining preferences are written.
      LocalStorage.putPreference(
        getCountryCode(
          context!!
        ),
        PreferencesKeys.UserCountry.key
      )
      LocalStorage.putPreference(
        settings.retryCount,
        PreferencesKeys.RetryCount.key
      )
      LocalStorage.putPreference(
        settings.bigInputImage,
        PreferencesKeys.BigInputImage.key
      )
      LocalStorage.putPreference(
        settings.activeVersion,
        PreferencesKeys.ActiveVersion.key
      )
    }

    // Runs for null settings and for stored settings, not after the version alert.
    Purchases.sharedInstance.setOnesignalID(
      PushSdk.getInstance()
        .user
        .pushSubscription
        .id
    )

    context?.let {
      val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
      // Requests the app instance id
      val task = firebaseAnalytics.appInstanceId
      // The id arrives later on the listener; this method does not wait for it.
      task.addOnCompleteListener(CompletionListener(1) as OnCompleteListener<String>)
    }

    // A missing key reads as true, so a fresh install takes the sync path; null preferences make
    // the check below throw.
    val isFirstAttempt = LocalStorage.preferences?.getBoolean(
      PreferencesKeys.FirstRevenucat.key,
      true
    )

    if (isFirstAttempt!!) {
      // Cleared before the sync starts, so later launches fetch customer info even if this sync
      // fails.
      LocalStorage.putPreference(
        false,
        PreferencesKeys.FirstRevenucat.key
      )

      // Case 1 handles a sync error and case 2 a successful sync.
      Purchases.sharedInstance.syncPurchasesWith(
        onError = BillingCallback(this, 1),
        onSuccess = BillingCallback(this, 2)
      )
    } else syncCustomerInfo()
  }
}
