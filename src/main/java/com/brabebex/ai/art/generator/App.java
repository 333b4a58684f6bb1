/*
 * Application subclass that builds the process-wide services once, in onCreate, and publishes them
 * through static fields that other code reads afterwards. It opens the Room database and records
 * the files directory. It then builds one OkHttp client whose interceptors and timeouts are shared
 * by the Retrofit instance built on it. Next it configures purchases with the device's Android ID
 * as user ID, followed by the attribution, ad and push SDKs, and finally it starts a video fetch.
 * The statics stay null until onCreate has run.
 */
package com.brabebex.ai.art.generator;

import android.app.Application;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.artwork.Constants;
import app.artwork.SavedVideoFilter;

import app.handlers.AdjustAdidListener;
import app.handlers.NotificationClickHandler;
import app.handlers.RequestInterceptor;

import callbacks.AppCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.applovin.sdk.AppLovinSdk;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.brabebex.ai.art.generator.database.IrmoDatabase;
import com.brabebex.ai.art.generator.service.device.DeviceViewModel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import interceptors.ContextInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import storage.AppStorage;

public final class App extends Application {
    /**
     * Assigned in onCreate from the Room builder, so it is null until then.
     */
    public static IrmoDatabase database;

    /** Cleared when the editor's choice export screen goes back (the older main screen read it). */
    public static boolean isMainActivityOpened;

    /** The database, under the getter the history and export screens call. */
    public static IrmoDatabase getDatabase() {
        return database;
    }
    public static FirebaseFirestore firestore;
    public static OkHttpClient okHttpClient;
    public static Retrofit retrofit;
    public static App instance;
    public App app;

    @Override
    public final void onCreate() {
        // Forces the light theme for every activity, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate();
        RoomDatabase.Builder<IrmoDatabase> builder = Room.databaseBuilder(this, IrmoDatabase.class, Constants.DB_NAME);
        builder.addMigrations(constants.Constants.PRIMARY, constants.Constants.SECONDARY, constants.Constants.TERTIARY);
        // Room tries the migrations added above first; when none covers a schema change, this
        // makes it drop and recreate the tables, losing stored rows.
        builder.fallbackToDestructiveMigration();
        App.database = builder.build();
        String filesDir = getFilesDir().getPath();
        Intrinsics.checkNotNullParameter(filesDir, "<set-?>");
        // Publishes the app's private files directory as a static path for storage code.
        AppStorage.filesPath = filesDir;
        instance = this;
        this.app = this;

        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        firestore = firestoreInstance;

        AppCallback logger = new AppCallback(21);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so
        // RequestInterceptor(1) sees each request first and the logging interceptor, added last,
        // logs it after the others have changed it.
        clientBuilder.addInterceptor(new RequestInterceptor(1));
        clientBuilder.addInterceptor(new RequestInterceptor(0));

        App context = this.app;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        clientBuilder.addInterceptor(new ContextInterceptor(context));
        clientBuilder.addInterceptor(loggingInterceptor);

        // One timeout, Constants.DELAY_SECONDS, applies to connecting, reading and writing alike.
        long timeout = Constants.DELAY_SECONDS;
        TimeUnit unit = TimeUnit.SECONDS;

        Intrinsics.checkNotNullParameter(unit, "unit");

        clientBuilder.connectTimeout(timeout, unit);
        clientBuilder.readTimeout(timeout, unit);
        clientBuilder.writeTimeout(timeout, unit);

        // Keeps at most 5 idle connections, each evicted after 24 idle minutes.
        clientBuilder.connectionPool(new ConnectionPool(5, 24, TimeUnit.MINUTES));

        okHttpClient = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
        retrofitBuilder.addConverterFactory(converterFactory);
        // The RxJava 3 adapter lets service interfaces return reactive types instead of Call.
        RxJava3CallAdapterFactory adapterFactory = RxJava3CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(adapterFactory);
        // The server address: the system property backend.url when it is set, else the app's own.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("backend.url", "https://backend.example/"));

        List pathSegments = baseUrl.pathSegments();
        // Retrofit resolves endpoint paths against the base URL, so it must end in a slash. A path
        // of /api/ splits into the segments api and an empty one and passes, while /api ends in
        // api and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        retrofitBuilder.baseUrl(baseUrl);

        OkHttpClient client = okHttpClient;
        if (client != null) {
            retrofitBuilder.client(client);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
            throw null;
        }

        Retrofit retrofitClient = retrofitBuilder.build();
        retrofit = retrofitClient;

        // The device's ANDROID_ID becomes the purchases user ID, so entitlements are keyed to this
        // identifier.
        String adId = Settings.Secure.getString(getContentResolver(), "android_id");
        Purchases.Companion.configure(new PurchasesConfiguration.Builder(this, "").appUserID(adId).build());
        Purchases.Companion.getSharedInstance().collectDeviceIdentifiers();

        AdjustConfig config = new AdjustConfig(this, "", "production");
        Adjust.initSdk(config);
        // AppCallback(19) receives attribution updates from Adjust.
        config.setOnAttributionChangedListener(new AppCallback(19));

        // The Adjust device ID arrives asynchronously in AdjustAdidListener rather than as a
        // return value.
        Adjust.getAdid(new AdjustAdidListener());

        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // AppCallback(20) is notified when initialization completes.
        AppLovinSdk.getInstance(this).initializeSdk(new AppCallback(20));

        // Push notification SDK: silence logging, initialize and listen for clicks
        yk.a_2 debug = bk.b_2.a().getDebug();
        yk.c_2 debugLevel = yk.c_2.NONE;
        zk.a_2 debugDelegate = (zk.a_2) debug;
        debugDelegate.setLogLevel(debugLevel);

        bk.b_2.a().initWithContext(this, "");

        NotificationClickHandler listener = new NotificationClickHandler();
        bk.b_2.a().getNotifications().addClickListener(listener);

        // Starts a video fetch through a new DeviceViewModel with a new SavedVideoFilter as soon
        // as the app starts.
        new DeviceViewModel().fetchVideos(new SavedVideoFilter());
    }
}
