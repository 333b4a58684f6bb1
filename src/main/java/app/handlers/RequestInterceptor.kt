/*
 * Acts as an OkHttp interceptor whose constructor mode picks one of two paths through intercept.
 * In mode 0 it sends the request unchanged and, for a non-2xx status, logs analytics events and
 * writes a failure record to Firestore before returning the same response. In other modes it
 * attaches credentials and client headers taken from the locale and stored preferences when the
 * URL contains one of two host strings, then proceeds with the rebuilt request. Both paths read
 * the shared PreferencesWriter.preferences object.
 */
package app.handlers

import app.artwork.LocalStorage as PreferencesWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Mode 0 reports failed responses to analytics and Firestore;
 * any other mode adds the API headers to outgoing requests.
 */
class RequestInterceptor(
    val mode: Int
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                val request = chain.request()
                val response = chain.proceed(request)
                // Any status outside 200..299 counts as a failure: 201 passes through silently,
                // while 304 or 500 is reported.
                if (response.code !in 200..299) {
                    // A missing preferences object yields null, which fails the == true test
                    // below, so nothing is logged; an absent key defaults to logging on.
                    val loggingStatus = PreferencesWriter.preferences?.getBoolean(PreferencesKeys.LoggingActive.key, true)
                    if (loggingStatus == true) {
                        FirebaseAnalytics.getInstance(AppInstanceProvider.getApp()).logEvent(EventType.GeneralError.value, null)
                        // Held in a lambda so the same encoded path (for example /v1/images) feeds
                        // both the formatted event name and the Firestore record.
                        val urlType: () -> String = { request.url.encodedPath }
                        FirebaseAnalytics.getInstance(AppInstanceProvider.getApp()).logEvent(String.format(EventType.ErrorURL.value, urlType()), null)
                        // Errors while reading the body or building the record are swallowed, so
                        // the response below is still returned.
                        try {
                            // peekBody copies the body without consuming it, so the caller can
                            // still read the returned response afterwards.
                            val responseData = response.peekBody(Long.MAX_VALUE).string()

                            val url = request.url.toString()
                            val date: Long? = System.currentTimeMillis()
                            // Gives day/month/year with a 24-hour clock, in the device's default
                            // locale and time zone.
                            val simple = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                            val calendar = Calendar.getInstance()
                            if (date != null) {
                                calendar.timeInMillis = date
                            }
                            val strDate = simple.format(calendar.time)

                            // status stays an Int while every other field is a string.
                            val failureRequestData = mapOf(
                                "url" to url,
                                "urlType" to urlType(),
                                "response" to responseData,
                                "date" to strDate,
                                "status" to response.code
                            )

                            // Stored under an auto-generated 20 character document id
                            App.firestore.collection("FailureRequest-Android")
                                .document()
                                .set(failureRequestData)
                                .addOnCompleteListener { }
                        } catch (e: Exception) { }
                    }
                }

                return response
            }
            else -> {
                val request = chain.request()
                val url = request.url.toString()
                var builder = request.newBuilder()

                // Either a stored Premium flag of true or a stored ActiveVersion of 76 gives pro;
                // with both at their defaults (false and 0) the header reads none. The !! means
                // preferences must already be set, or a NullPointerException is thrown here.
                val premiumStatus = when {
                    PreferencesWriter.preferences?.getBoolean(PreferencesKeys.Premium.key, false)!! -> "pro"
                    PreferencesWriter.preferences?.getInt(PreferencesKeys.ActiveVersion.key, 0) == 76 -> "pro"
                    else -> "none"
                }

                // Plain substring test on the full URL string; the two ifs are independent, so a
                // URL matching both would receive both header sets.
                if (url.contains("service.artgen.example")) {
                    // Credentials.basic builds a Basic header value from the base64 of
                    // user:password.
                    val basicAuth: String = Credentials.basic("SERVICE_USERNAME", "SERVICE_PASSWORD")
                    builder.addHeader("Authorization", basicAuth)
                    // Language code only, such as en, read from the default locale at request
                    // time.
                    builder.addHeader("lang", Locale.getDefault().language)
                    builder.addHeader("version", "1.2.16")
                    builder.addHeader(
                        "countryCode",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.UserCountry.key, "us")!!
                    )
                    builder.addHeader("os", "android")
                    builder.addHeader("premiumStatus", premiumStatus)
                    builder.addHeader("aiTrendsTopActive", "true")
                    builder.addHeader(
                        "newAIMediasActive",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.NewAIMediasActive.key, "true")!!
                    )
                    builder.addHeader(
                        "subCategoryActive",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.SubCategoryTest.key, "true")!!
                    )
                    builder.addHeader(
                        "deviceID",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!
                    )
                }

                // Differs from the block above in sending a PLATFORM header instead of os.
                if (url.contains("https://artgen.example")) {
                    val basicAuth: String = Credentials.basic("WEB_USERNAME", "WEB_PASSWORD")
                    builder.addHeader("Authorization", basicAuth)
                    builder.addHeader("lang", Locale.getDefault().language)
                    builder.addHeader("version", "1.2.16")
                    builder.addHeader(
                        "countryCode",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.UserCountry.key, "us")!!
                    )
                    builder.addHeader("PLATFORM", "ANDROID")
                    builder.addHeader("premiumStatus", premiumStatus)
                    builder.addHeader("aiTrendsTopActive", "true")
                    builder.addHeader(
                        "newAIMediasActive",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.NewAIMediasActive.key, "true")!!
                    )
                    builder.addHeader(
                        "subCategoryActive",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.SubCategoryTest.key, "true")!!
                    )
                    builder.addHeader(
                        "deviceId",
                        PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")!!
                    )
                }

                // Sends the rebuilt request; when neither host string matches, the builder has
                // added nothing and the request goes out as it came.
                return chain.proceed(builder.build())
            }
        }
    }
}
