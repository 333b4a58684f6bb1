package com.brabebex.ai.art.generator;

import android.provider.Settings;

import app.artwork.Constants;
import app.artwork.SavedVideoFilter;

import app.handlers.AdjustAdidListener;
import app.handlers.NotificationClickHandler;
import app.handlers.RequestInterceptor;

import callbacks.AppCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.n_2;
import com.brabebex.ai.art.generator.database.IrmoDatabase;
import com.brabebex.ai.art.generator.service.device.DeviceViewModel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import df.w_2;

import dq.y;
import dq.z_2;

import eq.i_2;

import bridge.e0_2;
import bridge.r_2;

import i4.b_2;

import interceptors.ContextInterceptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.network.z3_2;

import s.g_2;
import s.j_2;

import storage.AppStorage;

import t4.u_2;

import vq.r0_2;

import app.collections.l5_2;

import timestamp.h_2;

import z2.c_2;

public final class App extends b_2 {
    public static IrmoDatabase database;
    public static FirebaseFirestore firestore;
    public static z_2 okHttpClient;
    public static c_2 retrofit;
    public static App instance;
    public App app;

    @Override
    public final void onCreate() {
        if (r_2.b != 1) {
            r_2.b = 1;
            Object lock = r_2.h_3;
            synchronized (lock) {
                g_2 delegates = r_2.g_3;
                delegates.getClass();
                j_2 iterator = new s.b_2(delegates);
                while (iterator.hasNext()) {
                    WeakReference weakref = (WeakReference) iterator.next();
                    r_2 delegate = (r_2) weakref.get();
                    if (delegate != null) {
                        e0_2 delegateImpl = (e0_2) delegate;
                        delegateImpl.k(true, true);
                    }
                }
            }
        }
        super.onCreate();
        u_2 builder = l5_2.a(this, IrmoDatabase.class, Constants.DATABASE_NAME);
        builder.a(constants.Constants.PRIMARY, constants.Constants.SECONDARY, constants.Constants.TERTIARY);
        builder.l = false;
        builder.m_3 = true;
        App.database = (IrmoDatabase) builder.b();
        String filesDir = getFilesDir().getPath();
        s_2.B(filesDir, "<set-?>");
        AppStorage.filesPath = filesDir;
        i4.a_2.d(this);
        int flag = z3_2.a;
        instance = this;
        this.app = this;

        w_2 registry = (w_2) h_2.c().b(w_2.class);
        s_2.z(registry, "Firestore component is not present.");
        FirebaseFirestore firestoreInstance;
        synchronized (registry) {
            firestoreInstance = (FirebaseFirestore) registry.a.get("(default)");
            if (firestoreInstance == null) {
                firestoreInstance = FirebaseFirestore.b(registry.c, registry.b, registry.d, registry.e, registry.f);
                registry.a.put("(default)", firestoreInstance);
            }
        }
        firestore = firestoreInstance;

        AppCallback logger = new AppCallback(21);
        qq.a_2 loggingInterceptor = new qq.a_2(logger);
        loggingInterceptor.c = 1;
        y clientBuilder = new y();
        clientBuilder.c.add(new RequestInterceptor(1));
        clientBuilder.c.add(new RequestInterceptor(0));

        App context = this.app;
        if (context == null) {
            s_2.Q0("context");
            throw null;
        }

        clientBuilder.c.add(new ContextInterceptor(context));
        clientBuilder.c.add(loggingInterceptor);

        long timeout = Constants.DELAY_SECONDS;
        TimeUnit unit = TimeUnit.SECONDS;

        s_2.B(unit, "unit");

        clientBuilder.r = i_2.b(timeout, unit);
        clientBuilder.s = i_2.b(timeout, unit);
        clientBuilder.t = i_2.b(timeout, unit);

        clientBuilder.b = new j6.c_2(24, TimeUnit.MINUTES);

        okHttpClient = new z_2(clientBuilder);
        c_2 retrofitBuilder = new c_2();
        xq.a_2 converterFactory = new xq.a_2(new n_2());
        ((List) retrofitBuilder.f).add(converterFactory);
        wq.i_2 adapterFactory = new wq.i_2();
        ((List) retrofitBuilder.e).add(adapterFactory);
        char[] urlChars = dq.s_2.k;
        dq.r_2 urlBuilder = new dq.r_2();
        urlBuilder.b(null, "https://backend.example/");
        dq.s_2 baseUrl = urlBuilder.a();

        List pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        retrofitBuilder.d = baseUrl;

        z_2 client = okHttpClient;
        if (client != null) {
            retrofitBuilder.c = client;
        } else {
            s_2.Q0("okHttpClient");
            throw null;
        }

        Executor executor = (Executor) retrofitBuilder.g;
        r0_2 platform = (r0_2) retrofitBuilder.a;
        if (executor == null) {
            executor = platform.a();
        }
        List list = (List) retrofitBuilder.e;
        ArrayList arrayList = new ArrayList(list);
        platform.getClass();
        vq.r_2 callAdapterFactory = new vq.r_2(executor);
        arrayList.addAll(platform.a ? Arrays.asList(new vq.i_2[]{vq.n_2.a, callAdapterFactory}) : Collections.singletonList(callAdapterFactory));
        int size = ((List) retrofitBuilder.f).size() + 1;
        int i2 = platform.a ? 1 : 0;
        ArrayList arrayList2 = new ArrayList(size + i2);
        vq.g_2 builtInConverters = new vq.g_2();
        builtInConverters.a = true;
        arrayList2.add(builtInConverters);
        arrayList2.addAll((List) retrofitBuilder.f);
        arrayList2.addAll(platform.a ? Collections.singletonList(vq.e0_2.a) : Collections.emptyList());
        dq.s_2 url = (dq.s_2) retrofitBuilder.d;
        c_2 retrofitClient = new c_2(client, url, Collections.unmodifiableList(arrayList2), Collections.unmodifiableList(arrayList), executor, retrofitBuilder.b);
        retrofit = retrofitClient;

        String adId = Settings.Secure.getString(getContentResolver(), "android_id");
        Purchases.Companion.configure(new PurchasesConfiguration.Builder(this, "").appUserID(adId).build());
        Purchases.Companion.getSharedInstance().collectDeviceIdentifiers();

        AdjustConfig config = new AdjustConfig(this, "", "production");
        Adjust.initSdk(config);
        config.setOnAttributionChangedListener(new AppCallback(19));

        Adjust.getAdid(new AdjustAdidListener());

        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.getInstance(this).initializeSdk(new AppCallback(20));

        // Push notification SDK: silence logging, initialize and listen for clicks
        yk.a_2 debug = bk.b_2.a().getDebug();
        yk.c_2 debugLevel = yk.c_2.NONE;
        zk.a_2 debugDelegate = (zk.a_2) debug;
        debugDelegate.setLogLevel(debugLevel);

        bk.b_2.a().initWithContext(this, "");

        NotificationClickHandler listener = new NotificationClickHandler();
        bk.b_2.a().getNotifications().addClickListener(listener);

        new DeviceViewModel().fetchVideos(new SavedVideoFilter());
    }
}
