/*
 * Groups protocol helpers with small interface implementations chosen by a kind number. Static
 * methods map protocol names to ExtrasHandler values and turn protocol lists into length-prefixed
 * bytes. They also split an HTTP-style status line into protocol, code and message. On input they
 * do not recognise, they throw IOException or ProtocolException. The instance methods implement
 * EntryAccessor, PortProvider, ByteArrayWriter and Mapper with fixed behaviour, and kind only
 * changes toString. newPermissionDialog builds a PermissionDialogFragment carrying its type.
 */
package app.prompt;

import android.os.Bundle;

import app.permissions.ui.PermissionDialogFragment;

import buffer.DataBuffer;
import buffer.TransactionListener;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.utils.enums.PermissionTypeForView;

import encoding.ByteArrayWriter;
import encoding.OutputBuffer;
import encoding.PortProvider;

import files.ResourceRoots;

import functions.Mapper;

import http.ExtrasHandler;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;

import model.Entry;
import model.EntryAccessor;

import response.StatusLine;

import text.NumberParser;
import text.StringMatcher;

import util.ListUtils;

public final class ProtocolUtils implements EntryAccessor, PortProvider, ByteArrayWriter, Mapper {
    /**
     * Set by the constructors; among the methods shown only toString reads it, naming kind 6
     * IdentityFunction.
     */
    public int kind;

    public ProtocolUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Checks only the name, not the rest of the path, against the .class suffix.
     */
    public static final boolean isNotClassFile(TransactionListener path) {
        TransactionListener root = ResourceRoots.ROOT;
        return !StringMatcher.endsWith(path.getName(), ".class", true);
    }

    public static ArrayList protocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterable iterable = (Iterable) protocols;
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            // HTTP_1_0 is dropped and all other protocols keep their order; [HTTP_1_0, HTTP_2,
            // HTTP_1_1] gives the labels of HTTP_2 and HTTP_1_1.
            if ((ExtrasHandler) o != ExtrasHandler.HTTP_1_0) {
                list.add(o);
            }
        }
        ArrayList names = new ArrayList<>(ListUtils.collectionSizeOrDefault(list, 10));
        for (ExtrasHandler protocol : (ArrayList<ExtrasHandler>) list) {
            names.add(protocol.label);
        }
        return names;
    }

    // Each protocol name is written with a one-byte length prefix.
    public static byte[] concatLengthPrefixed(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        DataBuffer buffer = new DataBuffer();
        for (String s : (ArrayList<String>) protocolNames(protocols)) {
            buffer.writeByte(s.length());
            buffer.writeUtf8(s);
        }
        // Reads out every byte written, so a single name of length 2 becomes 3 bytes: its length
        // byte, then its two characters.
        return buffer.readByteArray(buffer.size);
    }

    public static ExtrasHandler parseProtocol(String s) throws IOException {
        ExtrasHandler protocol = ExtrasHandler.HTTP_1_0;
        // Exact matches are tried in this order, and only h3 is matched by prefix, so a name like
        // h3-29 also yields HTTP_3; any other string throws.
        if (!Intrinsics.areEqual(s, "http/1.0")) {
            protocol = ExtrasHandler.HTTP_1_1;
            if (!Intrinsics.areEqual(s, "http/1.1")) {
                protocol = ExtrasHandler.H2_PRIOR_KNOWLEDGE;
                if (!Intrinsics.areEqual(s, "h2_prior_knowledge")) {
                    protocol = ExtrasHandler.HTTP_2;
                    if (!Intrinsics.areEqual(s, "h2")) {
                        protocol = ExtrasHandler.SPDY_3;
                        if (!Intrinsics.areEqual(s, "spdy/3.1")) {
                            protocol = ExtrasHandler.QUIC;
                            if (!Intrinsics.areEqual(s, "quic")) {
                                protocol = ExtrasHandler.HTTP_3;
                                if (!StringMatcher.startsWith(s, "h3", false)) {
                                    throw new IOException("Unexpected protocol: ".concat(s));
                                }
                            }
                        }
                    }
                }
            }
        }
        return protocol;
    }

    public static PermissionDialogFragment newPermissionDialog(PermissionTypeForView type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        // The enum goes in as Serializable under the key type, and the Bundle becomes the new
        // fragment's arguments.
        bundle.putSerializable("type", type);
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        boolean isHttp1 = StringMatcher.startsWith(statusLine, "HTTP/1.", false);
        ExtrasHandler protocol = ExtrasHandler.HTTP_1_0;
        ExtrasHandler http11 = ExtrasHandler.HTTP_1_1;
        int codeStart;
        if (isHttp1) {
            int length = statusLine.length();
            // HTTP/1.x followed by a space puts the code at index 9; index 7 holds the minor
            // version digit.
            codeStart = 9;
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48, the code of '0', turns the digit into a number. Only 0 and 1 pass,
            // so HTTP/1.0 keeps HTTP_1_0 and HTTP/1.1 becomes HTTP_1_1.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (StringMatcher.startsWith(statusLine, "ICY ", false)) {
            // ICY lines keep the HTTP_1_0 default.
            codeStart = 4;
        } else {
            if (!StringMatcher.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // SOURCETABLE lines are reported as HTTP_1_1.
            codeStart = 12;
            protocol = http11;
        }
        int length = statusLine.length();
        // The code is always three characters. For HTTP/1.1 200 OK it is 200 at indexes 9 to 11,
        // and the length of 15 passes this check.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String codeText = statusLine.substring(codeStart, codeEnd);
        Intrinsics.checkNotNullExpressionValue(codeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        Integer code = NumberParser.toIntOrNull(codeText);
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int intValue = code;
        String message;
        // After the code there must be a space or the end of the line. The message starts one past
        // the space, as OK at index 13, and is empty when the line ends with the code.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
            Intrinsics.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
        } else {
            message = "";
        }
        return new StatusLine(protocol, intValue, message);
    }

    @Override
    public final Object apply(Object o) {
        return o;
    }

    @Override
    public final boolean isActive(Object o) {
        // Throws ClassCastException for anything that is not an Entry; getValue behaves the same
        // way.
        return ((Entry) o).isActive();
    }

    @Override
    public final int getPort() {
        // Always 443, the standard HTTPS port.
        return 443;
    }

    @Override
    public final int getValue(Object o) {
        return ((Entry) o).getValue();
    }

    @Override
    public final int write(OutputBuffer output, int length, Object value, int offset) {
        // Copies length bytes of the byte array value starting at offset and returns the next
        // offset, so offset 4 with length 10 gives 14.
        output.writeBytes((byte[]) value, offset, length);
        return offset + length;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 6:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    // Only kinds 1, 2 and 8 to 23 are kept; any other value falls back to 0.
    public ProtocolUtils(int kind, int marker) {
        this(kind == 1 || kind == 2 || (kind >= 8 && kind <= 23) ? kind : 0);
    }

    public ProtocolUtils() {
        this(3);
    }
}
