/*
 * Packs up to three arguments and an integer selector into one Callable, so that a single class
 * can run many unrelated background jobs; call() casts first, second and third according to
 * taskType. The billing jobs each read the service's current connection under its lock and make
 * one remote call, or one call per page or chunk. They turn the reply bundle into a BillingResult
 * and a list of items, and then either return it or hand it to the listener stored in third. The
 * ad jobs add view signals to click and impression URLs, start a banner signal load, assemble
 * signal and timing objects, build a native ad template from JSON, or create an ad. The
 * constructor used must put the right object types in the right fields, because call() casts them
 * without any checks and a mismatch fails with a ClassCastException.
 */
package app.billing;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.ads.at0;
import com.google.android.gms.internal.ads.bj0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.g90;
import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.gk0;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.kt0;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.nc_2;
import com.google.android.gms.internal.ads.pa_2;
import com.google.android.gms.internal.ads.pu0;
import com.google.android.gms.internal.ads.qk_2;
import com.google.android.gms.internal.ads.rg0;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.brabebex.ai.art.generator.R;

import adconfig.AdSettings;
import adoptions.AdOptions;
import adrequest.AdFormat;
import adrequest.AdRequestParams;
import adruntime.ClientSettings;
import adruntime.ConfigProvider;
import adservices.AdServices;
import adutil.AdLog;
import adutil.ClientInfo;
import common.AdStep;
import common.ValidationResult;
import app.dispatch3.DispatchWrapper;
import future.ResultFuture;
import measurement.TaskHandler;
import measurement.TaskHolder;
import measurement.TaskOwner;
import measurement.TaskUtils;
import measurement.ThreadUtils;
import query.BannerLoader;
import response.JsonResponseHandler;
import signals.ClickUrlHandler;
import signals.SignalCallback;
import signals.SignalGenerator;
import text.StringFormatter;
import util.ProductDetailsResult;
import util.Strings;
import validation.ResponseValidator;
import wrapper.ViewRef;
import wrapper.ViewUnwrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several background tasks, chosen by {@code taskType}.
 */
public final class BillingTask implements Callable {
    /**
     * Selects the branch in call(): values 0 to 14 have their own cases, and any other value, 15
     * included, runs the default branch.
     */
    public final int taskType;
    /**
     * The meaning of each argument field depends on taskType. For example, first is the
     * BillingService in cases 0, 1, 2, 3, 5 and 6, but the ClickUrlHandler in cases 7 and 8.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Creates a case-11 task, which parses the JSON content in third into a native ad template and
     * checks its template ids against the request in first.
     */
    public BillingTask(gt0 request, at0 adConfig, JSONObject content) {
        this.taskType = 11;
        this.first = request;
        this.second = adConfig;
        this.third = content;
    }

    /**
     * Stores its arguments in a different order from the general constructor. The TaskHolder goes
     * into third, because the default branch of call() reads it from there, and taskType 15 falls
     * through to that default branch.
     */
    public BillingTask(TaskHolder taskHolder, TaskOwner taskOwner, String str) {
        this.taskType = 15;
        this.first = taskOwner;
        this.second = str;
        this.third = taskHolder;
    }

    /**
     * General form used by every other case. taskType must match the case whose casts fit the
     * three objects passed in.
     */
    public BillingTask(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Cases 0, 1 and 2 hand off to private helpers and return null, because they report through a
     * listener. The other cases either return their result directly or also report through a
     * listener, and remote failures become error results rather than thrown exceptions.
     */
    @Override
    public final Object call() throws Exception {
        switch (this.taskType) {
            case 0:
                consumePurchase();
                return null;
            case 1:
                queryProductDetails();
                return null;
            case 2:
                queryOwnedPurchases();
                return null;
            // Reads the purchase history for itemType page by page, collecting every page's
            // records into one list before the listener in third is called once.
            case 3: {
                BillingService billingService = (BillingService) this.first;
                String itemType = (String) this.second;
                billingService.getClass();
                p1_2.f("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(itemType)));
                ArrayList records = new ArrayList<>();
                boolean supportsExtras = billingService.supportsExtras;
                boolean supportsSubsUpdate = billingService.supportsSubsUpdate;
                FeatureSupport featureSupport = billingService.features;
                boolean pendingPurchasesEnabled = featureSupport.pendingPurchasesEnabled;
                boolean pendingSubscriptionsEnabled = featureSupport.pendingSubscriptionsEnabled;
                Long billingVersion = billingService.billingVersion;
                // The extra parameters are built once, before the loop, and the same bundle is
                // sent with every page request.
                Bundle extraParams = p1_2.c(supportsExtras, supportsSubsUpdate, pendingPurchasesEnabled,
                        pendingSubscriptionsEnabled, billingService.libraryVersion, billingVersion);
                // A null token asks for the first page. Each reply's continuation token is fed
                // into the next request, and this continues until a reply carries no token.
                String continuationToken = null;
                PurchasesResult historyResult;
                pages:
                while (true) {
                    // If history is not supported, the result is FEATURE_NOT_SUPPORTED with a null
                    // list, and no remote call is made.
                    if (!billingService.purchaseHistorySupported) {
                        p1_2.g("BillingClient", "getPurchaseHistory is not supported on current device");
                        BillingResult notSupported = BillingErrors.FEATURE_NOT_SUPPORTED;
                        historyResult = new PurchasesResult(notSupported, null, 0);
                        break;
                    }
                    Bundle response;
                    try {
                        com.google.android.gms.internal.play_billing.d_2 connection;
                        // The connection is copied while holding the lock, so a concurrent reset
                        // is seen as null rather than half-read. The remote call itself is then
                        // made outside the lock.
                        synchronized (billingService.lock) {
                            connection = billingService.connection;
                        }
                        // A reset connection ends the loop with SERVICE_DISCONNECTED and code 119,
                        // and any records from earlier pages are dropped.
                        if (connection == null) {
                            historyResult = billingService.purchaseHistoryError(BillingErrors.SERVICE_DISCONNECTED, 119,
                                    "Service reset to null", null);
                            break;
                        }
                        String packageName = billingService.context.getPackageName();
                        response = ((com.google.android.gms.internal.play_billing.b_2) connection)
                                .s4(packageName, itemType, continuationToken, extraParams);
                    } catch (DeadObjectException e) {
                        historyResult = billingService.purchaseHistoryError(BillingErrors.SERVICE_DISCONNECTED, 59,
                                "Got exception trying to get purchase history", e);
                        break;
                    } catch (Exception e) {
                        historyResult = billingService.purchaseHistoryError(BillingErrors.ERROR, 59,
                                "Got exception trying to get purchase history", e);
                        break;
                    }
                    // Any status other than OK records a stat with the validator's code and ends
                    // with that status and a null list.
                    ValidationResult validation = ResponseValidator.validate("getPurchaseHistory()", response);
                    BillingResult status = (BillingResult) validation.result;
                    if (status != BillingErrors.OK) {
                        billingService.recordStat(validation.code, 11, status);
                        historyResult = new PurchasesResult(status, null, 0);
                        break;
                    }
                    // These three lists are read in parallel at the same index. dataList sets how
                    // many entries are read, so itemList and signatureList must be at least as
                    // long.
                    ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean emptyToken = false;
                    for (int index = 0; index < dataList.size(); index++) {
                        String purchaseData = dataList.get(index);
                        String signature = signatureList.get(index);
                        p1_2.f("BillingClient",
                                "Purchase record found for sku : "
                                .concat(String.valueOf((String) itemList.get(index))));
                        PurchaseHistoryRecord record;
                        try {
                            // A record that fails to parse ends the whole paging loop through the
                            // labelled break, so the records already collected are discarded and
                            // the result is ERROR with code 51.
                            record = new PurchaseHistoryRecord(purchaseData, signature);
                        } catch (JSONException e) {
                            historyResult = billingService.purchaseHistoryError(BillingErrors.ERROR, 51,
                                    "Got an exception trying to decode the purchase!", e);
                            break pages;
                        }
                        JSONObject recordJson = record.c;
                        // The token is read from "token", falling back to "purchaseToken". A
                        // record with an empty token is logged and flagged, but it is still added
                        // to the list.
                        if (TextUtils.isEmpty(recordJson.optString("token", recordJson.optString("purchaseToken")))) {
                            p1_2.g("BillingClient", "BUG: empty/null token!");
                            emptyToken = true;
                        }
                        records.add(record);
                    }
                    // The stat is recorded once per page that had at least one empty token, not
                    // once per record.
                    if (emptyToken) {
                        billingService.recordStat(26, 11, BillingErrors.ERROR);
                    }
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    p1_2.f("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // A missing or empty token ends the loop with OK and every record from every
                    // page. For example, a first page with two records and token "t", followed by
                    // a page with one record and no token, gives OK with three records.
                    if (TextUtils.isEmpty(continuationToken)) {
                        BillingResult ok = BillingErrors.OK;
                        historyResult = new PurchasesResult(ok, records, 0);
                        break;
                    }
                }
                BillingResult result = historyResult.result;
                List items = historyResult.items;
                ((com.revenuecat.purchases.google.usecase.c_2) this.third).a(result, items);
                return null;
            }
            case 4:
                // Delegates to the flow launcher with the activity and parameters, and returns its
                // result unchanged.
                return ((PurchaseFlow) this.first).launchBillingFlow((Activity) this.second, (BillingFlowParams) this.third);
            // Makes one remote call with the two strings in second and third and returns the reply
            // bundle. Connection loss and exceptions are packed into a bundle built by p1_2.i
            // instead of being thrown.
            case 5: {
                BillingService billingService = (BillingService) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                billingService.getClass();
                BaseBundle bundle;
                try {
                    com.google.android.gms.internal.play_billing.d_2 connection;
                    synchronized (billingService.lock) {
                        connection = billingService.connection;
                    }
                    if (connection == null) {
                        // With no connection, the returned bundle holds SERVICE_DISCONNECTED and
                        // code 119 in place of a reply.
                        bundle = p1_2.i(BillingErrors.SERVICE_DISCONNECTED, 119);
                    } else {
                        String packageName = billingService.context.getPackageName();
                        bundle = ((com.google.android.gms.internal.play_billing.b_2) connection).q4(packageName, str, str2);
                    }
                } catch (DeadObjectException e) {
                    BillingResult disconnected = BillingErrors.SERVICE_DISCONNECTED;
                    String describe = ErrorDetails.describe(e);
                    bundle = p1_2.i(disconnected, 5);
                    // The exception description is added under ADDITIONAL_LOG_DETAILS only when
                    // ErrorDetails.describe returns a non-null value.
                    if (describe != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", describe);
                    }
                } catch (Exception e) {
                    BillingResult error = BillingErrors.ERROR;
                    String describe = ErrorDetails.describe(e);
                    bundle = p1_2.i(error, 5);
                    if (describe != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", describe);
                    }
                }
                return bundle;
            }
            // Sends the token held by the RequestHandler in third to the remote service and
            // reports the reply's code and message to the listener in second.
            case 6: {
                BillingService billingService = (BillingService) this.first;
                com.revenuecat.purchases.google.usecase.a_2 listener = (com.revenuecat.purchases.google.usecase.a_2) this.second;
                RequestHandler requestHandler = (RequestHandler) this.third;
                billingService.getClass();
                Bundle acknowledgeResponse;
                try {
                    com.google.android.gms.internal.play_billing.d_2 connection;
                    synchronized (billingService.lock) {
                        connection = billingService.connection;
                    }
                    // Error paths report through acknowledgeError and return at once, so
                    // listener.c below is reached only after a remote reply.
                    if (connection == null) {
                        billingService.acknowledgeError(listener, BillingErrors.SERVICE_DISCONNECTED, 119, null);
                        return null;
                    }
                    String packageName = billingService.context.getPackageName();
                    String token = requestHandler.token;
                    String libraryVersion = billingService.libraryVersion;
                    long longValue = billingService.billingVersion;
                    Bundle bundle = new Bundle();
                    // The request bundle carries the library version and billing version, written
                    // by p1_2.b.
                    p1_2.b(libraryVersion, longValue, bundle);
                    acknowledgeResponse = ((com.google.android.gms.internal.play_billing.b_2) connection).o4(packageName, token, bundle);
                } catch (DeadObjectException e) {
                    billingService.acknowledgeError(listener, BillingErrors.SERVICE_DISCONNECTED, 28, e);
                    return null;
                } catch (Exception e) {
                    billingService.acknowledgeError(listener, BillingErrors.ERROR, 28, e);
                    return null;
                }
                // The reply's response code and debug message are turned into a BillingResult, and
                // the listener receives it whatever that code is.
                listener.c(BillingErrors.fromCode(p1_2.a(acknowledgeResponse, "BillingClient"),
                        p1_2.e(acknowledgeResponse, "BillingClient")));
                return null;
            }
            // Returns the click URI after the signal appender, or the click source, has added its
            // view signals. The result must carry an "ms" query parameter.
            case 7: {
                ClickUrlHandler clickUrlHandler = (ClickUrlHandler) this.first;
                Uri uri = (Uri) this.second;
                ViewRef viewRef = (ViewRef) this.third;
                clickUrlHandler.getClass();
                try {
                    // When the flag is on, signalAppender is used if it is present and clickSource
                    // otherwise. When the flag is off, clickSource is used in all cases.
                    yg_2 flagKey = gh_2.Cb;
                    if ((Boolean) AdSettings.instance.flagStore.get(flagKey)) {
                        lt0 signalAppender = clickUrlHandler.signalAppender;
                        if (signalAppender != null) {
                            uri = signalAppender.a(uri, clickUrlHandler.context, (View) ViewUnwrapper.unwrap(viewRef), null);
                        } else {
                            uri = clickUrlHandler.clickSource.a(uri, clickUrlHandler.context, (View) ViewUnwrapper.unwrap(viewRef), null);
                        }
                    } else {
                        uri = clickUrlHandler.clickSource.a(uri, clickUrlHandler.context, (View) ViewUnwrapper.unwrap(viewRef), null);
                    }
                } catch (ua_2 e) {
                    AdLog.error("", e);
                }
                // This check turns a missing "ms" parameter into an exception. That covers both a
                // logged failure and an append that did not add the parameter.
                if (uri.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return uri;
            }
            // Adds one set of view signals, under "ms", to each impression URL that passes the
            // host and path check, and returns the list.
            case 8: {
                ClickUrlHandler clickUrlHandler = (ClickUrlHandler) this.first;
                List list = (List) this.second;
                ViewRef viewRef = (ViewRef) this.third;
                pa_2 signalProvider = clickUrlHandler.clickSource.b;
                String viewSignals;
                // With no signal provider, the signals string is empty, and the check below then
                // throws.
                if (signalProvider != null) {
                    viewSignals = signalProvider.i(clickUrlHandler.context, (View) ViewUnwrapper.unwrap(viewRef), null);
                } else {
                    viewSignals = "";
                }
                if (TextUtils.isEmpty(viewSignals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList urls = new ArrayList<>();
                for (Uri impressionUri : (List<Uri>) list) {
                    // URLs that fail the check are kept unchanged, with a warning, so the output
                    // has the same length and order as the input list.
                    if (!ClickUrlHandler.isGoogleUrl(impressionUri, clickUrlHandler.trustedHosts, clickUrlHandler.trustedPaths)) {
                        AdLog.warn("Not a Google URL: ".concat(String.valueOf(impressionUri)));
                        urls.add(impressionUri);
                        continue;
                    }
                    urls.add(ClickUrlHandler.appendParam(impressionUri, "ms", viewSignals));
                }
                // This is reached only with an empty input list, because every input URL adds
                // exactly one output entry.
                if (urls.isEmpty()) {
                    throw new Exception("Empty impression URLs result.");
                }
                return urls;
            }
            case 9: {
                SignalGenerator signalGenerator = (SignalGenerator) this.first;
                AdRequestParams adRequestParams = (AdRequestParams) this.second;
                SignalCallback signalCallback = (SignalCallback) this.third;
                // The banner format is fixed here. Results arrive through signalCallback, and TRUE
                // is returned once the load call returns.
                AdFormat format = AdFormat.BANNER;
                BannerLoader.load(signalGenerator.context, format, adRequestParams, signalCallback);
                return Boolean.TRUE;
            }
            case 10: {
                y30 adSignalsTask = (y30) this.first;
                Future future = (ResultFuture) this.second;
                Bundle extras = (Bundle) this.third;
                adSignalsTask.getClass();
                // Both future reads block until their values are ready, so this case runs only as
                // fast as the slower of the two.
                x30 signalBundleHolder = (x30) future.get();
                Bundle signalBundle = signalBundleHolder.a;
                String signalString = (String) ((ResultFuture) adSignalsTask.g.d()).get();
                yg_2 flagKey = gh_2.E6;
                // enabled needs both the flag and the config provider's isEnabled() to be true.
                boolean enabled = (Boolean) AdSettings.instance.flagStore.get(flagKey)
                        && ((ConfigProvider) adSignalsTask.j).isEnabled();
                String h = adSignalsTask.h;
                PackageInfo packageInfo = adSignalsTask.f;
                List e = adSignalsTask.e;
                String d = adSignalsTask.d;
                ApplicationInfo applicationInfo = adSignalsTask.c;
                ClientInfo clientInfo = adSignalsTask.b;
                boolean k = adSignalsTask.k.b();
                Bundle extraSignals = signalBundleHolder.b;
                // Assembles kr from the task's fields and both signal bundles, with two null
                // arguments in fixed positions.
                return new kr(signalBundle, clientInfo, applicationInfo, d, e, packageInfo, signalString, h, null, null,
                        enabled, k, extras, extraSignals);
            }
            // Builds a g90 native ad template from the JSON content in third. The response is
            // rejected with gk0 code 1 when its template ids are not among those allowed by the
            // request in first.
            case 11: {
                g90 nativeAdTemplate = new g90();
                JSONObject content = (JSONObject) this.third;
                // An absent template_id becomes -1. Each template field is written while holding
                // the template's own monitor.
                int optInt = content.optInt("template_id", -1);
                synchronized (nativeAdTemplate) {
                    nativeAdTemplate.a = optInt;
                }
                String optString = content.optString("custom_template_id");
                synchronized (nativeAdTemplate) {
                    nativeAdTemplate.u = optString;
                }
                JSONObject optJSONObject = content.optJSONObject("omid_settings");
                // The partner name stays null when omid_settings is absent.
                String optString2 = optJSONObject != null ? optJSONObject.optString("omid_partner_name") : null;
                gt0 request = (gt0) this.first;
                synchronized (nativeAdTemplate) {
                    nativeAdTemplate.y = optString2;
                }
                kt0 taskSource = (kt0) request.a.b;
                String templateId = Integer.toString(nativeAdTemplate.g());
                // The check compares strings, so the numeric id is first turned into text. For
                // example, a missing template_id gives "-1", which is rejected unless taskSource.g
                // contains "-1".
                if (!taskSource.g.contains(templateId)) {
                    String message = Strings.concat("Invalid template ID: ", nativeAdTemplate.g());
                    throw new gk0(1, message);
                }
                // Template 3 also needs a() to be non-null and to be contained in taskSource.h.
                // Either failure throws gk0 with code 1.
                if (nativeAdTemplate.g() == 3) {
                    if (nativeAdTemplate.a() == null) {
                        throw new gk0(1, "No custom template id for custom template ad response.");
                    }
                    if (!taskSource.h.contains(nativeAdTemplate.a())) {
                        throw new gk0(1, "Unexpected custom template id in the response.");
                    }
                }
                at0 signal = (at0) this.second;
                // An absent rating is stored as -1.0.
                double optDouble = content.optDouble("rating", -1.0d);
                synchronized (nativeAdTemplate) {
                    nativeAdTemplate.r = optDouble;
                }
                String optString3 = content.optString("headline", null);
                // When signal.M is true, the headline gets a prefix: the s7 string resource, or
                // "Test Ad" if no Resources are available, joined with " : ". For example, "Shoes"
                // becomes "Test Ad : Shoes".
                if (signal.M) {
                    AdServices adServices = AdServices.INSTANCE;
                    ClientSettings clientSettings = adServices.clientSettings;
                    Resources resources = adServices.resourceProvider.getResources();
                    optString3 = StringFormatter.format(resources != null ? resources.getString(R.string.s7) : "Test Ad", " : ", optString3);
                }
                // Each text field is stored under its JSON name, with null when the key is absent.
                nativeAdTemplate.d("headline", optString3);
                nativeAdTemplate.d("body", content.optString("body", null));
                nativeAdTemplate.d("call_to_action", content.optString("call_to_action", null));
                nativeAdTemplate.d("store", content.optString("store", null));
                nativeAdTemplate.d("price", content.optString("price", null));
                nativeAdTemplate.d("advertiser", content.optString("advertiser", null));
                return nativeAdTemplate;
            }
            case 12: {
                // Blocks until the core timing result is available.
                lr adCoreTiming = (lr) ((ResultFuture) this.first).get();
                yg_2 flagKey = gh_2.b2;
                // The start and end timings are copied into the response's bundle only when the
                // flag is on and the bundle m exists.
                if ((Boolean) AdSettings.instance.flagStore.get(flagKey)) {
                    kr adResponse = (kr) this.second;
                    BaseBundle timings = adResponse.m;
                    if (timings != null) {
                        timings.putLong("get-ad-dictionary-sdkcore-start", adCoreTiming.j);
                        adResponse.m.putLong("get-ad-dictionary-sdkcore-end", adCoreTiming.k);
                    }
                }
                // Blocks on the dictionary future and then pairs the dictionary with the timing
                // result.
                JSONObject dictionary = (JSONObject) ((ResultFuture) this.third).get();
                return new rg0(dictionary, adCoreTiming);
            }
            case 13: {
                bj0 adCreator = (bj0) this.first;
                gt0 requestConfig = (gt0) this.second;
                at0 now = (at0) this.third;
                adCreator.getClass();
                // Builds ad options from the request and at0, then wraps the request's source list
                // together with an AdStep.
                AdOptions adOptions = new AdOptions(requestConfig, now, null);
                qk_2 sourceList = ((kt0) requestConfig.a.b).a();
                AdStep adStep = new AdStep(adCreator, requestConfig, now, 23, 0);
                com.google.android.gms.internal.ads.q_2 adTaskWrapper = new com.google.android.gms.internal.ads.q_2(sourceList,
                        20, adStep);
                cz factoryConfig = (cz) adCreator.a;
                vy d = factoryConfig.d;
                cz e = factoryConfig.e;
                // Creates the ad with ez, using the factory's d and e parts, waits for d() to give
                // its result, and passes that result to pu0.m0 before returning it.
                g20 adResult = (g20) new ez(d, e, adOptions, adTaskWrapper).a.d();
                pu0.m0(adResult);
                return adResult;
            }
            case 14:
                // Hands the string and the JSON object to the response handler and returns
                // whatever it produces.
                return ((JsonResponseHandler) this.first).handle((String) this.second, (JSONObject) this.third);
            // Runs for taskType 15 and for any unknown value. It prepares the service, checks that
            // its queue is initialized, flushes that queue and asserts the main thread, and it
            // never returns normally.
            default: {
                TaskHolder taskHolder = (TaskHolder) this.third;
                taskHolder.service.prepare();
                TaskHandler taskHandler = taskHolder.service.queue;
                TaskUtils.checkInitialized(taskHandler);
                taskHandler.flush();
                ThreadUtils.assertMainThread();
                throw null;
            }
        }
    }

    /**
     * Consumes the purchase whose token is dispatchWrapper.target. Success is reported through
     * listener.d, and every failure goes through consumeError with the same listener and token.
     */
    private final void consumePurchase() {
        BillingService billingService = (BillingService) this.first;
        DispatchWrapper dispatchWrapper = (DispatchWrapper) this.second;
        com.revenuecat.purchases.google.usecase.a_2 listener = (com.revenuecat.purchases.google.usecase.a_2) this.third;
        billingService.getClass();
        String token = (String) dispatchWrapper.target;
        try {
            p1_2.f("BillingClient", "Consuming purchase with token: " + token);
            com.google.android.gms.internal.play_billing.d_2 connection;
            synchronized (billingService.lock) {
                connection = billingService.connection;
            }
            // A reset connection is reported as SERVICE_DISCONNECTED with code 119, and no remote
            // call is made.
            if (connection == null) {
                billingService.consumeError(listener, token, BillingErrors.SERVICE_DISCONNECTED, 119, "Service has been reset to null.", null);
            } else {
                int responseCode;
                String debugMessage;
                // With extras support, the consume call goes through p4 with a parameter bundle.
                // Without it, a raw parcel transaction is used, which returns only a response
                // code.
                if (billingService.supportsExtras) {
                    String packageName = billingService.context.getPackageName();
                    boolean supportsExtras = billingService.supportsExtras;
                    String libraryVersion = billingService.libraryVersion;
                    long longValue = billingService.billingVersion;
                    Bundle bundle = new Bundle();
                    if (supportsExtras) {
                        p1_2.b(libraryVersion, longValue, bundle);
                    }
                    Bundle consumeResponse = ((com.google.android.gms.internal.play_billing.b_2) connection).p4(packageName, token, bundle);
                    responseCode = consumeResponse.getInt("RESPONSE_CODE");
                    debugMessage = p1_2.e(consumeResponse, "BillingClient");
                } else {
                    String packageName = billingService.context.getPackageName();
                    nc_2 transactor = (com.google.android.gms.internal.play_billing.b_2) connection;
                    // The parcel is written in a fixed order, the int 3, then the package name,
                    // then the token, and sent with transaction code 5. The receiving side reads
                    // it in that same order.
                    Parcel obtainParcel = transactor.i4();
                    obtainParcel.writeInt(3);
                    obtainParcel.writeString(packageName);
                    obtainParcel.writeString(token);
                    Parcel transactParcel = transactor.j4(obtainParcel, 5);
                    responseCode = transactParcel.readInt();
                    // The reply parcel is recycled once its code has been read, and this path has
                    // no debug message, so an empty string is used.
                    transactParcel.recycle();
                    debugMessage = "";
                }
                BillingResult billingResult = BillingErrors.fromCode(responseCode, debugMessage);
                // Only response code 0 counts as success. Any other code is passed on as its
                // BillingResult, with code 23 and the numeric code in the message.
                if (responseCode == 0) {
                    p1_2.f("BillingClient", "Successfully consumed purchase.");
                    listener.d(billingResult, token);
                } else {
                    billingService.consumeError(listener, token, billingResult, 23,
                            "Error consuming purchase with token. Response code: " + responseCode, null);
                }
            }
        } catch (DeadObjectException e) {
            // Any exception, including a dead remote process, is reported with code 29, and
            // DeadObjectException is mapped to SERVICE_DISCONNECTED.
            billingService.consumeError(listener, token, BillingErrors.SERVICE_DISCONNECTED, 29, "Error consuming purchase!", e);
        } catch (Exception e) {
            billingService.consumeError(listener, token, BillingErrors.ERROR, 29, "Error consuming purchase!", e);
        }
    }

    /**
     * Lists the owned purchases of itemType page by page, following continuation tokens, and sends
     * all of them, or an error, to the PurchasesResponseListener in third.
     */
    private final void queryOwnedPurchases() {
        BillingService billingService = (BillingService) this.first;
        String itemType = (String) this.second;
        billingService.getClass();
        p1_2.f("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
        ArrayList purchases = new ArrayList<>();
        boolean supportsExtras = billingService.supportsExtras;
        boolean supportsSubsUpdate = billingService.supportsSubsUpdate;
        FeatureSupport featureSupport = billingService.features;
        boolean pendingPurchasesEnabled = featureSupport.pendingPurchasesEnabled;
        boolean pendingSubscriptionsEnabled = featureSupport.pendingSubscriptionsEnabled;
        Long billingVersion = billingService.billingVersion;
        Bundle extraParams = p1_2.c(supportsExtras, supportsSubsUpdate, pendingPurchasesEnabled,
                pendingSubscriptionsEnabled, billingService.libraryVersion, billingVersion);
        String continuationToken = null;
        PurchasesResult purchasesResult;
        pages:
        while (true) {
            Bundle response;
            try {
                com.google.android.gms.internal.play_billing.d_2 connection;
                synchronized (billingService.lock) {
                    connection = billingService.connection;
                }
                if (connection == null) {
                    purchasesResult = billingService.purchasesError(BillingErrors.SERVICE_DISCONNECTED, 119, "Service has been reset to null", null);
                    break;
                }
                if (billingService.supportsExtras) {
                    // The API version passed to u4 is 19 when supportsSubsUpdate is set and 9
                    // otherwise.
                    int apiVersion = !billingService.supportsSubsUpdate ? 9 : 19;
                    String packageName = billingService.context.getPackageName();
                    response = ((com.google.android.gms.internal.play_billing.b_2) connection).u4(apiVersion, packageName, itemType, continuationToken, extraParams);
                } else {
                    String packageName = billingService.context.getPackageName();
                    // Without extras support, the older call is used and the extra parameter
                    // bundle is not sent.
                    response = ((com.google.android.gms.internal.play_billing.b_2) connection).t4(packageName, itemType, continuationToken);
                }
            } catch (DeadObjectException e) {
                purchasesResult = billingService.purchasesError(BillingErrors.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                break;
            } catch (Exception e) {
                purchasesResult = billingService.purchasesError(BillingErrors.ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                break;
            }
            ValidationResult validation = ResponseValidator.validate("getPurchase()", response);
            BillingResult status = (BillingResult) validation.result;
            if (status != BillingErrors.OK) {
                // An invalid reply ends the loop through purchasesError, using the validator's
                // status and code.
                purchasesResult = billingService.purchasesError(status, validation.code, "Purchase bundle invalid", null);
                break;
            }
            ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            boolean emptyToken = false;
            // The three reply lists are read in parallel at the same index, and dataList sets how
            // many entries are read.
            for (int index = 0; index < dataList.size(); index++) {
                String purchaseData = dataList.get(index);
                String signature = signatureList.get(index);
                p1_2.f("BillingClient", "Sku is owned: ".concat(String.valueOf((String) itemList.get(index))));
                Purchase purchase;
                try {
                    purchase = new Purchase(purchaseData, signature);
                } catch (JSONException e) {
                    purchasesResult = billingService.purchasesError(BillingErrors.ERROR, 51, "Got an exception trying to decode the purchase!", e);
                    // One purchase that cannot be parsed discards every page collected so far and
                    // ends with ERROR and code 51.
                    break pages;
                }
                // A purchase whose b() is empty is logged and flagged but still kept. The stat is
                // then recorded once per page.
                if (TextUtils.isEmpty(purchase.b())) {
                    p1_2.g("BillingClient", "BUG: empty/null token!");
                    emptyToken = true;
                }
                purchases.add(purchase);
            }
            if (emptyToken) {
                billingService.recordStat(26, 9, BillingErrors.ERROR);
            }
            continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
            p1_2.f("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
            // A missing or empty continuation token ends the loop with OK and every purchase
            // gathered across the pages.
            if (TextUtils.isEmpty(continuationToken)) {
                purchasesResult = new PurchasesResult(BillingErrors.OK, purchases, 1);
                break;
            }
        }
        List items = purchasesResult.items;
        // Error results carry null items. In that case the listener receives the list constant
        // u0_2.e instead of null.
        if (items != null) {
            ((PurchasesResponseListener) this.third).onPurchasesResponse(purchasesResult.result, items);
        } else {
            PurchasesResponseListener listener = (PurchasesResponseListener) this.third;
            BillingResult result = purchasesResult.result;
            // Read for its class initialization; the value itself is not used.
            com.google.android.gms.internal.play_billing.c0_2 emptyList = com.google.android.gms.internal.play_billing.f0.b;
            listener.onPurchasesResponse(result, com.google.android.gms.internal.play_billing.u0_2.e);
        }
    }

    /**
     * Looks up product details in chunks and merges all chunks into one list, which is passed with
     * a single BillingResult to the BillingResultListener in third.
     */
    private final void queryProductDetails() {
        BillingService billingService = (BillingService) this.first;
        ProductQuery productQuery = (ProductQuery) this.second;
        billingService.getClass();
        ArrayList detailsList = new ArrayList<>();
        String productType = productQuery.productType();
        List products = productQuery.products;
        int size = products.size();
        int start = 0;
        ProductDetailsResult productDetailsResult;
        chunks:
        while (true) {
            if (start >= size) {
                // Success needs every chunk to succeed. An empty product list reaches here
                // straight away, giving code 0 and an empty list without any remote call.
                productDetailsResult = new ProductDetailsResult("", 0, detailsList);
                break;
            }
            // Products are queried in chunks of at most 20.
            int next = start + 20;
            // For example, 45 products are sent as the ranges 0 to 20, 20 to 40 and 40 to 45, and
            // the loop ends once start reaches 45.
            int end = next > size ? size : next;
            ArrayList chunk = new ArrayList<>(products.subList(start, end));
            ArrayList<String> productIds = new ArrayList<>();
            int chunkSize = chunk.size();
            for (int index = 0; index < chunkSize; index++) {
                // Only each product's productId goes into ITEM_ID_LIST. The product type comes
                // from the query as a whole.
                productIds.add(((ExtrasHandler) chunk.get(index)).productId);
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("ITEM_ID_LIST", productIds);
            bundle.putString("playBillingLibraryVersion", billingService.libraryVersion);
            Bundle response;
            try {
                com.google.android.gms.internal.play_billing.d_2 connection;
                synchronized (billingService.lock) {
                    connection = billingService.connection;
                }
                if (connection == null) {
                    // A reset connection stops the loop with SERVICE_DISCONNECTED and code 119,
                    // and details from earlier chunks are dropped.
                    productDetailsResult = billingService.productDetailsError(BillingErrors.SERVICE_DISCONNECTED, 119, "Service has been reset to null.", null);
                    break;
                }
                // The API version passed to v4 is 20 when productDetailsSupported is set and 17
                // otherwise.
                int apiVersion = !billingService.productDetailsSupported ? 17 : 20;
                String packageName = billingService.context.getPackageName();
                // The pending-purchase flag for subscriptions is added only when
                // supportsSubsUpdate and pendingSubscriptionsEnabled are both set. The plain
                // pending-purchase flag is sent with every request.
                boolean pendingSubscriptions = billingService.supportsSubsUpdate && billingService.features.pendingSubscriptionsEnabled;
                String libraryVersion = billingService.libraryVersion;
                billingService.checkState();
                billingService.checkState();
                billingService.checkState();
                billingService.checkState();
                long longValue = billingService.billingVersion;
                Bundle extraParams = new Bundle();
                p1_2.b(libraryVersion, longValue, extraParams);
                extraParams.putBoolean("enablePendingPurchases", true);
                extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                if (pendingSubscriptions) {
                    extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                }
                ArrayList<String> offerTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                int count = chunk.size();
                boolean hasOfferToken = false;
                for (int index = 0; index < count; index++) {
                    ExtrasHandler product = (ExtrasHandler) chunk.get(index);
                    offerTokens.add(null);
                    hasOfferToken |= !TextUtils.isEmpty(null);
                    // A product typed "first_party" throws here. The generic catch below then
                    // turns that into ERROR with code 43.
                    if (product.productType.equals("first_party")) {
                        throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                    }
                }
                if (hasOfferToken) {
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                response = ((com.google.android.gms.internal.play_billing.b_2) connection).v4(apiVersion, packageName, productType, bundle, extraParams);
            } catch (DeadObjectException e) {
                productDetailsResult = billingService.productDetailsError(BillingErrors.SERVICE_DISCONNECTED, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                break;
            } catch (Exception e) {
                productDetailsResult = billingService.productDetailsError(BillingErrors.ERROR, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                break;
            }
            // A null reply is reported as EMPTY_RESPONSE with code 44.
            if (response == null) {
                productDetailsResult = billingService.productDetailsError(BillingErrors.EMPTY_RESPONSE, 44, "queryProductDetailsAsync got empty product details response.", null);
                break;
            }
            // Without DETAILS_LIST, a non-zero code is passed on with code 23. A zero code is
            // mapped to response 6 with code 45, because the reply held neither an error nor
            // details.
            if (!response.containsKey("DETAILS_LIST")) {
                int responseCode = p1_2.a(response, "BillingClient");
                String debugMessage = p1_2.e(response, "BillingClient");
                if (responseCode != 0) {
                    productDetailsResult = billingService.productDetailsError(BillingErrors.fromCode(responseCode, debugMessage), 23,
                            Strings.concat("getSkuDetails() failed for queryProductDetailsAsync. Response code: ", responseCode), null);
                } else {
                    productDetailsResult = billingService.productDetailsError(BillingErrors.fromCode(6, debugMessage), 45,
                            "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.",
                            null);
                }
                break;
            }
            ArrayList<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
            // A DETAILS_LIST key whose list is null is reported as EMPTY_RESPONSE with code 46.
            if (stringArrayList == null) {
                productDetailsResult = billingService.productDetailsError(BillingErrors.EMPTY_RESPONSE, 46, "queryProductDetailsAsync got null response list", null);
                break;
            }
            for (int index = 0; index < stringArrayList.size(); index++) {
                String detailsJson = stringArrayList.get(index);
                ProductDetails productDetails;
                try {
                    productDetails = new ProductDetails(detailsJson);
                } catch (JSONException e) {
                    productDetailsResult = billingService.productDetailsError(BillingErrors.fromCode(6, "Error trying to decode SkuDetails."), 47,
                            "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                    // One entry that cannot be parsed ends all the chunks and drops the details
                    // collected so far, giving response 6 and code 47.
                    break chunks;
                }
                p1_2.f("BillingClient", "Got product details: ".concat(productDetails.toString()));
                detailsList.add(productDetails);
            }
            // Moves on to the next chunk. start only needs to reach or pass size for the loop to
            // stop.
            start = next;
        }
        // The final result's response code and debug message are turned into one BillingResult and
        // passed to the listener with the collected items.
        BillingResult billingResult = BillingErrors.fromCode(productDetailsResult.responseCode(), productDetailsResult.debugMessage());
        List items = (List) productDetailsResult.items;
        ((BillingResultListener) this.third).onBillingResult(billingResult, items);
    }
}
