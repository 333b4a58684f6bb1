/*
 * Checks that a TLS peer's certificate belongs to the requested host. The session entry point
 * takes the first peer certificate and passes it to the static verify. An IP-looking host is
 * compared with the certificate's iPAddress subject alternative names. Any other host is compared
 * with its dNSName entries through matchDomainName, which accepts an exact name or one leading
 * wildcard label. Only when the certificate has no dNSName entries does it fall back to the first
 * cn attribute, found by scanning the subject's distinguished-name text in place. Parsing state
 * lives in a local parser, so INSTANCE holds no per-call state.
 */
package net.ralmero;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class HostnameMatcher implements HostnameVerifier {

    public static final HostnameMatcher INSTANCE = new HostnameMatcher();

    public static final Pattern IPV_PATTERN = Pattern.compile(
            "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");


    /**
     * Collects the String values of subject alternative names whose tag equals type (2 for
     * dNSName, 7 for iPAddress in X.509 GeneralName numbering). Each entry from the JDK is a list
     * whose first element is the Integer tag and whose second is the value.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        List result = new ArrayList();
        try {
            Collection c = certificate.getSubjectAlternativeNames();
            // A certificate without the extension yields null, which is mapped to an empty list so
            // callers can loop without a null check.
            if (c == null) {
                return Collections.emptyList();
            }
            for (List entry : (Collection<List>) c) {
                // Null or short entries and null tags are skipped rather than failing the whole
                // lookup.
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType == type) {
                    String s = (String) entry.get(1);
                    if (s != null) {
                        result.add(s);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // An unparsable extension counts as having no names; for DNS names this means the cn
            // fallback is tried.
            return Collections.emptyList();
        }
    }

    public static boolean verify(String host, X509Certificate certificate) {
        // IP hosts never consult the cn; only an exact, case-insensitive text match with an
        // iPAddress entry counts.
        if (IPV_PATTERN.matcher(host).matches()) {
            List altNames = getSubjectAltNames(certificate,
                    7 /* iPAddress */);
            for (int i = 0, size = altNames.size(); i < size; ++i) {
                if (host.equalsIgnoreCase((String) altNames.get(i))) {
                    return true;
                }
            }
            return false;
        }

        // Locale.US keeps lowercasing independent of the device locale, so for example "I" never
        // becomes a dotless i.
        host = host.toLowerCase(Locale.US);
        boolean hasDns = false;
        List altNames = getSubjectAltNames(certificate,
                2 /* dNSName */);
        for (int i = 0, size = altNames.size(); i < size; ++i) {
            // hasDns is set by the mere presence of any dNSName entry, so a certificate whose
            // names all fail to match never reaches the cn fallback.
            hasDns = true;
            if (matchDomainName(host, (String) altNames.get(i))) {
                return true;
            }
        }

        if (!hasDns) {
            // Fall back to the subject's common name, parsed from the distinguished name
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            // A new parser is made for each call; its fields are zeroed and its f text is copied
            // into the char array g, which the scan below reads and rewrites in place. This code
            // uses b as the read position, c as the start of the current value, d as the write
            // position for kept characters, e as the end of an unquoted value before trailing
            // spaces, and a as the text length.
            a9.a_2 parser = new a9.a_2(subjectX500Principal);
            parser.b = 0;
            parser.c = 0;
            parser.d = 0;
            parser.e = 0;
            String dn = (String) parser.f;
            parser.g = dn.toCharArray();
            // A null result from parser.c() means no attribute is read, so value ends up null and
            // the method returns false.
            String attributeType = parser.c();
            String value;
            findCommonName:
            {
                if (attributeType != null) {
                    while (true) {
                        int pos = parser.b;
                        int length = parser.a;
                        if (pos == length) {
                            break;
                        }
                        char ch = ((char[]) parser.g)[pos];
                        // The value's first character picks its form: a double quote, a '#' hex
                        // string, a separator meaning an empty value, or plain text.
                        if (ch == '"') {
                            // Quoted value
                            pos++;
                            parser.b = pos;
                            parser.c = pos;
                            parser.d = pos;
                            while (true) {
                                int current = parser.b;
                                // A quoted value with no closing quote throws
                                // IllegalStateException, and neither verify method catches it.
                                if (current == length) {
                                    throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                                }
                                char[] chars = (char[]) parser.g;
                                char next = chars[current];
                                // At the closing quote the cursor steps past it and past any
                                // spaces; the value is the compacted range from c to d.
                                if (next == '"') {
                                    current++;
                                    parser.b = current;
                                    while (true) {
                                        int skip = parser.b;
                                        if (skip >= length || ((char[]) parser.g)[skip] != ' ') {
                                            break;
                                        }
                                        skip++;
                                        parser.b = skip;
                                    }
                                    int begin = parser.c;
                                    value = new String((char[]) parser.g, begin, parser.d - begin);
                                    break;
                                }
                                if (next == '\\') {
                                    // The character returned by parser.b() is written at d. After
                                    // an escape, d lags behind b, so the array is compacted in
                                    // place.
                                    chars[parser.d] = parser.b();
                                } else {
                                    chars[parser.d] = next;
                                }
                                parser.b++;
                                parser.d++;
                            }
                        } else if (ch == '#') {
                            // Hex-encoded value
                            if (pos + 4 >= length) {
                                // There must be at least four characters after the '#', otherwise
                                // the DN is rejected.
                                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                            }
                            parser.c = pos;
                            pos++;
                            parser.b = pos;
                            while (true) {
                                int current = parser.b;
                                if (current != length) {
                                    char[] chars = (char[]) parser.g;
                                    int next = chars[current];
                                    // Hex text ends at a separator, at the end of the string, or
                                    // at a space, after which the following spaces are skipped.
                                    if (next != '+' && next != ',' && next != ';') {
                                        if (next == ' ') {
                                            parser.d = current;
                                            current++;
                                            parser.b = current;
                                            while (true) {
                                                int skip = parser.b;
                                                if (skip >= length || ((char[]) parser.g)[skip] != ' ') {
                                                    break;
                                                }
                                                skip++;
                                                parser.b = skip;
                                            }
                                            break;
                                        }
                                        if (next >= 'A' && next <= 'F') {
                                            // Adding 32 lowercases ASCII hex letters in place,
                                            // e.g. 'A' (65) becomes 'a' (97).
                                            next += 32;
                                            chars[current] = (char) next;
                                        }
                                        current++;
                                        parser.b = current;
                                        continue;
                                    }
                                }
                                parser.d = current;
                                break;
                            }
                            int end = parser.d;
                            int begin = parser.c;
                            int hexLength = end - begin;
                            // hexLength counts the '#', so it must be odd and at least 5: "#0401"
                            // gives 5 and two bytes, while "#04" (3) and "#040" (4) throw.
                            if (hexLength < 5 || (hexLength & 1) == 0) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                            }
                            int byteCount = hexLength / 2;
                            byte[] bytes = new byte[byteCount];
                            begin++;
                            for (int index = 0; index < byteCount; index++) {
                                bytes[index] = (byte) parser.a(begin);
                                begin += 2;
                            }
                            // The value kept is the raw text starting at '#', e.g. "#0401".
                            value = new String((char[]) parser.g, parser.c, hexLength);
                        } else if (ch != '+' && ch != ',' && ch != ';') {
                            // Unquoted value
                            parser.c = pos;
                            parser.d = pos;
                            while (true) {
                                int current = parser.b;
                                if (current >= length) {
                                    int begin = parser.c;
                                    value = new String((char[]) parser.g, begin, parser.d - begin);
                                    break;
                                }
                                char[] chars = (char[]) parser.g;
                                char next = chars[current];
                                if (next != ' ') {
                                    // A ';', '+' or ',' ends the value at d; spaces are handled
                                    // separately below.
                                    if (next != ';') {
                                        if (next == '\\') {
                                            chars[parser.d++] = parser.b();
                                            parser.b++;
                                            continue;
                                        }
                                        if (next != '+' && next != ',') {
                                            chars[parser.d++] = next;
                                            current++;
                                            parser.b = current;
                                            continue;
                                        }
                                    }
                                    int begin = parser.c;
                                    value = new String(chars, begin, parser.d - begin);
                                    break;
                                }
                                // A space records e as the end before it and copies the run of
                                // spaces. If the run is followed by the end or a separator, the
                                // value stops at e, trimming trailing spaces; otherwise the spaces
                                // stay as inner spaces. Example: "a b ,O=x" yields "a b".
                                int end = parser.d;
                                parser.e = end;
                                current++;
                                parser.b = current;
                                parser.d = end + 1;
                                chars[end] = ' ';
                                int skip;
                                while (true) {
                                    skip = parser.b;
                                    if (skip >= length) {
                                        break;
                                    }
                                    char[] buffer = (char[]) parser.g;
                                    if (buffer[skip] != ' ') {
                                        break;
                                    }
                                    buffer[parser.d++] = ' ';
                                    skip++;
                                    parser.b = skip;
                                }
                                char following;
                                if (skip == length || (following = ((char[]) parser.g)[skip]) == ','
                                        || following == '+' || following == ';') {
                                    int begin = parser.c;
                                    value = new String((char[]) parser.g, begin, parser.e - begin);
                                    break;
                                }
                            }
                        } else {
                            value = "";
                        }
                        // Only the first cn attribute is used, matched case-insensitively; later
                        // cn attributes are ignored.
                        if ("cn".equalsIgnoreCase(attributeType)) {
                            break findCommonName;
                        }
                        // Otherwise the cursor must be on ',', ';' or '+', or the DN is rejected;
                        // reaching the end without a cn leaves the loop.
                        int separatorPos = parser.b;
                        if (separatorPos >= length) {
                            break;
                        }
                        char separator = ((char[]) parser.g)[separatorPos];
                        if (separator != ',' && separator != ';' && separator != '+') {
                            throw new IllegalStateException("Malformed DN: ".concat(dn));
                        }
                        separatorPos++;
                        parser.b = separatorPos;
                        attributeType = parser.c();
                        if (attributeType == null) {
                            throw new IllegalStateException("Malformed DN: ".concat(dn));
                        }
                    }
                }
                // Reached only when no cn attribute was found, so the method returns false.
                value = null;
            }
            if (value != null) {
                // The cn value is matched with the same wildcard rules as dNSName entries.
                return matchDomainName(host, value);
            }
        }

        return false;
    }

    /**
     * Host and pattern must be non-empty, must not start with a dot and must not end with two
     * dots. Both are made absolute by appending a dot, so "example.com" equals "example.com.".
     * Only the pattern is lowercased here, since verify lowercases the host beforehand.
     */
    public static boolean matchDomainName(String host, String pattern) {
        if (host == null || host.length() == 0 || host.startsWith(".") ||
                host.endsWith("..")) {
            return false;
        }
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") ||
                pattern.endsWith("..")) {
            return false;
        }

        if (!host.endsWith(".")) {
            host += ".";
        }
        if (!pattern.endsWith(".")) {
            pattern += ".";
        }
        pattern = pattern.toLowerCase(Locale.US);

        // Without '*' the names must match exactly.
        if (!pattern.contains("*")) {
            return host.equals(pattern);
        }

        // A wildcard is accepted only once and only as the whole first label: "*.example.com"
        // qualifies, while "w*.example.com" and "*.*.com" return false.
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }

        if (host.length() < pattern.length()) {
            return false;
        }

        // A bare "*" becomes "*." once the dot is appended and never matches.
        if ("*.".equals(pattern)) {
            return false;
        }

        // suffix keeps its leading dot, e.g. ".example.com.", so the host must end on a label
        // boundary.
        String suffix = pattern.substring(1);
        if (!host.endsWith(suffix)) {
            return false;
        }

        int suffixStartIndexInHost = host.length() - suffix.length();
        if (suffixStartIndexInHost > 0
                && host.lastIndexOf('.', suffixStartIndexInHost - 1) != -1) {
            return false;
        }

        return true;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            // Index 0 of getPeerCertificates is the peer's own certificate. Any SSLException,
            // including an unverified peer, yields false; a non-X509 certificate or a malformed DN
            // still throws.
            return verify(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
