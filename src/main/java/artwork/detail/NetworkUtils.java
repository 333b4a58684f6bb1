/*
 * Collects unrelated helpers behind one kind-tagged class. The instance methods answer the three
 * interfaces it implements: reading a system property, shutting down an executor, creating a
 * cached thread pool, and reading one unsigned byte; kind affects only toString. The static
 * methods poll the chain rooted at sq.d_2.l, check list indices and sub-ranges, and build
 * multipart parts, OkHttp handshakes and a ProFragment. They also classify header names and
 * compute growth for array capacities.
 */
package artwork.detail;

import android.os.Bundle;

import com.brabebex.ai.art.generator.utils.enums.IAPEvent;

import app.mivovia.input.HttpUtils;
import app.premium.ProFragment;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.TlsVersion;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import pn.l0_2;
import pn.q4_2;
import pn.r1_2;
import pn.y5_2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUtils implements l0_2, y5_2, do_.c_2 {

    public final int kind;

    public NetworkUtils(int k) {
        kind = k;
    }

    // Removes and returns the first expired node; returns the head after an idle wait, null when woken early.
    public static sq.d_2 pollWithTimeout() throws InterruptedException {
        sq.d_2 head = sq.d_2.l;
        Intrinsics.checkNotNull(head);
        sq.d_2 first = head.f;
        // With nothing after the head, waits up to j ms on i. The head itself is returned only if
        // the chain is still empty and at least k ns have passed; otherwise the result is null.
        if (first == null) {
            long start = System.nanoTime();
            sq.d_2.i.await(sq.d_2.j, TimeUnit.MILLISECONDS);
            sq.d_2 newHead = sq.d_2.l;
            Intrinsics.checkNotNull(newHead);
            if (newHead.f == null && System.nanoTime() - start >= sq.d_2.k) {
                return sq.d_2.l;
            }
            return null;
        }
        // Compares the first node's g with the current nanoTime; for example, a g 5,000,000 ns
        // ahead waits 5 ms on i and returns null without removing the node.
        long remaining = first.g - System.nanoTime();
        if (remaining > 0) {
            sq.d_2.i.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }
        sq.d_2 h2 = sq.d_2.l;
        Intrinsics.checkNotNull(h2);
        // Unlinks the first node by pointing the head past it and clearing its own link before
        // returning it.
        h2.f = first.f;
        first.f = null;
        return first;
    }

    @Override
    public final Object apply(Object key) {
        // The key must be a String; any other type throws ClassCastException from the cast.
        return System.getProperty((String) key);
    }

    /**
     * Expects an ExecutorService; other Executor types fail the cast.
     */
    @Override
    public final void e(Object o) {
        ((ExecutorService) ((Executor) o)).shutdown();
    }

    /**
     * Accepts 0 to size-1. With size 3, index 3 throws, as does any index when size is 0.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    @Override
    public final Object f() {
        ThreadFactory factory = r1_2.e("grpc-default-executor-%d");
        return Executors.newCachedThreadPool(factory);
    }

    /**
     * Allows index equal to size, as for an end position; with size 3, index 3 passes and 4
     * throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkSubRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order, so fromIndex 5, toIndex 2, size 3 passes this test and
        // then fails the next with IllegalArgumentException. fromIndex equal to toIndex is an
        // allowed empty range.
        if (fromIndex < 0 || toIndex > size) {
            StringBuilder sb = new StringBuilder("fromIndex: ").append(fromIndex).append(", toIndex: ").append(toIndex).append(", size: ");
            sb.append(size);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(
                    "fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    @Override
    public final String toString() {
        // Only kinds 2 and 4 have fixed labels; other kinds use Object's default.
        switch (kind) {

            case 2:
                return "service config is unused";

            default:
                return super.toString();

            case 4:
                return "grpc-default-executor";

        }
    }

    @Override
    public final int l(q4_2 input, int readFollowupBytes, Object hint, int maxLength) {
        // Ignores every argument but input and returns the next unsigned byte read from it.
        return input.readUnsignedByte();
    }

    public static MultipartBody.Part createRequestBody(Headers req, RequestBody data) {
        // Headers may be null. Content-Type and Content-Length are refused because the body
        // supplies them, and either one present throws IllegalArgumentException before the part is
        // built.
        Intrinsics.checkNotNullParameter(data, "body");
        if ((req != null ? req.get("Content-Type") : null) != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type".toString());
        }
        if ((req != null ? req.get("Content-Length") : null) != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length".toString());
        }
        return MultipartBody.Part.create(req, data);
    }

    public static Handshake handshakeOf(SSLSession session) throws IOException {
        List peerList;
        TlsVersion tlsVersion;
        List peerList2;
        List emptyList = java.util.Collections.emptyList();
        String cipherSuiteStr = session.getCipherSuite();
        // A null cipher suite or protocol throws IllegalStateException. The NULL suites and
        // protocol NONE leave no usable handshake and throw IOException.
        if (cipherSuiteStr == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        if (Intrinsics.areEqual(cipherSuiteStr, "TLS_NULL_WITH_NULL_NULL")
                || Intrinsics.areEqual(cipherSuiteStr, "SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuiteStr));
        }
        CipherSuite cipherSuite = CipherSuite.forJavaName(cipherSuiteStr);
        String versionStr = session.getProtocol();
        if (versionStr == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        if (Intrinsics.areEqual("NONE", versionStr)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion version = HttpUtils.tlsVersionFromJavaName(versionStr);
        // An unverified peer yields an empty peer list rather than failing, so sessions without
        // peer certificates still produce a Handshake.
        try {
            Certificate[] peerCerts = session.getPeerCertificates();
            if (peerCerts != null) {
                peerList2 = okhttp3.internal.Util.immutableListOf(Arrays.copyOf(peerCerts, peerCerts.length));
            } else {
                peerList2 = emptyList;
            }
            tlsVersion = version;
            peerList = peerList2;
        } catch (SSLPeerUnverifiedException e2) {
            peerList = emptyList;
            tlsVersion = version;
        }
        Certificate[] localCerts = session.getLocalCertificates();
        final List peers = peerList;
        // Certificate arrays are copied before wrapping. The peer list is captured once, and the
        // supplier returns it on every call.
        return new Handshake(tlsVersion, cipherSuite, localCerts != null ? okhttp3.internal.Util.immutableListOf(Arrays.copyOf(localCerts, localCerts.length)) : emptyList, () -> peers);
    }

    public static ProFragment createEventFragment(IAPEvent type, String categoryName, String subCategoryName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        // Null names are left out, so the fragment finds no such key instead of a null value.
        if (categoryName != null) {
            bundle.putString("categoryName", categoryName);
        }
        if (subCategoryName != null) {
            bundle.putString("subCategoryName", subCategoryName);
        }
        ProFragment fragment = new ProFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // false for hop-by-hop headers
    public static boolean isEndToEndHeader(String name) {
        return !lp.p_2.K("Connection", name, true)
                && !lp.p_2.K("Keep-Alive", name, true)
                && !lp.p_2.K("Proxy-Authenticate", name, true)
                && !lp.p_2.K("Proxy-Authorization", name, true)
                && !lp.p_2.K("TE", name, true)
                && !lp.p_2.K("Trailers", name, true)
                && !lp.p_2.K("Transfer-Encoding", name, true)
                && !lp.p_2.K("Upgrade", name, true);
    }

    // grows by half, at least to min, capped near Integer.MAX_VALUE
    public static int newCapacity(int current, int min) {
        // Grows by half using a shift. For example, 10 with min 11 gives 15, and 10 with min 20
        // gives min 20.
        int newSize = current + (current >> 1);
        // Comparisons use subtraction so an overflowed size still lands on the cap. Current
        // 1,500,000,000 with min 1,500,000,001 overflows to -2,044,967,296, which keeps its value
        // here but exceeds 2147483639 by subtraction and is capped to it.
        if (newSize - min < 0) {
            newSize = min;
        }
        int max = 2147483639;
        if (newSize - 2147483639 > 0) {
            // Only a min above 2147483639 reaches Integer.MAX_VALUE.
            if (min <= 2147483639) {
                max = 2147483639;
            } else {
                max = Integer.MAX_VALUE;
            }
            newSize = max;
        }
        return newSize;
    }
}
