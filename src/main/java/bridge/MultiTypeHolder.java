/*
 * Holds an int kind and one untyped data object, and implements many unrelated callback, factory
 * and provider interfaces. Each method casts data to the type it needs: a start-ordered list of
 * timed cues, a consent EnumMap, a header name/value array, a WebView provider factory, a signal
 * generator, a ByteBuffer or byte array, a stack of byte-string pieces, or a database reference
 * for encoding Firestore values. The constructors set kind and build data, so a method may only be
 * called on an instance whose data has the matching runtime type; otherwise the cast throws
 * ClassCastException. Outside the constructors, kind is read only by size(), build() and
 * toString(). The cue methods all work on one ArrayList. addCues keeps it sorted by start time,
 * and the lookups rely on that order.
 */
package bridge;

import a11y.NodeInfo;
import a11y.ProviderApi19;
import a11y.ProviderApi26;
import a11y.ViewCommand;

import adsconfig.ClientFlags;

import adsruntime.AdsRuntime;

import adsutil.AdLog;
import adsutil.HashUtil;
import adsutil.JsonPayload;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import base.StateListener;

import boundary.BoundaryCaster;

import callbacks.PositionListener;

import collect.ArraySeq;
import collect.ImmutableSeq;

import com.bumptech.glide.manager.r_2;
import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.o61;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.play_billing.h3_2;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.a2_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.r1_2;

import consent.ConsentSource;
import consent.ConsentType;

import core.SourceKind;

import cuedata.TimedCues;

import cues.CueTimeline;

import digest.DigestHolder;

import docapi.BinaryBlob;
import docapi.DeleteFieldValue;
import docapi.DocRef;
import docapi.LatLngPoint;
import docapi.ParseState;
import docapi.SentinelValue;
import docapi.ServerTimestampValue;
import docapi.VectorData;

import emoji.EmojiViewHelper;

import fontdata.FontEntry;

import fonts.FontStyleReader;

import geo.LatLngProto;

import http.HeaderList;

import instancing.ObjectFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import loaders.ContentUriLoader;
import loaders.FetcherFactory;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;

import model.DatabaseRef;
import model.DocumentData;
import model.FieldLocation;
import model.SegmentPath;
import model.ValueConstants;

import mutation.FieldOperation;
import mutation.ServerTimestampOp;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import pool.InstanceFactory;

import registry.Entry;
import registry.EntryHandle;
import registry.InstanceProvider;

import signals.SignalGenerator;

import time.TimePoint;

import util.MapperOptions;
import util.PojoMapper;

import viewcompat.ViewLayout;

import webkit.ProviderFactory;

import wire.ArrayValueBuilder;
import wire.MapValueBuilder;
import wire.PingReporter;
import wire.ProtoArray;
import wire.ProtoMap;
import wire.ProtoValue;
import wire.ProtoValueBuilder;

public class MultiTypeHolder implements StateListener, FontStyleReader, CueTimeline, InstanceFactory, ProviderFactory,
        LoaderFactory, FetcherFactory, com.bumptech.glide.load.data.g_2, JsonPayload, o61, InstanceProvider,
        ViewCommand, ObjectFactory, Continuation, PositionListener {
    /**
     * Tag set by the constructors. It chooses what the int constructor builds and which branch
     * size(), build() and toString() take.
     */
    public int kind;
    /**
     * The single payload. Every interface method casts it to its own expected type, so its runtime
     * class decides which methods may be called.
     */
    public Object data;

    /**
     * Stores both values as given. Nothing checks that data fits kind.
     */
    public MultiTypeHolder(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
    /**
     * Kind 5 wraps the view in an EmojiViewHelper. A null view is rejected before any helper is
     * built.
     */
    public MultiTypeHolder(TextView textView) {
        this.kind = 5;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.data = new EmojiViewHelper(textView);
    }
    /**
     * The flags argument is ignored; this delegates to the one-argument header constructor.
     */
    public MultiTypeHolder(HeaderList headers, int flags)
    {
        this(headers);
    }
    /**
     * Kind 28 copies the header list into a String array read as pairs: entry i has its name at 2i
     * and its value at 2i+1. size() and toString() depend on this layout.
     */
    public MultiTypeHolder(HeaderList headers)
    {
        this.kind=28;
        List values =headers.namesAndValues;
        this.data =(String[]) values.toArray(new String[values.size()]);
    }
    /**
     * Kind 20 builds its own EnumMap keyed by ConsentType and copies the given entries into it.
     * Later puts therefore change only this copy, not the caller's map.
     */
    public MultiTypeHolder(EnumMap enumMap) {
        this.kind = 20;
        EnumMap map = new EnumMap<>(ConsentType.class);
        this.data = map;
        map.putAll(enumMap);
    }
    /**
     * Sets kind 11 and does not use the argument, so data stays null.
     */
    public MultiTypeHolder(Object object) {
        this.kind = 11;
    }
    /**
     * The default is kind 27, whose data is an empty ArrayDeque used as the piece stack of
     * appendBalanced.
     */
    public MultiTypeHolder() {
        this(27);
    }

    /**
     * Builds data from kind. Kind 3 gets an accessibility provider chosen by SDK level, 6 an empty
     * ArrayList for cues, 16 leaves data null, 20 an empty consent EnumMap, and 27 or any unlisted
     * kind an empty ArrayDeque.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                // API 26 and later use ProviderApi26, older levels ProviderApi19. Both receive
                // this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.data = new ProviderApi26(this);
                    return;
                }
                this.data = new ProviderApi19(this);
                return;
            }

            case 6: {
                this.data = new ArrayList();
                return;
            }
            // Returns before the trailing assignment, so a kind-16 holder keeps data null.
            case 16:
                return;
            case 20: {
                this.data = new EnumMap<>(ConsentType.class);
                return;
            }
            case 27: {
                this.data = new ArrayDeque();
                return;
            }
        }
        this.data = new ArrayDeque();
    }

    /**
     * Builds a protobuf timestamp value from the seconds and truncated nanos of time. For example,
     * 123456789 nanos become 123456000. The timestamp message is completed first and then set on
     * the outer value.
     */
    public static ProtoValue toProtoTimestamp(TimePoint time) {
        // Firestore keeps microsecond precision only.
        int nanos = time.nanos / 1000 * 1000;
        // Each field write below follows the same builder pattern: e() before the write on the
        // builder's b, then c() to produce the message.
        d0_2 builder = ProtoValue.newBuilder();
        d0_2 timestamp = a2_2.A();
        timestamp.e();
        a2_2.v((a2_2) timestamp.b, time.seconds);
        timestamp.e();
        a2_2.w((a2_2) timestamp.b, nanos);
        builder.e();
        ProtoValue.setTimestamp((ProtoValue) builder.b, (a2_2) timestamp.c());
        return (ProtoValue) builder.c();
    }

    /**
     * Handles no transactions. It always returns false and ignores its arguments.
     */
    public boolean handleTransaction(int TRANSACTION_index,int params,Bundle args) {
        return false;
    }

    /**
     * Returns the weight of a FontEntry; the argument must be one.
     */
    @Override
    public final int version (Object object) {
        return ((FontEntry)object).weight;
    }

    /**
     * Returns the italic flag of a FontEntry.
     */
    @Override
    public final boolean isItemActive(Object object) {
        return ((FontEntry)object).italic;
    }

    /**
     * Kind 4 asks its data for its size. Every other kind treats data as the header array and
     * counts name/value pairs, so an odd trailing element is not counted. For example, length 7
     * gives 3.
     */
    public final int size() {
        switch (this.kind) {
            case 4:
                return ((androidx.datastore.preferences.protobuf.k_2)this.data).size();
            default:
                return ((String[])this.data).length / 2;
        }
    }

    /**
     * Maps an integer code to a consent source and stores it under type, replacing any earlier
     * entry. Codes 0 and -20 both give API, 30 gives INITIALIZATION, -10 gives MANIFEST and -30
     * gives TCF. Any other code stores UNSET.
     */
    public final void putConsentFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        switch (code) {
            default: {
                break;
            }
            case 30: {
                source = ConsentSource.INITIALIZATION;
                break;
            }
            case 0: {
                source = ConsentSource.API;
                break;
            }
            case -10: {
                source = ConsentSource.MANIFEST;
                break;
            }
            case -20: {
                source = ConsentSource.API;
                break;
            }
            case -30: {
                source = ConsentSource.TCF;
            }
        }
        ((EnumMap)this.data).put (type, source);
    }
    /**
     * Stores the source under type as given; data must be the consent EnumMap.
     */
    public final void putConsentStatus(ConsentType type, ConsentSource source) {
        ((EnumMap)this.data).put(type, source);
    }

    /**
     * Finds the next time after positionUs at which the active cues change. An empty list gives
     * Long.MIN_VALUE, and a position before the first start gives that start. Example: entries 0–5
     * and 10–20 at position 3 give 5, because end 5 lies strictly between 3 and the next start 10.
     */
    @Override
    public final long getNextCueChangeTimeUs(long positionUs) {
        if (((ArrayList)this.data).isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (positionUs < ((TimedCues)((ArrayList)this.data).get(0)).timeUs) {
            return ((TimedCues)((ArrayList)this.data).get(0)).timeUs;
        }
        // At the first entry starting after the position, the previous entry's end is returned
        // only if it is strictly between positionUs and that start. An end of -9223372036854775807
        // is skipped.
        for (int n = 1; n < ((ArrayList)this.data).size(); n++) {
            long timeUs = ((TimedCues)((ArrayList)this.data).get(n)).timeUs;
            if (positionUs < timeUs) {
                long previousEndUs = ((TimedCues)((ArrayList)this.data).get(n - 1)).endTimeUs;
                return previousEndUs == -9223372036854775807L || previousEndUs <= positionUs || previousEndUs >= timeUs ? timeUs : previousEndUs;
            }
        }
        // Past the last start, the last entry's end is returned while it is still ahead. Otherwise
        // there is no further change and Long.MIN_VALUE is returned.
        long lastEndUs = ((TimedCues)CollectionsKt.last((ArrayList)this.data)).endTimeUs;
        return lastEndUs != -9223372036854775807L && positionUs < lastEndUs ? lastEndUs : Long.MIN_VALUE;
    }

    /**
     * Each call wraps the held Entry's parent, cast to Entry, in a new EntryHandle.
     */
    @Override
    public final Object provide() {
        Entry entry = (Entry)this.data;
        return new EntryHandle((Entry)entry.parent);
    }

    /**
     * Rewinds the held ByteBuffer to position 0 and returns that same buffer, so each reader
     * starts from the beginning.
     */
    @Override
    public final Object c() {
        ((ByteBuffer)this.data).position(0);
        return (ByteBuffer)this.data;
    }

    /**
     * Empties the cue list shared by all the cue methods.
     */
    @Override
    public final void clear() {
        ((ArrayList)this.data).clear();
    }

    /**
     * Asks the held provider factory for a provider bound to webView and converts the result to
     * the boundary interface through BoundaryCaster.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface)BoundaryCaster.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.data).createWebView(webView));
    }

    /**
     * Success callback for the WebView setup; the argument is not used. Only when the n9 flag read
     * from ClientFlags is true does it send an "sgs" ping with the current retry count and mark
     * the generator initialized. That marker stops x() from scheduling further retries.
     */
    @Override
    public final void d(Object object) {
        AdLog.info("Initialized webview successfully for SDKCore.");
        yg_2 n9 = gh_2.n9;
        if ((Boolean) ClientFlags.INSTANCE.store.read(n9)) {
            PingReporter.sendPing(((SignalGenerator)this.data).pinger, "sgs", new Pair[]{new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(((SignalGenerator)this.data).retryCount.get()))});
            ((SignalGenerator)this.data).initialized.set(true);
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public final void e() {
    }

    /**
     * Each call returns a new DigestHolder around a fresh SHA-256 MessageDigest. A missing
     * algorithm is rethrown as an unchecked exception.
     */
    @Override
    public final Object create() {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new RuntimeException(noSuchAlgorithmException);
        }
        return new DigestHolder(messageDigest);
    }

    /**
     * Inserts cues into the start-ordered list, scanning from the end, so an entry with an equal
     * start goes after the existing ones. It returns whether the new cues are active at positionUs
     * and no later entry already started by then. Example: starts [0, 8], position 9, new cue
     * 5–20: passing 8 (8 ≤ 9) clears the result, and the cue is inserted at index 1, giving false.
     */
    @Override
    public final boolean addCues(TimedCues cues, long positionUs) {
        // The condition that the start time is not -9223372036854775807 is checked before anything
        // changes.
        com.bumptech.glide.c_2.d(cues.timeUs != -9223372036854775807L);
        // Active means started at or before positionUs and either ending after it or having end
        // -9223372036854775807.
        boolean bl = cues.timeUs <= positionUs && ((cues.endTimeUs == -9223372036854775807L || positionUs < cues.endTimeUs));
        int n = ((ArrayList)this.data).size() - 1;
        do {
            // Every entry starts later than the new one, so it goes to the front.
            if (n < 0) {
                ((ArrayList)this.data).add(0, cues);
                return bl;
            }
            long timeUs = ((TimedCues)((ArrayList)this.data).get(n)).timeUs;
            if (cues.timeUs >= timeUs) {
                ((ArrayList)this.data).add(n + 1, cues);
                return bl;
            }
            // A later entry that has already started by positionUs takes over from the new one, so
            // the result becomes false.
            if (timeUs <= positionUs) {
                bl = false;
            }
            --n;
        } while (true);
    }

    /**
     * Fetches the statics object from the held factory and converts it through BoundaryCaster, as
     * createWebView does.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)BoundaryCaster.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.data).getStatics());
    }

    /**
     * Uses the last entry starting at or before positionUs. It returns that entry's cues if its
     * end is -9223372036854775807 or still ahead, else the empty sequence. Example: entries 0–5
     * and 10–20 at position 7 give index 1; entry 0 ended at 5, so the result is empty.
     */
    @Override
    public final ImmutableSeq getCuesAtTimeUs(long positionUs) {
        int n = this.firstIndexStartingAfter(positionUs);
        if (n == 0) {
            return ArraySeq.EMPTY;
        }
        TimedCues cues = (TimedCues)((ArrayList)this.data).get(n - 1);
        ImmutableSeq result = cues.endTimeUs == -9223372036854775807L || positionUs < cues.endTimeUs ? cues.cues : ArraySeq.EMPTY;
        return result;
    }

    /**
     * The view is moved only when v(view) is true. It is shifted one full width and made
     * transparent: left when d is 0 in a right-to-left layout or 1 in a left-to-right one, right
     * in every other case. The behaviour's dismiss listener, if any, is then told.
     */
    @Override
    public final boolean perform(View view) {
        boolean bl = (((SwipeDismissBehavior)this.data).v(view));
        if (bl) {
            int rtl = ViewLayout.layoutDirection(view) == 1 ? 1 : 0;
            int direction = ((SwipeDismissBehavior)this.data).d;
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior)this.data).getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the feature list straight from the held provider factory.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface)this.data).getSupportedFeatures();
    }

    /**
     * Writes a "params" object. The payload is Base64-encoded with default flags and written as
     * "body" when it has fewer than 10000 bytes. At 10000 bytes or more, only an MD5 digest of the
     * Base64 text is written as "bodydigest", and nothing is written if the digest is null.
     * "bodylength" is always written.
     */
    @Override
    public final void write(JsonWriter jsonWriter) throws IOException {
        Object object = null;
        jsonWriter.name("params").beginObject();
        byte[] byArray = (byte[])this.data;
        int n = byArray.length;
        String string2 = Base64.encodeToString(byArray, 0);
        // The threshold tests the raw byte count, not the encoded length. A 9999-byte payload
        // still writes its full body of about 13332 Base64 characters, plus line breaks.
        if (n < 10000) {
            jsonWriter.name("body").value(string2);
        } else {
            object= HashUtil.digest(string2, "MD5");
            if (object != null) {
                jsonWriter.name("bodydigest").value((String)object);
            }
        }
        // The length recorded is the raw byte count, before encoding.
        jsonWriter.name("bodylength").value(n);
        jsonWriter.endObject();
    }

    /**
     * Kind 13 returns a ResourceLoader over the held Resources that uses the registry's
     * Uri-to-InputStream loader. Any other kind returns a ContentUriLoader given this holder.
     */
    @Override
    public final Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 13: {
                return new ResourceLoader((Resources)this.data, registry.build(Uri.class,InputStream.class));
            }
            default:
                return new ContentUriLoader(this);
        }
    }

    /**
     * Ignores state changes.
     */
    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Returns the latest change time at or before positionUs. An exact match with a later start
     * returns that start. Otherwise the previous entry gives its start if it is open-ended or
     * still running, else its end. An empty list or a position before the first start gives
     * -9223372036854775807. Example: entries 0–5 and 10–15 at position 7 give 5.
     */
    @Override
    public final long getPreviousCueChangeTimeUs(long positionUs) {
        if (!((ArrayList)this.data).isEmpty() && positionUs >= ((TimedCues)((ArrayList)this.data).get(0)).timeUs) {
            for (int i = 1; i < ((ArrayList)this.data).size(); i++) {
                long timeUs = ((TimedCues)((ArrayList)this.data).get(i)).timeUs;
                if (positionUs == timeUs) {
                    return timeUs;
                }
                if (positionUs < timeUs) {
                    TimedCues previous = (TimedCues)((ArrayList)this.data).get(i - 1);
                    return previous.endTimeUs == -9223372036854775807L || previous.endTimeUs > positionUs ? previous.timeUs : previous.endTimeUs;
                }
            }
            // Past the last start, the last entry likewise gives its start while it is active and
            // its end once that has passed.
            TimedCues last = (TimedCues)CollectionsKt.last((ArrayList)this.data);
            return last.endTimeUs == -9223372036854775807L || positionUs < last.endTimeUs ? last.timeUs : last.endTimeUs;
        }
        return -9223372036854775807L;
    }

    /**
     * Ignores position changes.
     */
    @Override
    public void onPositionChanged(int position) {
    }

    /**
     * Creates an empty EnumMap for the enum class given as the first type argument of the held
     * Type. For example, EnumMap<ConsentType, V> yields new EnumMap(ConsentType.class). A raw
     * type, or a first argument that is not a Class such as a wildcard, throws q_2 with the type
     * in the message.
     */
    @Override
    public final Object construct() {
        if (!((Type)this.data instanceof ParameterizedType)) {
            throw new com.google.gson.q_2("Invalid EnumMap type: " + ((Type)this.data).toString());
        }
        Type type = ((ParameterizedType)(Type)this.data).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class)type);
        }
        throw new com.google.gson.q_2("Invalid EnumMap type: " + ((Type)this.data).toString());
    }

    /**
     * This removes every entry starting at or before positionUs except the last of them, which
     * may still be active at that time.
     */
    @Override
    public final void discardCuesBeforeTimeUs(long positionUs) {
        int n = this.firstIndexStartingAfter(positionUs);
        // With n at 0 or 1, nothing is removed, so the entry that may still be active survives.
        // Example: starts [0, 4, 9] at position 5 give n = 2, and only index 0 is removed.
        if (n > 1) {
            ((ArrayList)this.data).subList(0, n - 1).clear();
        }
    }

    /**
     * Converts the map through PojoMapper with default options and encodes it with encodeValue,
     * which fills the field mask and transforms of context's ParseState along the way. The result
     * is wrapped in DocumentData only when it encodes as a map.
     */
    public final DocumentData buildDocumentFromMap(LinkedHashMap map1, r_2 context) {
        if (map1.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        ProtoValue value = this.encodeValue(PojoMapper.convert(map1, MapperOptions.DEFAULT), context);
        // a document must encode to a map value
        if (value.typeCase() != 11) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "+map1.getClass().getName());
        }
        return new DocumentData(value);
    }

    /**
     * Always returns null.
     */
    public NodeInfo getItemHolder(int id) {
        return null;
    }

    // Keeps the stack of rope pieces balanced by length, merging short neighbours.
    public final void appendBalanced(l_2 piece) {
        ArrayDeque stack = (ArrayDeque)this.data;
        // Only leaf pieces, where v() is true, are placed on the stack. A composite r1_2 is split,
        // and its halves e then f are appended in that order, so byte order is kept.
        if (piece.v()) {
            // Finds the index of the largest length-table entry not above the piece size. On a
            // miss, binarySearch returns -(insertion)-1, turned here into insertion-1. For a table
            // [10, 20, 30] and size 25, it returns -3 and depth becomes 1.
            int depth = Arrays.binarySearch(r1_2.i, piece.size());
            if (depth < 0) {
                depth = -(depth + 1) - 1;
            }
            int nextMinLength = r1_2.E(depth + 1);
            // When the top of the stack is shorter than the threshold one depth up, the short
            // pieces on top are merged with this piece before pushing, instead of being stacked
            // separately.
            if (!stack.isEmpty() && ((l_2)stack.peek()).size() < nextMinLength) {
                int minLength = r1_2.E(depth);
                l_2 merged = (l_2)stack.pop();
                // Older pieces shorter than this depth's threshold are joined on the left of the
                // merge, so their bytes stay in front.
                while (!stack.isEmpty() && ((l_2)stack.peek()).size() < minLength) {
                    l_2 left = (l_2)stack.pop();
                    merged = new r1_2(left, merged);
                }
                r1_2 rope = new r1_2(merged, piece);
                // The new rope keeps absorbing the top piece while that piece is shorter than the
                // threshold one depth above the rope's own length rope.d.
                while (!stack.isEmpty()) {
                    int ropeDepth = Arrays.binarySearch(r1_2.i, rope.d);
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1;
                    }
                    int ropeMinLength = r1_2.E(ropeDepth + 1);
                    if (((l_2)stack.peek()).size() >= ropeMinLength) {
                        break;
                    }
                    l_2 left = (l_2)stack.pop();
                    rope = new r1_2(left, rope);
                }
                stack.push(rope);
                return;
            }
            stack.push(piece);
        } else {
            // Any piece that is not a leaf must be an r1_2 with halves e and f; any other type is
            // rejected.
            if (!(piece instanceof r1_2)) {
                throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String.valueOf(piece.getClass()));
            }
            r1_2 rope = (r1_2)piece;
            appendBalanced(rope.e);
            appendBalanced(rope.f);
        }
    }

    /**
     * Continuation for a registration request. A task failure carrying an IOException is rethrown
     * by getResult, and a null bundle becomes SERVICE_NOT_AVAILABLE.
     */
    @Override
    public final Object then(Task task) throws IOException {
        Bundle result = (Bundle)((Task<?>)task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // The result prefers registration_id, then unregistered. Error "RST" becomes
        // INSTANCE_ID_RESET, and any other error is thrown as given. A bundle with none of these
        // keys is logged with a stack trace and reported as SERVICE_NOT_AVAILABLE.
        String string = result.getString("registration_id");
        if (string == null) {
            string = result.getString("unregistered");
            if (string == null) {
                String error = result.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: ".concat(result.toString()), new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    /**
     * Kind 20 prints "1" followed by one source code per ConsentType in enum order, with absent
     * types written as UNSET. Kind 28 falls through to the header listing below, and other kinds
     * use Object.toString().
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case  20:{
                StringBuilder stringBuilder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource)((EnumMap)this.data).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    stringBuilder.append(source.code);
                }
                return stringBuilder.toString();
            }
            // This case has no body, so kind 28 leaves the switch and reaches the header
            // formatting.
            case  28:
        }
        // Writes one "name: value" line per pair counted by size(). The bounds checks print null
        // for a missing slot instead of throwing.
        StringBuilder stringBuilder = new StringBuilder();
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            int n2 = i * 2;
            String string = null;
            String string2 = n2 >= 0 && n2 < ((String[])this.data).length ? ((String[])this.data)[n2] : null;
            stringBuilder.append(string2);
            stringBuilder.append(": ");
            ++n2;
            if (n2 >= 0 && n2 < ((String[])this.data).length) {
                string = ((String[])this.data)[n2];
            }
            stringBuilder.append(string);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Always returns null.
     */
    public NodeInfo getTypedHolder(int i) {
        return null;
    }

    /**
     * Scans in order for the first entry starting after positionUs and returns the list size if
     * none does. Equal starts count as already started, so starts [0, 4, 4, 9] at position 4 give
     * 3. The cue methods use this index minus one as the latest started entry.
     */
    public final int firstIndexStartingAfter(long positionUs) {
        for (int i1 = 0; i1 < ((ArrayList)this.data).size(); ++i1) {
            if (positionUs >= ((TimedCues)((ArrayList)this.data).get(i1)).timeUs) continue;
            return i1;
        }
        return ((ArrayList)this.data).size();
    }

    /**
     * Recursively converts a user value into a ProtoValue. Along the way it records each leaf path
     * in the ParseState field mask and each server timestamp as a transform. context.d holds the
     * current field path and is null inside list elements. Sentinels return null after being
     * recorded, and map encoding leaves them out.
     */
    public final ProtoValue encodeValue(Object obj, r_2 context) {
        if (obj instanceof Map) {
            Map map = (Map)obj;
            // An empty map has no leaves to record its path, so the path is added here when it is
            // not empty. The value then encodes as the default empty map.
            if (map.isEmpty()) {
                SegmentPath path = (FieldLocation)context.d;
                if (path != null && !path.isEmpty()) {
                    FieldLocation location = (FieldLocation)context.d;
                    ((Set)((ParseState)context.c).fieldMask).add(location);
                }
                ProtoValueBuilder builder = ProtoValue.newBuilder();
                builder.setMap(ProtoMap.getDefault());
                return (ProtoValue)builder.c();
            }
            MapValueBuilder fields = ProtoMap.newBuilder();
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw context.l0(String.format("Non-String Map key (%s) is not allowed", entry.getValue()));
                }
                String string = (String)entry.getKey();
                Object value = entry.getValue();
                SegmentPath parentPath = (FieldLocation)context.d;
                FieldLocation childPath = parentPath == null ? null : (FieldLocation)parentPath.append(string);
                // Each child gets a fresh context sharing the same ParseState, with the path
                // extended by the key, or null if the parent had no path.
                r_2 childContext = new r_2(13, (ParseState)context.c, childPath, false);
                if (string.isEmpty()) {
                    throw childContext.l0("Document fields must not be empty");
                }
                // Names that both begin and end with double underscores are rejected only when
                // w0() holds for the child context.
                if (childContext.w0() && string.startsWith("__") && string.endsWith("__")) {
                    throw childContext.l0("Document fields cannot begin and end with \"__\"");
                }
                ProtoValue encoded = encodeValue(value, childContext);
                if (encoded != null) {
                    fields.put(encoded, string);
                }
            }
            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.setMapBuilt(fields);
            return (ProtoValue)builder.c();
        }
        // Sentinels need w0() to hold and a non-null field path, so they cannot appear inside
        // lists. A delete is accepted only for MergeSet and adds its path to the field mask. A
        // server timestamp adds a transform for its path, and any other sentinel fails.
        if (obj instanceof SentinelValue) {
            SentinelValue sentinel = (SentinelValue)obj;
            if (!context.w0()) {
                throw context.l0(String.format("%s() can only be used with set() and update()", sentinel.methodName()));
            }
            FieldLocation location = (FieldLocation)context.d;
            if (location == null) {
                throw context.l0(String.format("%s() is not currently supported inside arrays", sentinel.methodName()));
            }
            if (sentinel instanceof DeleteFieldValue) {
                ParseState state = (ParseState)context.c;
                if ((SourceKind)state.dataSource != SourceKind.MergeSet) {
                    if ((SourceKind)state.dataSource == SourceKind.Update) {
                        h3_2.x(location.segments.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                        throw context.l0("FieldValue.delete() can only appear at the top level of your update data");
                    }
                    throw context.l0("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                }
                ((Set)state.fieldMask).add(location);
            } else {
                if (!(sentinel instanceof ServerTimestampValue)) {
                    String string = sentinel == null ? "null" : sentinel.getClass().getName();
                    h3_2.m("Unknown FieldValue type: %s", string);
                    throw null;
                }
                ((ArrayList)((ParseState)context.c).transforms).add(new FieldOperation(location, ServerTimestampOp.INSTANCE));
            }
            return null;
        }
        // Every value that is not a map or sentinel marks its own path in the field mask. List
        // elements have no path, so only the list itself is marked.
        FieldLocation currentPath = (FieldLocation)context.d;
        if (currentPath != null) {
            ((Set)((ParseState)context.c).fieldMask).add(currentPath);
        }
        if (obj instanceof List) {
            // A list is rejected when context.b is set, unless the data source is ArrayArgument.
            if (context.b && ((SourceKind)((ParseState)context.c).dataSource) != SourceKind.ArrayArgument) {
                throw context.l0("Nested arrays are not supported");
            }
            List list = (List)obj;
            ArrayValueBuilder values = ProtoArray.newBuilder();
            for (Object element : list) {
                ProtoValue encoded = encodeValue(element, new r_2(13, (ParseState)context.c, null, true));
                if (encoded == null) {
                    d0_2 nullBuilder = ProtoValue.newBuilder();
                    nullBuilder.e();
                    ProtoValue.setNull((ProtoValue)nullBuilder.b);
                    encoded = (ProtoValue)nullBuilder.c();
                }
                values.e();
                ProtoArray.addValue((ProtoArray)values.b, encoded);
            }
            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.setArrayBuilt(values);
            return (ProtoValue)builder.c();
        }
        if (obj == null) {
            d0_2 builder = ProtoValue.newBuilder();
            builder.e();
            ProtoValue.setNull((ProtoValue)builder.b);
            return (ProtoValue)builder.c();
        }
        // An Integer is widened to long, so Integer and Long encode as the same integer value.
        if (obj instanceof Integer) {
            d0_2 builder = ProtoValue.newBuilder();
            long value = ((Integer)obj).intValue();
            builder.e();
            ProtoValue.setInteger((ProtoValue)builder.b, value);
            return (ProtoValue)builder.c();
        }
        if (obj instanceof Long) {
            d0_2 builder = ProtoValue.newBuilder();
            long value = (Long)obj;
            builder.e();
            ProtoValue.setInteger((ProtoValue)builder.b, value);
            return (ProtoValue)builder.c();
        }
        // A Float is widened to double, so 0.1f is stored as 0.10000000149011612.
        if (obj instanceof Float) {
            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.setDouble(((Float)obj).doubleValue());
            return (ProtoValue)builder.c();
        }
        if (obj instanceof Double) {
            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.setDouble((Double)obj);
            return (ProtoValue)builder.c();
        }
        if (obj instanceof Boolean) {
            d0_2 builder = ProtoValue.newBuilder();
            boolean value = (Boolean)obj;
            builder.e();
            ProtoValue.setBoolean((ProtoValue)builder.b, value);
            return (ProtoValue)builder.c();
        }
        if (obj instanceof String) {
            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.setString((String)obj);
            return (ProtoValue)builder.c();
        }
        // Date and TimePoint both go through toProtoTimestamp, so nanos below a microsecond are
        // dropped.
        if (obj instanceof Date) {
            return toProtoTimestamp(new TimePoint((Date)obj));
        }
        if (obj instanceof TimePoint) {
            return toProtoTimestamp((TimePoint)obj);
        }
        if (obj instanceof LatLngPoint) {
            LatLngPoint point = (LatLngPoint)obj;
            d0_2 builder = ProtoValue.newBuilder();
            d0_2 latLng = LatLngProto.newBuilder();
            latLng.e();
            LatLngProto.setLatitude((LatLngProto)latLng.b, point.latitude);
            latLng.e();
            LatLngProto.setLongitude((LatLngProto)latLng.b, point.longitude);
            builder.e();
            ProtoValue.setGeoPoint((ProtoValue)builder.b, (LatLngProto)latLng.c());
            return (ProtoValue)builder.c();
        }
        if (obj instanceof BinaryBlob) {
            d0_2 builder = ProtoValue.newBuilder();
            BinaryBlob blob = (BinaryBlob)obj;
            builder.e();
            ProtoValue.setBytes((ProtoValue)builder.b, blob.bytes);
            return (ProtoValue)builder.c();
        }
        // A reference bound to a different database than this holder's DatabaseRef is rejected,
        // while one with no firestore skips the check. The value stored is the full name
        // projects/<project>/databases/<database>/documents/<path>.
        if (obj instanceof DocRef) {
            DocRef referenceValue = (DocRef)obj;
            FirebaseFirestore referenceFirestoreId = referenceValue.firestore;
            if (referenceFirestoreId != null) {
                DatabaseRef databaseId = (DatabaseRef)this.data;
                DatabaseRef referenceDatabaseId = referenceFirestoreId.c;
                if (!referenceDatabaseId.equals(databaseId)) {
                    throw context.l0(String.format("Document reference is for database %s/%s but should be for database %s/%s", new Object[]{referenceDatabaseId.projectId, referenceDatabaseId.databaseId, databaseId.projectId, databaseId.databaseId}));
                }
            }
            d0_2 builder = ProtoValue.newBuilder();
            DatabaseRef databaseId = (DatabaseRef)this.data;
            String reference = String.format("projects/%s/databases/%s/documents/%s", new Object[]{databaseId.projectId, databaseId.databaseId, referenceValue.key.path.canonicalString()});
            builder.e();
            ProtoValue.setReference((ProtoValue)builder.b, reference);
            return (ProtoValue)builder.c();
        }
        // A vector encodes as a map with "__type__" set to the vector constant and "value" holding
        // the doubles as a list, encoded with the current context.
        if (obj instanceof VectorData) {
            VectorData vectorValue = (VectorData)obj;
            MapValueBuilder fields = ProtoMap.newBuilder();
            fields.put(ValueConstants.VECTOR_TYPE, "__type__");
            double[] values = vectorValue.values;
            ArrayList list = new ArrayList<>(values.length);
            for (int i = 0; i < values.length; i++) {
                list.add(i, Double.valueOf(values[i]));
            }
            fields.put(encodeValue(list, context), "value");
            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.setMapBuilt(fields);
            return (ProtoValue)builder.c();
        }
        // Java arrays get a message pointing to List, and any other unhandled type reports its
        // class name.
        if (!obj.getClass().isArray()) {
            throw context.l0("Unsupported type: " + obj.getClass().getName());
        }
        throw context.l0("Arrays are not supported; use a List instead");

    }

    /**
     * Failure callback for the WebView setup. It reports the exception, sends an "sgf" ping with
     * its message and the current retry count, and logs. If the n9 flag is on and the generator is
     * not yet initialized, the count is incremented, and another attempt starts while the old
     * count is below the o9 limit. A limit of 3 allows retries at counts 0, 1 and 2.
     */
    @Override
    public final void x(Throwable exception) {
        AdsRuntime.instance.errorReporter.logException("SignalGeneratorImpl.initializeWebViewForSignalCollection", exception);
        PingReporter.sendPing(((SignalGenerator)this.data).pinger, "sgf", new Pair<>("sgf_reason", exception.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(((SignalGenerator)this.data).retryCount.get())));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", exception);
        yg_2 n9 = gh_2.n9;
        ClientFlags flags = ClientFlags.INSTANCE;
        if ((Boolean) flags.store.read(n9) && !((SignalGenerator)this.data).initialized.get()) {
            int attempt = ((SignalGenerator)this.data).retryCount.getAndIncrement();
            yg_2 o9 = gh_2.o9;
            if (attempt < ((Integer)flags.store.read(o9)).intValue()) {
                ((SignalGenerator)this.data).retryInitialization();
            }
        }
    }

    /**
     * Each call returns a new fetcher for uri over the held ContentResolver, with 1 as the third
     * argument.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver)this.data, uri, 1);
    }
}
