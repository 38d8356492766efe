/*
 * Models an absolute URL as a host, a resolved port and a full text form that the nested Builder
 * assembles from scheme, user info, host, port and path segments. The constructor copies the host,
 * replaces an unset port with the scheme's default, and takes its text from Builder.toString, so
 * equality and hashing depend only on that text. Helper methods turn percent-escapes back into
 * characters, read hex digits and map schemes to default ports.
 */
package app.net.url;

import okio.Buffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An absolute URL built from a {@link Builder}.
 */
public final class HttpUrl {

    public final String host;
    public final int port;
    public final String url;

    public HttpUrl(Builder builder) {
        canonicalize(builder.username, false);
        canonicalize(builder.password, false);
        this.host = builder.host;
        int port = builder.port;
        // Example: scheme "https" with port -1 stores 443, while an unknown scheme with -1 stays
        // -1 because defaultPort returns -1; a null scheme here throws NullPointerException.
        this.port = port == -1 ? defaultPort(builder.scheme) : port;
        encodeList(builder.pathSegments, false);

        this.url = builder.toString();
    }

    /**
     * Decodes percent-escapes in input; when alreadyEncoded is set, '+' also decodes to a space.
     */
    public static String percentEncode(
            String input, int pos, int limit, boolean alreadyEncoded) {
        // Scans for the first character that needs decoding; if none appears, a plain substring is
        // returned and no Buffer is allocated.
        int i = pos;
        while (i < limit) {
            char c = input.charAt(i);
            if (c != '%' && (c != '+' || !alreadyEncoded)) {
                i++;
                continue;
            }
            // Slow path: the character at i has to be decoded.
            Buffer out = new Buffer();
            out.writeUtf8(input, pos, i);
            int codePoint;
            for (; i < limit; i += Character.charCount(codePoint)) {
                codePoint = input.codePointAt(i);
                // A valid escape needs two hex digits after '%', so "a%20b" writes 'a', byte 0x20,
                // then 'b'; a '%' too near limit or followed by non-hex such as "%zz" falls
                // through and is written as a literal '%'.
                if (codePoint == '%' && i + 2 < limit) {
                    int high = hexDigit(input.charAt(i + 1));
                    int low = hexDigit(input.charAt(i + 2));
                    if (high != -1 && low != -1) {
                        out.writeByte((high << 4) + low);
                        i += 2;
                        continue;
                    }
                } else if (codePoint == '+' && alreadyEncoded) {
                    out.writeByte(' ');
                    continue;
                }
                // Write the code point as UTF-8 bytes.
                if (codePoint < 0x80) {
                    out.writeByte(codePoint);
                } else if (codePoint < 0x800) {
                    out.writeByte(codePoint >> 6 | 0xc0);
                    out.writeByte(codePoint & 0x3f | 0x80);
                } else if (codePoint < 0x10000) {
                    // codePointAt returns an unpaired surrogate unchanged; it has no UTF-8 form,
                    // so '?' is written in its place.
                    if (codePoint >= 0xd800 && codePoint <= 0xdfff) {
                        out.writeByte('?');
                    } else {
                        out.writeByte(codePoint >> 12 | 0xe0);
                        out.writeByte(codePoint >> 6 & 0x3f | 0x80);
                        out.writeByte(codePoint & 0x3f | 0x80);
                    }
                } else if (codePoint <= 0x10ffff) {
                    out.writeByte(codePoint >> 18 | 0xf0);
                    out.writeByte(codePoint >> 12 & 0x3f | 0x80);
                    out.writeByte(codePoint >> 6 & 0x3f | 0x80);
                    out.writeByte(codePoint & 0x3f | 0x80);
                } else {
                    throw new IllegalArgumentException(
                            "Unexpected code point: " + Integer.toHexString(codePoint));
                }
            }
            return out.readUtf8();
        }

        // Fast path: nothing in [pos..limit) has to be decoded.
        return input.substring(pos, limit);
    }

    /**
     * Decodes each non-null element in order and keeps nulls in their positions; the returned list
     * cannot be modified.
     */
    public final List<String> encodeList(List<String> names, boolean alreadyEncoded) {
        List<String> result = new ArrayList(names.size());
        for (String value : names) {
            result.add(value != null ? percentEncode(value, 0, value.length(), alreadyEncoded) : null);
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Returns a hex digit's numeric value from 0..15, or -1 if the code point is not a hex digit.
     */
    public static int hexDigit(char c) {
        // Example: '7' gives 7, both 'c' and 'C' give 12, and 'g' gives -1.
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /**
     * Any scheme other than exactly "http" or "https", including other letter cases, gives -1, and
     * a null scheme throws NullPointerException.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        } else if (scheme.equals("https")) {
            return 443;
        } else {
            return -1;
        }
    }

    public static String canonicalize(String input, boolean alreadyEncoded) {
        return percentEncode(input, 0, input.length(), alreadyEncoded);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the full url strings match, and hashCode hashes that same string, so the
        // two stay consistent.
        return o instanceof HttpUrl && ((HttpUrl) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }

    /**
     * Holds the parts of a URL.
     */
    public static final class Builder {
        public String scheme;
        public String username = "";
        public String password = "";
        public String host;
        public int port = -1;
        public final List<String> pathSegments = new ArrayList<>();

        public Builder() {
            pathSegments.add("");
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(scheme);
            result.append("://");

            // A username alone gives "user@", a password alone gives ":pass@" with an empty user
            // part, and with both empty no '@' is written.
            if (!username.isEmpty() || !password.isEmpty()) {
                result.append(username);
                if (!password.isEmpty()) {
                    result.append(':');
                    result.append(password);
                }
                result.append('@');
            }

            // A host containing ':' is wrapped in brackets, as an IPv6 literal must be in URL
            // text, for example "[::1]".
            if (host.indexOf(':') != -1) {
                result.append('[');
                result.append(host);
                result.append(']');
            } else {
                result.append(host);
            }

            int effectivePort = port;
            if (effectivePort == -1) {
                effectivePort = defaultPort(scheme);
            }
            // Example: https with port 443 or -1 prints no port, while https with 8443 appends
            // ":8443".
            if (effectivePort != defaultPort(scheme)) {
                result.append(':');
                result.append(effectivePort);
            }

            for (int i = 0, size = pathSegments.size(); i < size; i++) {
                result.append('/');
                result.append(pathSegments.get(i));
            }

            return result.toString();
        }
    }
}
