/*
 * Bundles many unrelated callback implementations into one class: each instance carries an integer
 * kind and a target object, and every method casts target to the type it needs and acts on it.
 * Which methods can be used therefore depends on how the instance was built, and calling a method
 * whose cast does not match the target throws ClassCastException. Only e, toString and the
 * one-argument int constructor branch on kind; the typed constructors fix the kind for their
 * target. The roles range from forwarding channel calls and reading ContentInfo to updating UI
 * state, routing log lines, finishing permission and billing results, creating ciphers and
 * scheduling menu opens.
 */
package app.events2;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.emoji2.text.t_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.s0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import client.ClientConfig;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.nc_2;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.x7_2;
import com.google.android.gms.internal.play_billing.p1_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import binder.ParcelPayload;
import binder.ParcelTarget;

import tracking.EventLogger;
import tracking.MessageSender;
import tracking.TaskUtils;
import tracking.ThreadState;
import tracking.ThreadUtils;
import tracking.WrapperHolder;

import wrapping.ChannelWrapper;

import artwork.ArtworkFragment;

import profile.ProfileCallback;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.NoSuchPaddingException;

import menu.CallbackHost;
import menu.CallbackEntry;
import menu.CallbackRunnable;
import menu.CreditCountCallback;
import menu.Request;

import extras.ExtrasHandler;

import app.network.ActionCallback;
import app.network.MenuCallback;

import logging.LogHelper;

import lifecycle.LifecycleCallback;

import messages.ChannelMessage;

import qp.k0_2;

import stateflow.StateFlowHolder;
import stateflow.StateHolders;

import app.task.runner.RunnerHost;
import app.task.runner.RunnerTask;

import uistate.Error;
import uistate.Idle;
import uistate.Loading;
import uistate.Success;
import uistate.UiState;

import config.ConfigWrapper;

import crypto.ArtworkClickAction;
import crypto.ProviderFactory;
import crypto.ProviderSet;

import version.Version;

import flowargs.ArtworkDetailArgs;

import session.ParcelSession;
import session.ParcelStub;

import consent.ConsentState;

import items.ArtworkItem;

import analytics.AnalyticsLogger;
import analytics.AnalyticsProvider;

import types.TypePair;

import pager.PagerHolder;

import builders.SpecBuilder;

import convert.ByteConverter;

import content.ContentInfoSource;

import dispatch.EventDispatcher;

import platform.VersionImpl;

import records.LogRecord;

import params.Parameters;

public class TaggedDelegate implements MenuCallback, ActionCallback, ProfileCallback, androidx.activity.result.b_2, SpecBuilder, ExtrasHandler, ByteConverter, ContentInfoSource, v7_2, n_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, EventLogger, ArtworkClickAction, ChannelSink, LifecycleCallback {
    /**
     * Selects behaviour in e and toString, and in the int constructor which target is created; all
     * other methods ignore it.
     */
    public int kind;
    /**
     * The object each method works on; its required type differs per method, and the int
     * constructor leaves it null for kinds 18 and 23.
     */
    public Object target;

    /**
     * Stores kind and target as given, without checking that they fit together; a mismatch shows
     * up only as a ClassCastException when a method casts target.
     */
    public TaggedDelegate(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Logs the failure, then hands it to the host's event dispatcher by posting a RunnerTask to
     * the dispatcher's handler; with no handler the error is only logged.
     */
    public final void onAudioSinkError(Exception e) {
        LogHelper.error("MediaCodecAudioRenderer", "Audio sink error", e);
        EventDispatcher dispatcher = ((RunnerHost) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new RunnerTask(dispatcher, e, 1));
        }
    }

    /**
     * Merges newState into the held UI state by reading the current value, picking the successor
     * and repeating until i accepts the read and picked pair, so a change made elsewhere between
     * read and write leads to a fresh pass.
     */
    public final void updateState(UiState newState) {
        Object value;
        Object next;
        Intrinsics.checkNotNullParameter(newState, "newState");
        k0_2 stateFlow = (k0_2) ((StateFlowHolder) this.target);
        do {
            value = stateFlow.getValue();
            UiState uiState = (UiState) value;
            next = uiState;
            // Success and Idle are always replaced; an Error gives way only to a state of strictly
            // higher priority, e.g. priority 2 yields to 3 but not to 2; a Loading state is kept,
            // so next equals the current value.
            if (!(uiState instanceof Success) && !Intrinsics.areEqual(uiState, Idle.INSTANCE)) {
                if (uiState instanceof Error) {
                    if (newState.priority > uiState.priority) {
                        next = newState;
                    }
                } else if (!(uiState instanceof Loading)) {
                    // Any UiState outside these four types ends the update with an exception
                    // instead of being kept.
                    throw new androidx.fragment.app.w_2();
                }
            } else {
                next = newState;
            }
            // The flow stores nulls as a sentinel value.
            t_2 nullValue = ArtworkDetailArgs.NULL_VALUE;
            // The expected value and the new value are both mapped, so a null read back and a null
            // written are handed to i in the same form.
            if (value == null) {
                value = nullValue;
            }
            if (next == null) {
                next = nullValue;
            }
        } while (!stateFlow.i(value, next));
    }

    /**
     * Routes one log line: i picks a MessageSender from the thread state, then the size of list
     * picks the call. i is matched after subtracting one, so 1 is verbose, 2 error, 4 info, 5
     * warning, and 3 or any other value falls to debug. For error and warning, z chooses the
     * service sender, otherwise z2 chooses the monitor sender over the plain one; e.g. i = 5, z =
     * false, z2 = true gives warningMonitorLog.
     */
    public final void sendWithArgs(int i, String str, List<? extends Object> list, boolean z, boolean z2) {
        MessageSender messageSender;
        switch (i - 1) {
            case 0:
                ThreadState threadState = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                ThreadUtils.check(threadState);
                messageSender = threadState.verboseLog;
                break;
            case 1:
                if (z) {
                    ThreadState threadState2 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                    ThreadUtils.check(threadState2);
                    messageSender = threadState2.errorServiceLog;
                } else if (!z2) {
                    ThreadState threadState3 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                    ThreadUtils.check(threadState3);
                    messageSender = threadState3.errorLog;
                } else {
                    ThreadState threadState4 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                    ThreadUtils.check(threadState4);
                    messageSender = threadState4.errorMonitorLog;
                }
                break;
            case 3:
                ThreadState threadState5 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                ThreadUtils.check(threadState5);
                messageSender = threadState5.infoLog;
                break;
            case 4:
                if (z) {
                    ThreadState threadState6 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                    ThreadUtils.check(threadState6);
                    messageSender = threadState6.warningServiceLog;
                } else if (!z2) {
                    ThreadState threadState7 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                    ThreadUtils.check(threadState7);
                    messageSender = threadState7.warningLog;
                } else {
                    ThreadState threadState8 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                    ThreadUtils.check(threadState8);
                    messageSender = threadState8.warningMonitorLog;
                }
                break;
            default:
                ThreadState threadState9 = ((ThreadUtils) ((WrapperHolder) this.target).utils).threadState;
                ThreadUtils.check(threadState9);
                messageSender = threadState9.debugLog;
                break;
        }
        // One, two or three arguments go to the matching overload; an empty list or one with four
        // or more entries logs only str, dropping the arguments. str comes last in the one and two
        // argument calls but first in the three argument call.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    messageSender.log(str);
                    return;
                } else {
                    messageSender.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            messageSender.logWithTwoArgs(list.get(0), list.get(1), str);
            return;
        }
        messageSender.logWithArg(list.get(0), str);
    }

    @Override
    public final ClipData getClip2() {
        ClipData clip;
        clip = ((ContentInfo) this.target).getClip();
        return clip;
    }

    @Override
    public final void sendMessage(int i, ChannelMessage message) {
        ((ChannelWrapper) this.target).delegate().sendMessage(i, message);
    }

    @Override
    public final Class getBufferType() {
        return ByteBuffer.class;
    }

    @Override
    public final void registerCallback(ArtworkFragment fragment) {
        ((ChannelWrapper) this.target).delegate().registerCallback(fragment);
    }

    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            case 7:
                Map map = (Map) obj;
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                // Each Boolean becomes 0 when true and -1 when false, so a map {"a": true, "b":
                // false} gives names [a, b] and results [0, -1], both in the map's iteration
                // order.
                int[] iArr = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
                }
                // Requests are taken in order from the head of the queue. The head is removed even
                // when its fragment can no longer be found, in which case the result is only
                // logged; a fragment that is found receives the names and results.
                o0_2 pendingRequest = (o0_2) ((s0_2) this.target).D.pollFirst();
                if (pendingRequest == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    Object fragment = ((s0_2) this.target).c.findFragment(pendingRequest.a);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + pendingRequest.a);
                    } else {
                        ((Fragment) fragment).onRequestPermissionsResult(pendingRequest.b, strArr, iArr);
                    }
                }
                return;
            default:
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                proxyBillingActivityV2.getClass();
                // The response code is read from the intent even when it is null; the receiver, if
                // set, gets that code with the intent's extras, or null extras when there is no
                // intent.
                Intent intent = result.b;
                int responseCodeFromIntent = p1_2.d(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = proxyBillingActivityV2.v;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCodeFromIntent, intent == null ? null : intent.getExtras());
                }
                // Anything other than result code -1 (Activity.RESULT_OK) with response code 0 is
                // logged; either way the activity finishes afterwards.
                if (result.a != -1 || responseCodeFromIntent != 0) {
                    p1_2.g("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + result.a + " and billing's responseCode: " + responseCodeFromIntent);
                }
                proxyBillingActivityV2.finish();
                return;
        }
    }

    @Override
    public final Object buildSpec() {
        LogRecord logRecord;
        logRecord = (LogRecord) this.target;
        return new ConfigWrapper((ClientConfig) logRecord.clientConfig, (Parameters) logRecord.parameters);
    }

    @Override
    public final Object createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ProviderSet providerSet = ProviderSet.DEFAULT;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        // A failing provider only moves the loop on to the next one; e.g. with only AndroidOpenSSL
        // installed the list holds one entry, and if its create throws the loop ends without a
        // result.
        Iterator it = arrayList.iterator();
        Exception exc = null;
        while (it.hasNext()) {
            Provider provider2 = (Provider) it.next();
            try {
                return ((ProviderFactory) this.target).create(provider2);
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
        // When no provider is installed or every attempt threw, the factory is called with null;
        // any exception from this last call reaches the caller.
        return ((ProviderFactory) this.target).create(null);
    }

    @Override
    public final void h(x7_2 listener) {
        ((mu) this.target).b(listener);
    }

    @Override
    public final boolean onPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerHolder holder = (PagerHolder) this.target;
        int item = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = holder.pager;
        if (pager.r) {
            pager.d(item, true);
        }
        return true;
    }

    @Override
    public final void onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onInstallResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged at error level with obj as the throwable, so for them obj
        // must be a Throwable or null; e.g. 7 logs RESULT_IO_EXCEPTION through Log.e, while 1 logs
        // RESULT_INSTALL_SUCCESS through Log.d.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final void removeCallback(ArtworkFragment fragment) {
        ((ChannelWrapper) this.target).delegate().removeCallback(fragment);
    }

    @Override
    public final void postMenuOpen(CreditCountCallback callback, Request request) {
        Handler handler;
        ((CallbackHost) this.target).handler.removeCallbacksAndMessages(null);
        int size = ((CallbackHost) this.target).entries.size();
        int i = 0;
        // Linear search by identity for the entry whose menu is callback; an unknown callback
        // leaves i at -1 and nothing is posted.
        while (true) {
            if (i < size) {
                if (callback == ((CallbackEntry) ((CallbackHost) this.target).entries.get(i)).menu) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        if (i == -1) {
            return;
        }
        // The last entry has no successor, so e.g. with three entries a match at index 2 passes
        // null as nextEntry.
        int i2 = i + 1;
        CallbackEntry nextEntry = i2 < ((CallbackHost) this.target).entries.size() ? (CallbackEntry) ((CallbackHost) this.target).entries.get(i2) : null;
        CallbackRunnable runnable = new CallbackRunnable(this, nextEntry, request, callback, 0);
        handler = ((CallbackHost) this.target).handler;
        // Posted with callback as its token and 200 ms ahead on the uptime clock, so
        // cancelMenuOpen can remove it by the same token before it runs.
        handler.postAtTime(runnable, callback, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final void cancelMenuOpen(CreditCountCallback callback, MenuItem menuItem) {
        Handler handler;
        handler = ((CallbackHost) this.target).handler;
        handler.removeCallbacksAndMessages(callback);
    }

    @Override
    public final void o(ParcelTarget client, Object obj) throws RemoteException {
        nc_2 stub = (ParcelStub) ((ParcelSession) client).getService();
        ParcelPayload parcelPayload = (ParcelPayload) this.target;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(stub.c);
        int i = Version.CODE;
        if (parcelPayload == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            parcelPayload.writeToParcel(obtain, 0);
        }
        // The parcel is recycled even when transact throws; in that case the RemoteException
        // propagates and the task is never completed.
        try {
            stub.b.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
        ((TaskCompletionSource) obj).setResult(null);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.target).set(consentForm);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentState consentState = (ConsentState) this.target;
        synchronized (consentState.lock) {
            consentState.infoUpdatePending = false;
        }
    }

    @Override
    public final void addCallbackAt(int i, ChannelMessage message) {
        ((ChannelWrapper) this.target).delegate().addCallbackAt(i, message);
    }

    @Override
    public final ArtworkItem getTrackAt(int i) {
        return ((ChannelWrapper) this.target).delegate().getTrackAt(i);
    }

    @Override
    public final void removeAt(int i) {
        ((ChannelWrapper) this.target).delegate().removeAt(i);
    }

    @Override
    public final Object wrapBytes(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            ThreadUtils threadUtils = ((TaskUtils) this.target).threadUtils;
            if (threadUtils != null) {
                ThreadState threadState = threadUtils.threadState;
                ThreadUtils.check(threadState);
                threadState.errorMonitorLog.logWithArg(str2, "AppId not known when logging event");
                return;
            }
            return;
        }
        CallbackRunnable callbackRunnable = new CallbackRunnable(this, str, str2, bundle, 20);
        ((TaskUtils) this.target).scheduler().post(callbackRunnable);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final int getFlags2() {
        int flags;
        flags = ((ContentInfo) this.target).getFlags();
        return flags;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getSource2() {
        int source;
        source = ((ContentInfo) this.target).getSource();
        return source;
    }

    @Override
    public final void logAnalytics(Bundle bundle) {
        ((AnalyticsLogger) ((AnalyticsProvider) this.target)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Returns the flow's present value directly, without the merging rules of updateState.
     */
    public final UiState currentState() {
        return (UiState) ((k0_2) ((StateFlowHolder) this.target)).getValue();
    }

    /**
     * Synchronized on this instance. If cls is already a cls2, the answer is just cls2; otherwise
     * each pair whose fromClass accepts cls and whose toClass is a cls2 is collected, without
     * duplicates and in list order. E.g. ArrayList and List give [List]; no match gives an empty
     * list.
     */
    public final synchronized ArrayList findSubtypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TypePair pair : (List<TypePair>) this.target) {
                if (pair.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(pair.toClass) && !arrayList.contains(pair.toClass)) {
                    arrayList.add(pair.toClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Creates the default target for a kind: 5 starts a state holder at Idle for updateState and
     * currentState, 16 an empty pair list for findSubtypes, 18 and 23 leave target null, and any
     * other kind gets a VersionImpl.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = StateHolders.create(Idle.INSTANCE);
                return;
            case 16:
                this.target = new ArrayList();
                return;
            case 18:
                this.target = null;
                return;
            case 23:
                return;
            default:
                this.target = Build.VERSION.SDK_INT >= 28 ? new VersionImpl() : new VersionImpl();
                return;
        }
    }

    /**
     * Fails fast with NullPointerException on a null argument, so the ContentInfo accessors never
     * see a null target.
     */
    public TaggedDelegate(ContentInfo contentInfo) {
        this.kind = 4;
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * The typed constructors fix the kind for their target: 8 for a runner host, 27 for a cipher
     * factory, 29 for a channel wrapper.
     */
    public TaggedDelegate(RunnerHost host) {
        this(8, host);
    }

    public TaggedDelegate(ProviderFactory factory) {
        this(27, factory);
    }

    public TaggedDelegate(ChannelWrapper wrapper) {
        this(29, wrapper);
    }
}
