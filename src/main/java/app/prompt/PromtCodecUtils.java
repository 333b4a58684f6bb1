/*
 * Gathers small, unrelated helpers and callbacks behind one class. The static methods check and
 * build values: timestamp bounds, hex and UTF-8 byte strings, HTTP header arrays, and navigation
 * arguments read from a Bundle. The instance methods serve several interfaces at once: a factory
 * that makes and shuts down a one-thread timer pool, readers of a provider's priority and
 * availability, a profile-response handler that stores the current profile, an SQLite open-helper
 * factory, and a sample stream that has no data. Cipher suites are shared through the static
 * CipherSuite.INSTANCES map, which both createCipherSuite and getCipherSuite write to.
 */
package app.prompt;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import bytes.ByteString;

import checks.Preconditions;

import collections.ArrayExtensions;

import com.google.android.gms.common.api.internal.w0_2;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;

import common.Component;

import androidx.media3.decoder.DecoderInputBuffer;

import artwork.detail.ArtworkDetailArgs;

import text.StringFormatter;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import graph.GraphMeRequestCallback;

import hex.HexDigits;

import http.CipherSuite;
import http.Headers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import androidx.media3.exoplayer.FormatHolder;

import org.json.JSONObject;

import io.reactivex.rxjava3.functions.Predicate;

import rpc.PriorityAccessor;
import rpc.ServiceProvider;

import social.Profile;
import social.ProfileManager;
import social.RequestException;

import androidx.media3.exoplayer.source.SampleStream;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import strings.Charsets;
import strings.StringUtils;

import transport.ReadOperation;
import transport.ReadableBuffer;
import transport.SharedResource;
import transport.ThreadFactories;

import util.BoundsChecks;
import util.Progressions;

import validation.HeaderChecks;

/**
 * One class serving several small callbacks, factories and static helpers.
 */
public final class PromtCodecUtils implements PriorityAccessor, ReadOperation, SharedResource, Predicate, Component, GraphMeRequestCallback, SampleStream, SupportSQLiteOpenHelper.Factory {
    /**
     * Keeps nothing from its argument, so an instance made here behaves exactly like one from the
     * no-argument constructor.
     */
    public PromtCodecUtils(w0_2 owner) {}

    /**
     * Builds a new suite on every call and stores it in the shared map under s, replacing any
     * earlier entry for that name, so later getCipherSuite calls for s return this instance.
     */
    public static final CipherSuite createCipherSuite(final PromtCodecUtils companion, final String s) {
        final CipherSuite cipherSuite = new CipherSuite(s);
        CipherSuite.INSTANCES.put(s, cipherSuite);
        return cipherSuite;
    }

    /**
     * Nanoseconds are checked before seconds, so a value bad in both reports the nanosecond
     * message. Both ranges include the lower bound and exclude the upper one: i = 999999999 passes
     * while 1000000000 throws, and n = 253402300799 passes while 253402300800 throws.
     */
    public static final void checkTimestampRange(final long n, final int i) {
        if (0 > i || i >= 1000000000) {
            final String message = Preconditions.concat("Timestamp nanoseconds out of range: ", i);
            throw new IllegalArgumentException(message.toString());
        }
        if (-62135596800L > n || n >= 253402300800L) {
            final String message = StringFormatter.concat("Timestamp seconds out of range: ", n);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Decodes two characters per byte, high nibble first: "1f" gives (1 << 4) + 15 = 31. An odd
     * length throws before any digit is read, and an empty string gives an empty ByteString.
     */
    public static ByteString hexToByteString(final String str) {
        if (str.length() % 2 == 0) {
            final int length = str.length();
            final byte[] array = new byte[length / 2];
            for (int i = 0; i < array.length; ++i) {
                array[i] = (byte)((HexDigits.decodeHexDigit(str.charAt(i * 2)) << 4) + HexDigits.decodeHexDigit(str.charAt(i * 2 + 1)));
            }
            return new ByteString(array);
        }
        throw new IllegalArgumentException("Unexpected hex string: " + str);
    }

    /**
     * Stores s in the utf8 field next to its UTF-8 bytes, so the result holds both the text and
     * its encoded form.
     */
    public static ByteString encodeUtf8(final String s) {
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        final ByteString byteString = new ByteString(bytes);
        byteString.utf8 = s;
        return byteString;
    }

    /**
     * imageUri is optional and becomes null when its key is absent, while category must be present
     * and non-null, else IllegalArgumentException. The class loader is set first so the Bundle can
     * unmarshal the app's Parcelable types such as AIArtwork.
     */
    public static PromtFragmentArgs fromBundle(final Bundle bundle) {
        bundle.setClassLoader(PromtFragmentArgs.class.getClassLoader());
        Uri uri;
        if (bundle.containsKey("imageUri")) {
            if (!Parcelable.class.isAssignableFrom(Uri.class) && !Serializable.class.isAssignableFrom(Uri.class)) {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            uri = (Uri)bundle.get("imageUri");
        }
        else {
            uri = null;
        }
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AIArtwork.class) && !Serializable.class.isAssignableFrom(AIArtwork.class)) {
            throw new UnsupportedOperationException(AIArtwork.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key stored with a null value passes the containsKey check above and is rejected only
        // by the null test below.
        final AIArtwork aiArtwork = (AIArtwork)bundle.get("category");
        if (aiArtwork != null) {
            return new PromtFragmentArgs(uri, aiArtwork);
        }
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }

    /**
     * Same pattern as fromBundle with a single required, non-null key, artworkData; a missing key
     * and a null value throw with different messages.
     */
    public static ArtworkDetailArgs fromArtworkBundle(final Bundle bundle) {
        bundle.setClassLoader(ArtworkDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("artworkData")) {
            throw new IllegalArgumentException("Required argument \"artworkData\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AIArtworkProcessCheckModel.class) && !Serializable.class.isAssignableFrom(AIArtworkProcessCheckModel.class)) {
            throw new UnsupportedOperationException(AIArtworkProcessCheckModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        final AIArtworkProcessCheckModel aiArtworkProcessCheckModel = (AIArtworkProcessCheckModel)bundle.get("artworkData");
        if (aiArtworkProcessCheckModel != null) {
            return new ArtworkDetailArgs(aiArtworkProcessCheckModel);
        }
        throw new IllegalArgumentException("Argument \"artworkData\" is marked as non-null but was passed a null value.");
    }

    /**
     * The input is copied with Arrays.copyOf, so the caller's array is never changed. An odd count
     * throws before any null check, and a null entry throws before any name is checked. Example:
     * ("Accept", " text/html ") is trimmed to ["Accept", "text/html"] and then checked as one
     * pair.
     */
    public static Headers headersOf(final String... array) {
        final String[] copy = Arrays.copyOf(array, array.length);
        if (copy.length % 2 == 0) {
            final String[] copy2 = Arrays.copyOf(copy, copy.length);
            final int length = copy2.length;
            int n = 0;
            int i = 0;
            while (i < length) {
                if (copy2[i] != null) {
                    copy2[i] = StringUtils.trim(copy[i]).toString();
                    ++i;
                }
                else {
                    throw new IllegalArgumentException("Headers cannot be null".toString());
                }
            }
            // Names sit at even indexes, each followed by its value.
            final int n2 = Progressions.getProgressionLastElement(0, copy2.length - 1, 2);
            if (n2 >= 0) {
                while (true) {
                    final String s = copy2[n];
                    final String s2 = copy2[n + 1];
                    HeaderChecks.checkName(s);
                    HeaderChecks.checkValue(s2, s);
                    if (n == n2) {
                        break;
                    }
                    n += 2;
                }
            }
            return new Headers(copy2);
        }
        throw new IllegalArgumentException("Expected alternating header names and values".toString());
    }

    /**
     * Checks offset 0 and the full length against the array size, then builds the ByteString from
     * copyOfRange over the whole array. A null array throws on reading its length.
     */
    public static ByteString ofBytes(final byte[] array) {
        ByteString empty = ByteString.EMPTY;
        final int length = array.length;
        BoundsChecks.checkOffsetAndCount(array.length, 0, length);
        return new ByteString(ArrayExtensions.copyOfRange(array, 0, length));
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onFailure(final RequestException ex) {
        // Only logs the failure; the current profile stays as it was.
        Log.e(Profile.TAG, "Got unexpected exception: " + ex);
    }

    @Override
    public void onSuccess(final JSONObject jsonObject) {
        // A null response gives no id, so the method logs a warning and returns without touching
        // the current profile. Otherwise link and profile_picture become Uris when present, and
        // the new profile is stored through ProfileManager with true as its second argument.
        String optString;
        if (jsonObject != null) {
            optString = jsonObject.optString("id");
        } else {
            optString = null;
        }
        if (optString == null) {
            Log.w(Profile.TAG, "No user ID returned on Me request");
            return;
        }
        final String optString2 = jsonObject.optString("link");
        Uri parse;
        if (optString2 != null) {
            parse = Uri.parse(optString2);
        } else {
            parse = null;
        }
        // The explicit null fallback makes a missing picture leave parse2 null instead of
        // producing a Uri.
        final String optString3 = jsonObject.optString("profile_picture", (String)null);
        Uri parse2;
        if (optString3 != null) {
            parse2 = Uri.parse(optString3);
        } else {
            parse2 = null;
        }
        final Profile profile = new Profile(optString, jsonObject.optString("first_name"), jsonObject.optString("middle_name"), jsonObject.optString("last_name"), jsonObject.optString("name"), parse, parse2);
        ProfileManager.Companion.getInstance().setCurrentProfile(profile, true);
    }

    @Override
    public boolean isAvailable(final Object o) {
        // The argument must be a ServiceProvider, and getPriority below has the same rule; any
        // other object fails the cast with ClassCastException.
        return ((ServiceProvider)o).isAvailable();
    }

    /**
     * Shuts down an executor made by create; an argument of any other type fails the cast.
     */
    @Override
    public void close(final Object o) {
        ((ScheduledExecutorService)o).shutdown();
    }

    @Override
    public Object create() {
        // One timer thread runs every scheduled task, named through ThreadFactories from the
        // pattern "grpc-timer-%d".
        final ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.newScheduledThreadPool(1, ThreadFactories.threadFactory("grpc-timer-%d"));
        // With the policy on, a ScheduledThreadPoolExecutor removes cancelled tasks from its queue
        // at once instead of keeping them until their delay ends.
        try {
            // The setter is optional; a missing method is ignored.
            unconfigurableScheduledExecutorService.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(unconfigurableScheduledExecutorService, Boolean.TRUE);
        }
        catch (NoSuchMethodException ex) {}
        catch (RuntimeException cause) {
            // Runtime failures from invoke pass through unchanged, while checked ones such as
            // IllegalAccessException are wrapped in a RuntimeException below.
            throw cause;
        }
        catch (Exception cause2) {
            throw new RuntimeException(cause2);
        }
        // The wrapper hides the underlying pool, so callers cannot cast it back and change its
        // settings; shutdown through close still reaches the pool.
        return Executors.unconfigurableScheduledExecutorService(unconfigurableScheduledExecutorService);
    }

    @Override
    public int getPriority(final Object o) {
        return ((ServiceProvider)o).getPriority();
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(final long n) {
        // Skips nothing and reports 0, whatever n is.
        return 0;
    }

    @Override
    public int readData(final FormatHolder formatHolder, final DecoderInputBuffer buffer, final int readFlags) {
        // Every read marks the buffer with flag 4 and returns -4, which in Media3 are the
        // end-of-stream buffer flag and the buffer-read result. Because isReady is always true, a
        // reader sees end of stream on its first read.
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes the configuration's fields straight to FrameworkSQLiteOpenHelper, making a new
        // helper on each call.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public int read(final ReadableBuffer readableBuffer, final int n, final Object o, final int n2) {
        final Void destination = (Void)o;
        // Discards n bytes from the buffer and reports 0; the destination is cast but never
        // written.
        readableBuffer.skipBytes(n);
        return 0;
    }

    /**
     * Looks up the exact name first, then the same suffix under the other of TLS_ and SSL_, and
     * finally builds a new suite. The result is cached under the requested name: asking for
     * "SSL_X" when only "TLS_X" exists maps both names to one instance, and the next call for
     * "SSL_X" hits the map at once.
     */
    public synchronized CipherSuite getCipherSuite(final String javaName) {
        final LinkedHashMap instances = CipherSuite.INSTANCES;
        CipherSuite cipherSuite = (CipherSuite)instances.get(javaName);
        if (cipherSuite == null) {
            // Try the same suite under the other protocol prefix.
            String alternateName;
            if (StringUtils.startsWith(javaName, "TLS_", false)) {
                final String suffix = javaName.substring(4);
                alternateName = "SSL_".concat(suffix);
            } else if (StringUtils.startsWith(javaName, "SSL_", false)) {
                final String suffix = javaName.substring(4);
                alternateName = "TLS_".concat(suffix);
            } else {
                // A name with neither prefix is looked up a second time and, when still absent,
                // gets a new suite.
                alternateName = javaName;
            }
            cipherSuite = (CipherSuite)instances.get(alternateName);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }
            instances.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public boolean test(final Object o) {
        // Rejects every value.
        return false;
    }

    public PromtCodecUtils() {}
}
