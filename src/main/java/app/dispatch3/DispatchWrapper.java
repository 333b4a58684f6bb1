/*
 * Acts as one adapter class for many unrelated callback and helper roles, chosen by the
 * constructor used: `kind` records the role and `target` holds the object that role works on. Each
 * method casts `target` to the one type it needs. A method called on a wrapper built for another
 * role therefore fails with a ClassCastException. The roles cover several areas: copying streams
 * into files, reading a big-endian ByteBuffer, releasing a latch when a task finishes, bridging
 * WebView messages, and converting persisted documents, targets and write batches to and from
 * their stored messages. Others peek ID3 tags, handle uncaught crashes, apply window insets and
 * finish a billing proxy activity.
 */
package app.dispatch3;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import coordinator.CoordinatorLayout;

import ads.MobileAdsEntry;

import artwork.ArtworkFragment;
import artwork.InstanceFactory;

import boundary.BoundaryProxies;

import androidx.media3.common.util.ParsableByteArray;

import cache.OwnerCache;

import chain.CallableContinuation;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.manager.n_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.play_billing.h3_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.protobuf.a2_2;
import com.google.protobuf.d0_2;

import kotlin.jvm.internal.Intrinsics;
import compat.SyncGuard;

import coordinator.ChildLayoutParams;

import crash.CrashCallable;
import crash.CrashHandler;
import crash.StreamUtils;
import crash.TaskAwaiter;

import encode.DataEncoder;
import encode.EncodeOptions;

import enums.EnumOrdinals;

import extract.InputSource;

import text.StringFormatter;

import holder.ObjectTuple;

import id3.TagDecoder;

import imageheader.ByteReader;
import imageheader.EndOfDataException;

import index.IndexFieldProto;
import index.IndexOrder;
import index.IndexProto;

import inject.ObjectProvider;

import insets.InsetsImpl;
import coordinator.InsetsListener;
import insets.InsetsWrapper;
import insets.ViewFits;
import insets.ViewState;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.NoSuchPaddingException;

import loader.ByteArrayConverter;

import local.ListenTarget;
import local.QueryPurpose;

import media.FrameFilter;
import media.TagMetadata;

import model.AppDialog;
import model.CreditCountCallback;
import model.DocKey;
import model.DocumentView;
import model.FieldRef;
import model.IndexSegment;
import model.MutableDoc;
import model.ObjectData;

import mutation.BatchRecord;
import mutation.MutationBatch;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONObject;

import parse.ContainerException;
import parse.DecoderException;
import parse.FormatException;
import parse.ParsingStateException;
import parse.SourceAccessException;
import parse.SourceReadException;

import persisted.StoredDocument;
import persisted.StoredNoDocument;
import persisted.StoredTarget;
import persisted.StoredUnknownDocument;
import persisted.StoredWriteBatch;

import pool.BufferPool;

import progress.ProgressListener;

import protos.CollectionSelectorMessage;
import protos.DocumentsTargetMessage;
import protos.FieldTransformMessage;
import protos.ImagePickerFragment;
import protos.OrderMessage;
import protos.QueryTargetMessage;
import protos.StructuredQueryMessage;
import protos.WriteMessage;

import query.FilterGroup;
import query.Query;
import query.QueryBound;
import query.QueryFilter;
import query.QueryTemplate;
import query.TransactionListener;

import registry.MapProvider;

import remote.ArtworkDetailViewModel;

import storage.SourceConfig;

import support.SupportListener;

import timestamps.TimePoint;

import timing.TimeSource;

import transport.UploadGuard;
import transport.UploadScheduler;
import transport.UploadTask;

import watermark.WatermarkTask;

import webfeatures.FeatureChecks;
import webfeatures.ReplyProxyFactory;
import webfeatures.ReplyProxyImpl;

import webmessage.MessageListener;
import webmessage.WebMessageData;

import webport.MessagePortAdapter;

import worker.SerialExecutor;

/**
 * The interfaces share `kind` and `target`, so only the methods that fit the constructor used are
 * meaningful on a given instance.
 */
public final class DispatchWrapper implements SupportListener, InsetsListener, WebMessageListenerBoundaryInterface,
        androidx.activity.result.b_2, ObjectProvider, ByteArrayConverter, DataEncoder, ByteReader, n_2, MapProvider,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, InstanceFactory, OnSuccessListener, OnFailureListener,
        OnCanceledListener {
    /**
     * Volatile, so a write by one thread is seen by other threads without further locking; nothing
     * in this class reads or writes it.
     */
    public static volatile DispatchWrapper instance;
    /**
     * Role selector set by every constructor; only `toString` branches on it, and every other
     * method simply assumes `target` has the right type.
     */
    public int kind;
    /**
     * Role object whose type depends on `kind`: a BufferPool, ByteBuffer, CountDownLatch, File,
     * serializer, layout and so on; it is null after the ArtworkDetailArgs constructor.
     */
    public Object target;

    @Override
    public boolean writeStreamToFile(Object s, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) s;
        // Borrows a 64 KiB scratch array from the pool, so `target` must be a BufferPool here; the
        // finally block hands it back on both success and failure.
        byte[] buffer = ((BufferPool) this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            // Copies chunk by chunk until read returns -1, writing only the `read` bytes filled on
            // each pass, so a short final read does not write stale buffer contents.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // Set only after the explicit close succeeds, so a failure while flushing on close
            // still returns false.
            success = true;
        } catch (IOException exception) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exception);
            }
        } finally {
            // Closes again on every path so the file handle is released even when an exception
            // skipped the close in the try block.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * Reaches the WatermarkTask through the `b` field of `target` and logs the progress value only
     * when that task has a listener attached.
     */
    public void logProgress(double d) {
        Object task = ((androidx.activity.i_2) this.target).b;
        if (((WatermarkTask) task).listener != null) {
            switch (((ProgressListener) ((WatermarkTask) task).listener).kind) {
                case 0:
                    Log.d("Watermark", "Progress: " + d);
                    break;
                case 1:
                    Log.d("Watermark", "Progress: " + d);
                    break;
                default:
                    Log.d("Watermark", "Progress: " + d);
                    break;
            }
        }
    }

    /**
     * General constructor: the caller provides both the role code and the role object directly.
     */
    public DispatchWrapper(int paramInt, Object paramObject) {
        this.kind = paramInt;
        this.target = paramObject;
    }

    /**
     * The argument is ignored; the OwnerCache is built with a reference back to this wrapper,
     * which sets role 15.
     */
    public DispatchWrapper(Object obj) {
        this.kind = 15;
        this.target = new OwnerCache(this);
    }

    public DispatchWrapper(StringFormatter stringFormatter) {
        // Goes through the int constructor, whose case 29 leaves `target` as a CountDownLatch with
        // a count of one.
        this(29);
    }

    public DispatchWrapper(ArtworkFragment paramArtworkFragment) {
        this(24, paramArtworkFragment);
    }

    public DispatchWrapper(SourceConfig paramSourceConfig) {
        this(7, paramSourceConfig);
    }

    public DispatchWrapper(ArtworkDetailArgs paramArtworkDetailArgs) {
        // Only the role code is set and `target` stays null, so any method that dereferences
        // `target` cannot be used with this instance.
        this.kind = 11;
    }

    public DispatchWrapper(Location paramLocation) {
        this.kind = 22;
        this.target = paramLocation;
    }

    /**
     * The three task listeners here all count the latch down, so a thread waiting on it is
     * released whether the task succeeds, fails or is cancelled.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Passes the load error to the stored dismissal listener, so a form that fails to load is
     * reported through the same callback as a dismissed form.
     */
    @Override
    public void onConsentFormLoadFailure(FormError paramFormError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(paramFormError);
    }

    @Override
    public void onFailure(Exception paramException) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onPostMessage(WebView paramWebView, InvocationHandler paramInvocationHandler1, Uri paramUri, boolean paramBoolean, InvocationHandler paramInvocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryProxies.castTo(WebMessageBoundaryInterface.class, paramInvocationHandler1);
        InvocationHandler[] arrayOfInvocationHandler = webMessageBoundaryInterface.getPorts();
        // Wraps each raw port handler in its own adapter, keeping the same order and count as the
        // ports array.
        MessagePortAdapter[] arrayOfPortAdapter = new MessagePortAdapter[arrayOfInvocationHandler.length];
        for (int i = 0; i < arrayOfInvocationHandler.length; i++) {
            arrayOfPortAdapter[i] = new MessagePortAdapter(arrayOfInvocationHandler[i]);
        }
        WebMessageData messageData;
        // With payload support the message type picks the form: type 0 is a string, type 1 is an
        // array buffer, and any other type leaves the data null.
        if (FeatureChecks.PAYLOAD_FEATURE.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface
                    .getMessagePayload());
            switch (webMessagePayloadBoundaryInterface.getType()) {
                case 0: messageData = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString()); break;
                case 1: messageData = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer()); break;
                default: messageData = null;
            }
        } else {
            // Without payload support only the plain data getter is available, so the message is
            // always built from that value.
            messageData = new WebMessageData(webMessageBoundaryInterface.getData());
        }
        // A message of unrecognised payload type is dropped and the listener is never called.
        if (messageData != null) {
            IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, paramInvocationHandler2);

            // getOrCreatePeer reuses the peer already tied to this boundary proxy if one exists,
            // so repeated messages on one channel share one ReplyProxyImpl.
            ReplyProxyImpl replyProxyImpl = (ReplyProxyImpl) jsReplyProxyBoundaryInterface.getOrCreatePeer(new ReplyProxyFactory(0, jsReplyProxyBoundaryInterface));
            ((MessageListener) this.target).onPostMessage(paramWebView, messageData, paramUri, paramBoolean, replyProxyImpl);
        }
    }

    @Override
    public void onSuccess(Object paramObject) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises both the listener feature and array-buffer payloads, matching the two payload
        // types that onPostMessage decodes.
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    public DispatchWrapper() {
        this.kind = 5;

        // Role 5 holds a flag that starts false.
        this.target = new AtomicBoolean(false);
    }

    public DispatchWrapper(ObjectTuple paramObjectTuple) {
        this.kind = 26;

        // The settings cache file lives in the directory held in the tuple's third slot.
        this.target = new File((File) paramObjectTuple.third, "com.crashlytics.settings.json");
    }

    /**
     * Returns the parsed JSON from the cached settings file, or null when the file is missing or
     * cannot be read or parsed.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        FileInputStream fileInputStream = null;
        JSONObject jSONObject = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                // The whole file is read into one string before parsing, so a partly written file
                // fails parsing and is logged rather than partly applied.
                JSONObject jSONObject1 = new JSONObject(StreamUtils.readAll(fileInputStream));
                jSONObject = jSONObject1;
            }
            else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
        } finally {
            // Runs on every path; a stream that was never opened is still null here.
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * Picks the role object from the code: 8 gets a ten-byte scratch array for ID3 headers, 29
     * gets a one-count latch, and 10 and all other codes get an empty HashSet.
     */
    public DispatchWrapper(int paramInt) {
        this.kind = paramInt;
        switch (paramInt) {
            default:
                this.target = new HashSet();
                return;
            case 8:
                this.target = new ParsableByteArray(10);
                return;
            case 10:
                this.target = new HashSet();
                return;
            case 29:
                // Breaks out of the switch instead of returning, so only code 29 reaches the latch
                // assignment below.
                break;
        }
        this.target = new CountDownLatch(1);
    }

    public DispatchWrapper(ByteBuffer paramByteBuffer) {
        this.kind = 17;
        this.target = paramByteBuffer;
        // Sets big-endian order on the caller's buffer itself, so anyone else holding that buffer
        // sees the changed order as well.
        paramByteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public Object buildSettings() {
        ObjectTuple tuple = (ObjectTuple) this.target;
        return new UploadTask((TimeSource) tuple.first, (TimeSource) tuple.second, (TimeSource) tuple.third, (TimeSource) tuple.fourth, (UploadScheduler) tuple.fifth, (UploadGuard) tuple.sixth, (SyncGuard) tuple.seventh);
    }

    /**
     * Queues crash handling behind the background work already pending and blocks until it
     * finishes. The CrashHandler monitor is held for the whole time, so concurrent crashes are
     * handled one after another.
     */
    public void handleUncaughtException(et source, Thread thread, Throwable th) {
        CrashHandler crashHandler = (CrashHandler) this.target;
        synchronized (crashHandler) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before queueing, so it records when the crash was caught, not
            // when the queued work ran.
            long timestamp = System.currentTimeMillis();
            SerialExecutor serialExecutor = crashHandler.backgroundWorker.queue;
            CrashCallable crashCallable = new CrashCallable(crashHandler, timestamp, th, thread, source);
            Task task;
            // chain the crash handling after the work already queued
            synchronized (serialExecutor.lock) {
                // Appending to `tail` while holding the executor lock keeps the chain linear;
                // without the lock two callers could both continue from the same tail and one link
                // would be lost.
                task = ((Task) serialExecutor.tail).continueWithTask((ExecutorService) serialExecutor.executor, new CallableContinuation(crashCallable));
                serialExecutor.tail = task;
            }
            // Waits on the calling thread. A timeout or failure is only logged, so the method
            // always returns normally to the caller.
            try { TaskAwaiter.await(task);
            } catch (TimeoutException timeoutException)
            { Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null); }
            catch (Exception exception)
            { Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception); }
        }
    }

    @Override
    public String toString() {
        // Only role 18 adds the wrapped fragment to the text; every other role uses the default
        // object text.
        switch (this.kind) {
            case 18:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.l_2) this.target + "}";
        }
        return super.toString();
    }

    @Override
    public Object toInputStream(byte[] paramArrayOfbyte) {
        return new ByteArrayInputStream(paramArrayOfbyte);
    }

    @Override
    public int readBytes(byte[] dest, int len) {
        int count = Math.min(len, ((ByteBuffer) this.target).remaining());
        if (count == 0) {
            return -1;
        }
        ((ByteBuffer) this.target).get(dest, 0, count);
        return count;
    }

    @Override
    public short readUnsignedByte() throws EndOfDataException {
        // Throws instead of letting the buffer throw, so callers see running out of data as
        // EndOfDataException.
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EndOfDataException();
        }
        // Masking with 0xFF turns the signed byte into 0 to 255, so 0xFF reads as 255 rather than
        // -1.
        return (short) (((ByteBuffer) this.target).get() & 0xFF);
    }

    @Override
    public long skip(long n) {
        // Never moves past the limit. For example, 10 remaining and n 100 moves 10 and returns 10,
        // which may be less than requested.
        int skipped = (int) Math.min(((ByteBuffer) this.target).remaining(), n);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        byteBuffer.position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public void e(Object param1Object) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) param1Object;
        Intent data = result.b;
        // The response code comes from the returned intent, not from the activity result code;
        // both are checked below.
        int responseCode = p1_2.d(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.w;
        if (resultReceiver != null) {
            // Extras are null when no intent came back, so the receiver still gets the response
            // code.
            resultReceiver.send(responseCode, (data == null) ? null : data.getExtras());
        }
        int resultCode = result.a;
        // -1 is the platform's RESULT_OK; a log entry is written whenever the activity did not
        // return OK or billing reported a non-zero code.
        if (resultCode != -1 || responseCode != 0) {
            p1_2.g("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s",
                    Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Rebuilds a write batch from its stored form. Base writes are decoded one to one, and each
     * regular write that is followed by a transform write is folded together with that transform
     * into a single mutation.
     */
    public BatchRecord decodeBatch(StoredWriteBatch storedBatch) {
        int batchId = storedBatch.getBatchId();
        a2_2 localWriteTime = storedBatch.getLocalWriteTime();
        long seconds = localWriteTime.z();
        int nanos = localWriteTime.y();
        // TimePoint takes nanoseconds first and seconds second, the reverse of the order in which
        // they are read.
        TimePoint timestamp = new TimePoint(nanos, seconds);
        int baseCount = storedBatch.getBaseWritesCount();

        ArrayList arrayList2 = new ArrayList<>(baseCount);
        for (int n = 0; n < baseCount; n++) {
            arrayList2.add(((ArtworkDetailViewModel) this.target).decodeMutation(storedBatch.getBaseWrites(n)));
        }

        int writesCount = storedBatch.getWritesCount();

        ArrayList arrayList1 = new ArrayList<>(writesCount);
        for (int n = 0; n < storedBatch.getWritesCount(); n++) {
            WriteMessage write = storedBatch.getWrites(n);
            // Looks one write ahead. For example, stored writes [set A, transform A, set B] give
            // two mutations: A with its transforms, then B.
            if (n + 1 < storedBatch.getWritesCount() && storedBatch.getWrites(n + 1).hasTransform()) {
                // The write before a transform must carry an update; the check result and message
                // go to h3_2.x.
                h3_2.x(storedBatch.getWrites(n).hasUpdate(), "TransformMutation should be preceded by a patch or set mutation");
                // merge the following transform into this write
                d0_2 builder = WriteMessage.newBuilder(write);
                // Each field transform of the next write is added, in order, as an update
                // transform on a copy of the current write, leaving the stored message unchanged.
                for (FieldTransformMessage transform : (Iterable<FieldTransformMessage>) storedBatch.getWrites(n + 1).getTransform().getFieldTransformsList()) {
                    builder.e();
                    WriteMessage.addUpdateTransforms((WriteMessage) builder.b, transform);
                }
                arrayList1.add(((ArtworkDetailViewModel) this.target).decodeMutation((WriteMessage) builder.c()));
                // Skips the transform write that was just merged, so it is not decoded a second
                // time as its own mutation.
                n++;
            } else {
                arrayList1.add(((ArtworkDetailViewModel) this.target).decodeMutation(write));
            }
        }
        return new BatchRecord(batchId, timestamp, arrayList2, arrayList1);
    }

    /**
     * Inverse of decodeBatch for id, local write time and the two mutation lists; each mutation
     * becomes one stored write, and no transform splitting happens here.
     */
    public StoredWriteBatch encodeMutationBatch(BatchRecord batch) {
        d0_2 builder = StoredWriteBatch.newBuilder();
        int batchId = batch.batchId;
        builder.e();
        StoredWriteBatch.setBatchId((StoredWriteBatch) builder.b, batchId);
        a2_2 localWriteTime = ArtworkDetailViewModel.encodeTimestamp(batch.localWriteTime);
        builder.e();
        StoredWriteBatch.setLocalWriteTime((StoredWriteBatch) builder.b, localWriteTime);

        // Base mutations are written before regular ones and keep their list order, which
        // decodeBatch relies on when reading them back by index.
        for (MutationBatch mutationBatch : (List<MutationBatch>) batch.baseMutations) {
            WriteMessage write = ((ArtworkDetailViewModel) this.target).encodeMutation(mutationBatch);
            builder.e();
            StoredWriteBatch.addBaseWrites((StoredWriteBatch) builder.b, write);
        }

        for (MutationBatch mutationBatch : (List<MutationBatch>) batch.mutations) {
            WriteMessage write = ((ArtworkDetailViewModel) this.target).encodeMutation(mutationBatch);
            builder.e();
            StoredWriteBatch.addWrites((StoredWriteBatch) builder.b, write);
        }
        return (StoredWriteBatch) builder.c();
    }

    /**
     * Converts a listen target into its stored message: ids, sequence number, both snapshot
     * versions and the resume token. The query is stored either as a documents target or as a
     * structured query target.
     */
    public StoredTarget encodeTarget(ListenTarget listenTarget) {
        QueryPurpose queryPurpose = QueryPurpose.LISTEN; Object[] arrayOfObject = { queryPurpose, listenTarget.purpose };
        boolean bool = queryPurpose.equals(listenTarget.purpose);
        arrayOfObject[1] = listenTarget.purpose;
        // Precondition: only LISTEN-purpose targets may be stored; the comparison result and
        // message go to h3_2.x.
        h3_2.x(bool, "Only queries with purpose %s may be stored, got %s", arrayOfObject);

        d0_2 builder = StoredTarget.newBuilder();
        builder.e();
        StoredTarget.setTargetId((StoredTarget) builder.b, listenTarget.targetId);
        builder.e();
        StoredTarget.setLastListenSequenceNumber((StoredTarget) builder.b, listenTarget.sequenceNumber);
        a2_2 limboFreeVersion = ArtworkDetailViewModel.encodeTimestamp(listenTarget.limboFreeVersion.timestamp);
        builder.e();
        StoredTarget.setLastLimboFreeSnapshotVersion((StoredTarget) builder.b, limboFreeVersion);
        a2_2 snapshotVersion = ArtworkDetailViewModel.encodeTimestamp(listenTarget.snapshotVersion.timestamp);
        builder.e();
        StoredTarget.setSnapshotVersion((StoredTarget) builder.b, snapshotVersion);
        builder.e();
        StoredTarget.setResumeToken((StoredTarget) builder.b, listenTarget.resumeToken);
        Query query = listenTarget.query;

        // A single-document query is stored as a documents target with exactly one resource name,
        // which is the form decodeTarget expects when reading it back.
        if (query.isDocumentQuery()) {
            ArtworkDetailViewModel serializer = (ArtworkDetailViewModel) this.target;
            d0_2 documentsBuilder = DocumentsTargetMessage.newBuilder();
            String name = ArtworkDetailViewModel.encodeResourceName(serializer.databaseId, query.path);
            documentsBuilder.e();
            DocumentsTargetMessage.addDocuments((DocumentsTargetMessage) documentsBuilder.b, name);
            DocumentsTargetMessage documents = (DocumentsTargetMessage) documentsBuilder.c();
            builder.e();
            StoredTarget.setDocuments((StoredTarget) builder.b, documents);
        } else {
            QueryTargetMessage queryTarget = ((ArtworkDetailViewModel) this.target).encodeQueryTarget(query);
            builder.e();
            StoredTarget.setQuery((StoredTarget) builder.b, queryTarget);
        }
        return (StoredTarget) builder.c();
    }

    /**
     * Rebuilds a listen target from its stored form. The stored case decides whether a structured
     * query or a single-document path is decoded, and the purpose is always LISTEN.
     */
    public ListenTarget decodeTarget(StoredTarget target) {
        Query query;
        int targetId = target.getTargetId();
        AppDialog snapshotVersion = ArtworkDetailViewModel.decodeVersion(target.getSnapshotVersion());
        AppDialog limboFreeVersion = ArtworkDetailViewModel.decodeVersion(target.getLastLimboFreeSnapshotVersion());
        com.google.protobuf.l_2 resumeToken = target.getResumeToken();
        long l = target.getLastListenSequenceNumber();

        // Ordinal 0 is the query case and ordinal 1 the documents case; any other case reaches
        // h3_2.m and then `throw null`, which raises a NullPointerException.
        int ordinal = target.getTargetTypeCase().ordinal();
        if (ordinal == 0) {
            QueryTargetMessage queryTarget = target.getQuery();
            String parent = queryTarget.getParent();
            StructuredQueryMessage structuredQuery = queryTarget.getStructuredQuery();
            CreditCountCallback parentPath = ArtworkDetailViewModel.decodeResourceName(parent);
            CreditCountCallback collectionPath;
            // A parent name of exactly four segments maps to the empty collection path; longer
            // names are turned into a local path by localPathOf.
            if (parentPath.segments.size() == 4) {
                collectionPath = CreditCountCallback.EMPTY;
            } else {
                collectionPath = ArtworkDetailViewModel.localPathOf(parentPath);
            }
            int fromCount = structuredQuery.getFromCount();
            String collectionGroup;
            if (fromCount > 0) {
                // At most one `from` collection is accepted; the count check and its message go to
                // h3_2.x.
                h3_2.x(fromCount == 1, "StructuredQuery.from with more than one collection is not supported.");
                CollectionSelectorMessage from = structuredQuery.getFrom();
                // An all-descendants selector makes a collection group query and leaves the path
                // unchanged; otherwise the collection id is appended to the path and there is no
                // group.
                if (from.getAllDescendants()) {
                    collectionGroup = from.getCollectionId();
                } else {
                    collectionPath = collectionPath.append(from.getCollectionId());
                    collectionGroup = null;
                }
            } else {
                collectionGroup = null;
            }
            List filters;
            if (structuredQuery.hasWhere()) {
                QueryFilter filter = ArtworkDetailViewModel.decodeFilter(structuredQuery.getWhere());
                filters = Collections.singletonList(filter);
                // A top-level AND group whose children are all plain filters is unwrapped into its
                // children. An OR group, or a group nesting another group, stays as one filter in
                // a singleton list.
                if (filter instanceof FilterGroup) {
                    FilterGroup group = (FilterGroup) filter;
                    boolean nested = false;
                    for (Object child : group.filters) {
                        if (child instanceof FilterGroup) {
                            nested = true;
                            break;
                        }
                    }
                    // a flat conjunction is kept as its list of filters
                    if (!nested && group.isConjunction()) {
                        filters = Collections.unmodifiableList(group.filters);
                    }
                }
            } else {
                filters = Collections.emptyList();
            }
            int orderByCount = structuredQuery.getOrderByCount();
            List orderBys;
            if (orderByCount > 0) {
                ArrayList decodedOrderBys = new ArrayList<>(orderByCount);
                for (int i = 0; i < orderByCount; i++) {
                    OrderMessage order = structuredQuery.getOrderBy(i);
                    FieldRef field = FieldRef.parse(order.getField().getFieldPath());
                    int directionOrdinal = order.getDirection().ordinal();
                    int direction;
                    // Direction ordinals 1 and 2 keep their values; any other ordinal, including
                    // 0, is rejected and ends in the NullPointerException from `throw null`.
                    if (directionOrdinal == 1) {
                        direction = 1;
                    } else if (directionOrdinal == 2) {
                        direction = 2;
                    } else {
                        h3_2.m("Unrecognized direction %d", order.getDirection());
                        throw null;
                    }
                    decodedOrderBys.add(new TransactionListener(direction, field));
                }
                orderBys = decodedOrderBys;
            } else {
                orderBys = Collections.emptyList();
            }
            // -1 stands for no limit when the stored query has none.
            long limit = structuredQuery.hasLimit() ? structuredQuery.getLimit().x() : -1L;
            QueryBound startAt = structuredQuery.hasStartAt() ? new QueryBound(structuredQuery.getStartAt().getValuesList(), structuredQuery.getStartAt().getBefore()) : null;
            // The end bound's flag is the inverse of the stored `before`, while the start bound
            // uses `before` as stored.
            QueryBound endAt = structuredQuery.hasEndAt() ? new QueryBound(structuredQuery.getEndAt().getValuesList(), !structuredQuery.getEndAt().getBefore()) : null;
            query = new Query(collectionPath, collectionGroup, filters, orderBys, limit, startAt, endAt);
        } else if (ordinal == 1) {
            DocumentsTargetMessage documents = target.getDocuments();
            int count = documents.getDocumentsCount();
            // A documents target must name exactly one document; a count of 0 or 2 fails the check
            // passed to h3_2.x.
            h3_2.x(count == 1, "DocumentsTarget contained other than 1 document %d", count);
            CreditCountCallback path = ArtworkDetailViewModel.decodeResourceName(documents.getFirstDocument());
            query = QueryTemplate.atPath(path.segments.size() == 4 ? CreditCountCallback.EMPTY : ArtworkDetailViewModel.localPathOf(path)).toQuery();
        } else {
            h3_2.m("Unknown targetType %d", target.getTargetTypeCase());
            throw null;
        }
        // The purpose is fixed to LISTEN, matching the only purpose encodeTarget accepts; the last
        // argument is always null.
        return new ListenTarget(query, targetId, l, QueryPurpose.LISTEN, snapshotVersion, limboFreeVersion, resumeToken, null);
    }

    /**
     * Stores a document under one of three cases, picked by document type: ordinal 3 becomes a
     * no-document with a read time, found documents keep their fields and update time, and ordinal
     * 4 becomes an unknown document with a version. Any other type is rejected.
     */
    public StoredDocument encodeDocument(DocumentView doc) {
        d0_2 builder = StoredDocument.newBuilder();
        MutableDoc document = (MutableDoc) doc;
        boolean noDocument = EnumOrdinals.same(document.documentType, 3);
        DocKey key = document.key;
        if (noDocument) {
            ArtworkDetailViewModel serializer = (ArtworkDetailViewModel) this.target;
            d0_2 builder1 = StoredNoDocument.newBuilder();
            String str = ArtworkDetailViewModel.encodeResourceName(serializer.databaseId, key.path);
            builder1.e();
            StoredNoDocument.setName((StoredNoDocument) builder1.b, str);

            a2_2 readTime = ArtworkDetailViewModel.encodeTimestamp(document.version.timestamp);
            builder1.e();
            StoredNoDocument.setReadTime((StoredNoDocument) builder1.b, readTime);

            StoredNoDocument storedNoDocument = (StoredNoDocument) builder1.c();
            builder.e();
            StoredDocument.setNoDocument((StoredDocument) builder.b, storedNoDocument);

        }
        else if (document.isFoundDocument()) {
            ArtworkDetailViewModel serializer = (ArtworkDetailViewModel) this.target;
            d0_2 builder2 = ImagePickerFragment.newBuilder();
            String str2 = ArtworkDetailViewModel.encodeResourceName(serializer.databaseId, key.path);
            builder2.e();
            ImagePickerFragment.setName((ImagePickerFragment) builder2.b, str2);

            // The fields are copied from the value's map form into the builder's mutable map, so
            // later changes to the document do not reach the built message.
            Map map = document.value.toProto().getMapValue().getFieldsMap();
            builder2.e();
            ImagePickerFragment.getMutableFields((ImagePickerFragment) builder2.b).putAll(map);

            a2_2 updateTime = ArtworkDetailViewModel.encodeTimestamp(document.version.timestamp);
            builder2.e();
            ImagePickerFragment.setUpdateTime((ImagePickerFragment) builder2.b, updateTime);
            ImagePickerFragment imagePickerFragment = (ImagePickerFragment) builder2.c();
            builder.e();
            StoredDocument.setDocument((StoredDocument) builder.b, imagePickerFragment);
        } else {
            if (!EnumOrdinals.same(document.documentType, 4)) {
                // Reaching this point means the document is neither missing, found nor unknown;
                // h3_2.m gets the message and `throw null` then raises a NullPointerException.
                h3_2.m("Cannot encode invalid document %s", document);
                throw null;
            }
            ArtworkDetailViewModel serializer = (ArtworkDetailViewModel) this.target;
            d0_2 builder3 = StoredUnknownDocument.newBuilder();
            String str = ArtworkDetailViewModel.encodeResourceName(serializer.databaseId, key.path);
            builder3.e();
            StoredUnknownDocument.setName((StoredUnknownDocument) builder3.b, str);

            a2_2 version = ArtworkDetailViewModel.encodeTimestamp(document.version.timestamp);
            builder3.e();
            StoredUnknownDocument.setVersion((StoredUnknownDocument) builder3.b, version);

            StoredUnknownDocument storedUnknownDocument = (StoredUnknownDocument) builder3.c();
            builder.e();
            StoredDocument.setUnknownDocument((StoredDocument) builder.b, storedUnknownDocument);
        }
        // Every case shares one committed-mutations flag, true only when the document state
        // matches ordinal 2.
        boolean bool = EnumOrdinals.same(document.documentState, 2);
        builder.e();
        StoredDocument.setHasCommittedMutations((StoredDocument) builder.b, bool);

        return (StoredDocument) builder.c();
    }

    /**
     * Inverse of encodeDocument: the stored case picks which message is read, and the
     * committed-mutations flag sets document state 2. Any unmatched case ends in a
     * NullPointerException.
     */
    public MutableDoc decodeMaybeDocument(StoredDocument storedDocument) {
        ArtworkDetailViewModel serializer = (ArtworkDetailViewModel) this.target;
        switch (EnumOrdinals.indexOf(storedDocument.getDocumentTypeCase())) {

            case 2: {
                StoredUnknownDocument unknownDocument = storedDocument.getUnknownDocument();
                DocKey key = serializer.decodeKey(unknownDocument.getName());
                AppDialog version = ArtworkDetailViewModel.decodeVersion(unknownDocument.getVersion());
                MutableDoc document = new MutableDoc(key);
                document.version = version;
                // Unknown documents always get state 2 and an empty value here, whatever the
                // stored flag says.
                document.documentType = 4;
                document.value = new ObjectData();
                document.documentState = 2;
                return document;
            }

            case 1: {
                ImagePickerFragment foundDocument = storedDocument.getDocument();
                boolean bool = storedDocument.getHasCommittedMutations();

                DocKey key = serializer.decodeKey(foundDocument.getName());
                AppDialog version = ArtworkDetailViewModel.decodeVersion(foundDocument.getUpdateTime());
                ObjectData value = ObjectData.fromMap(foundDocument.getFieldsMap());

                MutableDoc document = new MutableDoc(key);
                // The version and field values are applied through the found-document conversion;
                // the state is raised to 2 only when the stored flag is set.
                document.convertToFoundDocument(version, value);
                if (bool) {
                    document.documentState = 2;
                }
                return document;
            }

            case 0: {
                StoredNoDocument noDocument = storedDocument.getNoDocument();
                boolean bool = storedDocument.getHasCommittedMutations();

                DocKey key = serializer.decodeKey(noDocument.getName());
                AppDialog readTime = ArtworkDetailViewModel.decodeVersion(noDocument.getReadTime());

                // Missing documents keep only the key and read time; like found documents, their
                // state comes from the stored flag.
                MutableDoc document = MutableDoc.newNoDocument(key, readTime);

                if (bool) {
                    document.documentState = 2;
                }
                return document;
            }
        }
        h3_2.m("Unknown MaybeDocument %s", storedDocument);
        throw null;
    }

    /**
     * Turns each index field into a segment in field order. Mode case 2 maps to kind 3; otherwise
     * ASCENDING maps to 1 and any other order to 2.
     */
    public static ArrayList toOrderList(IndexProto queryOrderBy) {
        ArrayList arrayList = new ArrayList<>();
        for (IndexFieldProto indexField : (Iterable<IndexFieldProto>) queryOrderBy.getFields()) {
            int i;
            FieldRef fieldRef = FieldRef.parse(indexField.getFieldPath());
            int modeCase = indexField.getModeCase();
            if (EnumOrdinals.same(modeCase, 2)) {
                i = 3;
            } else if (indexField.getOrder().equals(IndexOrder.ASCENDING)) {
                i = 1;
            } else {
                i = 2;
            }  arrayList.add(new IndexSegment(fieldRef, i));
        }
        return arrayList;
    }

    @Override
    public Map getInitializers() {
        // A fresh map is built on every call, holding a single entry keyed by the ads class name.
        HashMap map = new HashMap<>();
        map.put("com.google.android.gms.ads.MobileAds", new MobileAdsEntry());
        return map;
    }

    @Override
    public Object newInstance() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Delegates creation to the fragment with a null argument; its checked exceptions pass
        // straight through to the caller.
        return ((ArtworkFragment) this.target).create(null);
    }

    @Override
    public InsetsWrapper applyInsets(View view, InsetsWrapper insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        if (!Intrinsics.areEqual(layout.n, insets)) {
            layout.n = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            layout.o = hasTopInset;
            // willNotDraw stays false whenever there is something to draw, either the top inset
            // area or a background.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap registry = ViewState.registry;
                    if (ViewFits.fitsSystemWindows(child) && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Runs only when the insets changed; the insets are always returned unchanged.
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public int readUnsignedShort() throws EndOfDataException {
        // big-endian: high byte first
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /**
     * Peeks over back-to-back ID3 tags at the start of the input, decoding only the first. The
     * peek position is then left just past all the tags, and null is returned when no tag is
     * found.
     */
    public TagMetadata peekId3Metadata(InputSource input, FrameFilter frameFilter) throws EOFException, InterruptedIOException,
            ContainerException, FormatException, DecoderException, ParsingStateException, SourceReadException,
            SourceAccessException {
        ParsableByteArray scratch = (ParsableByteArray) this.target;
        TagMetadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Each tag starts with a 10-byte header; reaching end of input while reading one
                // ends the scan instead of failing.
                input.peekFully(scratch.getData(), 0, 10);
            } catch (EOFException endOfInput) {
                break;
            }
            scratch.setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag identifier
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Steps over the three header bytes between the identifier and the size field.
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();
            // The size field leaves out the 10-byte header. For example, a frames length of 1000
            // gives a tag length of 1010.
            int tagLength = framesLength + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(scratch.getData(), 0, tagData, 0, 10);
                // The header already peeked is copied in front of the frames, so the decoder
                // receives the whole tag.
                input.peekFully(tagData, 10, framesLength);
                metadata = new TagDecoder(frameFilter).decode(tagData, tagLength);
            } else {
                // Tags after the first are skipped without being decoded.
                input.advancePeekPosition(framesLength);
            }
            peekedBytes += tagLength;
        }
        // Resetting and then advancing by the total leaves the peek position exactly after the
        // last tag. The bytes that failed the identifier check, or the partial header at end of
        // input, are not counted in that total.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }
}
