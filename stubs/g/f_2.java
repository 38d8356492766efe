// Stand-in for the byte buffer of the URL code: hands on to okio's Buffer.
package g;

import okio.Buffer;

public class f_2 {
    public final Buffer buffer = new Buffer();

    /** Writes input[begin..end) as UTF-8. */
    public f_2 b0(String input, int begin, int end) {
        buffer.writeUtf8(input, begin, end);
        return this;
    }

    /** Writes a byte. */
    public f_2 X(int b) {
        buffer.writeByte(b);
        return this;
    }

    /** Reads all back as UTF-8. */
    public String z() {
        return buffer.readUtf8();
    }
}
