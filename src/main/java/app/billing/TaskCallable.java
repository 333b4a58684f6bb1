/*
 * Runs one of several unrelated background jobs through a single Callable, chosen by the integer
 * type and fed by two untyped operands, first and second, that each job casts to its own expected
 * classes. Types 0 to 8 cover a billing service request, a user-agent lookup, ad WebView setup,
 * two ad delegations, three measurement lookups and a traced vision detection. Any other type
 * reads History rows from a Room query. Both constructors only store the three values, so a wrong
 * type or operand order shows up later as a ClassCastException inside call().
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.brabebex.ai.art.generator.models.dbEntity.History;

import measurement.AppRecord;
import measurement.BundleResult;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.MeasurementStore;
import measurement.TaskHolder;
import measurement.TaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.error.CodedException;

import tracing.NoOpTraceSession;
import tracing.TraceConfig;
import tracing.TraceFlags;
import tracing.TraceSession;

public final class TaskCallable implements Callable {
    public final int type;

    public final Object first;
    public final Object second;

    /**
     * Stores the operands in the order given; the second constructor below takes them in a
     * different order.
     */
    public TaskCallable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Only type 9 releases the RoomSQLiteQuery held in first; the default branch of call() runs
     * that query, so this runs when the task is garbage collected, whether or not call() ran.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (type) {
            case 9 -> ((androidx.room.RoomSQLiteQuery) this.first).release();
            default -> super.finalize();
        }
    }

    @Override
    public final Object call() throws CodedException {
        // Read only by case 1, where it decides whether a user agent read from WebSettings is
        // written back to the preferences.
        int shouldPersist = 1;
        switch (type) {
            case 0:
                BillingClientCore client = (BillingClientCore) first;
                com.revenuecat.purchases.google.usecase.b_2 queryProductDetailsUseCase = (com.revenuecat.purchases.google.usecase.b_2) second;

                // Throws NullPointerException at once if client is null, before any service
                // lookup.
                client.getClass();
                try {
                    com.google.android.gms.internal.play_billing.d_2 service;
                    // Copies the service reference under the client's lock, so the null check and
                    // the request below use the same reference even if another thread clears it.
                    synchronized (client.lock) {
                        service = client.service;
                    }
                    if (service == null) {
                        // With no bound service, the use case gets a disconnected error and
                        // nothing is sent.
                        client.reportError(queryProductDetailsUseCase, BillingErrors.SERVICE_DISCONNECTED, 119, null);
                        return null;
                    }
                    String packageName = client.context.getPackageName();
                    Bundle requestBundle = new Bundle();
                    // Writes the client version details into the request bundle before it is
                    // passed to the service.
                    p1_2.b(client.clientVersion, client.clientVersionCode, requestBundle);
                    ((com.google.android.gms.internal.play_billing.b_2) service).w4(
                            packageName,
                            requestBundle,
                            new PurchaseCallback(
                                    queryProductDetailsUseCase,
                                    client.reporter,
                                    client.reportMode));
                } catch (DeadObjectException e) {
                    // A dead binder counts as a disconnect, while any other failure is reported as
                    // a service error. Both errors carry 62, where the unbound case above carries
                    // 119. This case returns null on every path, so results reach the use case
                    // only through the callback or reportError.
                    client.reportError(queryProductDetailsUseCase, BillingErrors.SERVICE_DISCONNECTED, 62, e);
                } catch (Exception e) {
                    client.reportError(queryProductDetailsUseCase, BillingErrors.SERVICE_ERROR, 62, e);
                }
                return null;

            case 1:
                Context context = (Context) first;
                Context localContext = (Context) second;

                String userAgent;
                SharedPreferences sharedPreferences;
                // A non-null context is only read from; clearing shouldPersist stops a user agent
                // read from WebSettings being written into its preferences. With a null context
                // the local preferences act as a cache, so localContext must be non-null in that
                // case.
                if (context != null) {
                    adsutil.AdLog.info("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                    shouldPersist = 0;
                } else {
                    adsutil.AdLog.info("Attempting to read user agent from local cache.");
                    sharedPreferences = localContext.getSharedPreferences("admob_user_agent", 0);
                }
                String storedUserAgent = sharedPreferences.getString("user_agent", "");
                // On an empty cache, for example on the first call with a null context, the user
                // agent comes from WebSettings for localContext and is stored. Later calls then
                // return the stored string without asking WebSettings.
                if (TextUtils.isEmpty(storedUserAgent)) {
                    adsutil.AdLog.info("Reading user agent from WebSettings");
                    String defaultUserAgent = WebSettings.getDefaultUserAgent(localContext);
                    userAgent = defaultUserAgent;
                    if (shouldPersist != 0) {
                        sharedPreferences.edit().putString("user_agent", defaultUserAgent).apply();
                        adsutil.AdLog.info("Persisting user agent.");
                        userAgent = defaultUserAgent;
                    }
                } else {
                    userAgent = storedUserAgent;
                }

                return userAgent;

            case 2:
                // Ensures the ad service locator is loaded.
                adsutil.AdServices services = adsutil.AdServiceLocator.services;
                WebSettings webSettings = (WebSettings) first;
                Context adsContext = (Context) second;
                // Points the WebView database at the ads database file in this app's database
                // directory, and then turns database and DOM storage on.
                String path = adsContext.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();

                webSettings.setDatabasePath(path);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                // Leaves pinch and built-in zoom enabled but hides the on-screen zoom buttons.
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                yg_2 zoomFlag = gh_2.M0;
                // The flag value is unboxed in the test below, so the config must hold a non-null
                // Boolean for this key.
                Boolean textZoomEnabled = (Boolean) adsconfig.AdConfig.instance.flags.get(zoomFlag);
                if (textZoomEnabled) {
                    webSettings.setTextZoom(100);
                }
                // Content access is turned off after the other settings; the case always returns
                // TRUE.
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;

            case 3:
                return ((adsinfo.AdInfoLoader) first).load((Context) second);

            case 4:
                return ((adsignals.ClickSignalsBridge) first).getClickSignals((String) second);

            case 5:
                TaskHolder storeHolder = (TaskHolder) second;
                // The ready check runs before the store is read, and the store must also pass its
                // own initialization check before the query, which uses first as its string
                // argument.
                storeHolder.utils.checkReady();
                MeasurementStore store = storeHolder.utils.store;
                TaskUtils.requireInitialized(store);
                return store.query((String) first);

            case 6:
                TaskHolder bundleHolder = (TaskHolder) second;
                bundleHolder.utils.checkReady();
                // Looks up the bundle for the record's app id and wraps it in a BundleResult.
                Bundle bundle = bundleHolder.utils.getBundle(((AppRecord) first).appId);
                return new BundleResult(bundle);

            case 7:
                AppRecord appRecord = (AppRecord) first;
                String appId = appRecord.appId;
                validation.Checks.check(appId);
                TaskUtils Taskutils = (TaskUtils) second;
                ConsentState consentState = Taskutils.getConsentState(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                // Both the consent state stored for the app id and the consent parsed from the
                // record's own string must grant analytics storage. If either denies it, no
                // identity is read and null is returned after a verbose log.
                if (consentState.isGranted(analyticsStorage) && ConsentState.parse(100, appRecord.consentString).isGranted(analyticsStorage)) {
                    return Taskutils.getIdentity(appRecord).getAppInstanceId();
                }
                Taskutils.logger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                return null;

            case 8:
                MobileVisionBase visionBase = (MobileVisionBase) first;
                vision.VisionInput input = (vision.VisionInput) second;
                visionBase.getClass();
                // Runs the detector inside a trace session. The session is started before
                // detection and closed on both the success and the failure path.
                HashMap sessions = TraceSession.registry;
                TraceConfig.init();
                int traceFlags = TraceFlags.value;
                TraceConfig.init();

                TraceSession session;
                if (Boolean.parseBoolean("")) {
                    HashMap sessionRegistry = TraceSession.registry;
                    if (sessionRegistry.get("detectorTaskWithResource#run") == null) {
                        sessionRegistry.put(
                                "detectorTaskWithResource#run", new TraceSession("detectorTaskWithResource#run"));
                    }
                    session = (TraceSession) sessionRegistry.get("detectorTaskWithResource#run");
                } else {
                    session = NoOpTraceSession.INSTANCE;
                }
                session.start();
                List detected;
                try {
                    detected = visionBase.b.s(input);
                } catch (Throwable e) {
                    try {
                        session.close();
                    } catch (Throwable closeError) {
                        // Attach the close failure to the original error.
                        Object[] suppressed = {closeError};
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
                        } catch (Exception ignored) {}
                    }
                    throw e;
                }
                session.close();
                return detected;

            default:
                final List<History> result;
                // Runs the History query against the DAO's database; the cursor is closed in the
                // finally block even if a column lookup or row read throws.
                Cursor cursor = androidx.room.util.DBUtil.query(((dao.HistoryDao) second).database, (androidx.room.RoomSQLiteQuery) first, false, null);
                try {
                    // Resolves each column index by name once, before the row loop; a column
                    // missing from the result makes the read throw instead of returning partial
                    // rows.
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imagePathColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                    int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int widthColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int likedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_liked");
                    int wmActiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_wm_active");
                    int createdDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
                    int promptColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promt");
                    int typeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int coinColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_with_coin");
                    // Sizes the list to the cursor's row count.
                    ArrayList histories = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // An SQL NULL in any column becomes a null field rather than 0 or an empty
                        // string.
                        Long id = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                        String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        Integer width = cursor.isNull(widthColumn) ? null : Integer.valueOf(cursor.getInt(widthColumn));
                        Integer height = cursor.isNull(heightColumn) ? null : Integer.valueOf(cursor.getInt(heightColumn));
                        Integer likedValue = cursor.isNull(likedColumn) ? null : Integer.valueOf(cursor.getInt(likedColumn));
                        // Integer flag columns map any non-zero value to true: 2 gives true, 0
                        // gives false, NULL gives null. The same rule applies to the watermark and
                        // coin flags.
                        Boolean isLiked = likedValue == null ? null : Boolean.valueOf(likedValue.intValue() != 0);
                        Integer wmActiveValue = cursor.isNull(wmActiveColumn) ? null : Integer.valueOf(cursor.getInt(wmActiveColumn));
                        Boolean isWmActive = wmActiveValue == null ? null : Boolean.valueOf(wmActiveValue.intValue() != 0);
                        Long createdDate = cursor.isNull(createdDateColumn) ? null : Long.valueOf(cursor.getLong(createdDateColumn));
                        String prompt = cursor.isNull(promptColumn) ? null : cursor.getString(promptColumn);
                        String historyType = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                        Integer coinValue = cursor.isNull(coinColumn) ? null : Integer.valueOf(cursor.getInt(coinColumn));
                        Boolean createdWithCoin = coinValue == null ? null : Boolean.valueOf(coinValue.intValue() != 0);
                        histories.add(new History(id, imagePath, name, width, height, isLiked, isWmActive, createdDate, prompt, historyType, createdWithCoin));
                    }
                    result = histories;
                } finally {
                    cursor.close();
                }
                return result;
        }
    }

    /**
     * Takes the operands as second, first and type, the reverse of the first constructor's operand
     * order.
     */
    public TaskCallable(Object second, Object first, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

}
