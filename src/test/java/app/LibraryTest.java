package app;

import android.os.Parcel;

import app.error.Exceptions;
import app.net.url.HttpUrl;
import app.parcel.ParcelWriter;
import app.util.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    static HttpUrl url(String scheme, String host, int port) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme = scheme;
        builder.host = host;
        builder.port = port;
        return new HttpUrl(builder);
    }

    @Test
    public void aUrlLeavesOutTheDefaultPortAndBracketsIpv6() {
        assertEquals("https://example.com/", url("https", "example.com", 443).url);
        assertEquals(80, url("http", "::1", -1).port);
        assertEquals("http://[::1]/", url("http", "::1", -1).url);

        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme = "http";
        builder.host = "example.com";
        builder.port = 8080;
        builder.username = "user";
        builder.password = "secret";
        builder.pathSegments.set(0, "a");
        builder.pathSegments.add("b.pdf");
        assertEquals("http://user:secret@example.com:8080/a/b.pdf", new HttpUrl(builder).url);
    }

    @Test
    public void percentEscapesAreDecodedAndBadOnesKept() {
        assertEquals("a b c", HttpUrl.percentEncode("a%20b+c", 0, 7, true));
        assertEquals("a b+c", HttpUrl.canonicalize("a%20b+c", false));
        assertEquals("é100%zz%4", HttpUrl.canonicalize("%C3%A9100%zz%4", false));
    }

    @Test
    public void fieldsAreFoundForwardOnlyAndInNestedParts() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        writer.startField(1);
        parcel.writeInt(7);
        writer.startField(2);
        ParcelWriter nested = (ParcelWriter) writer.createNested();
        nested.startField(5);
        parcel.writeInt(99);
        nested.writeFieldLength();
        writer.writeFieldLength();

        parcel.setDataPosition(0);
        ParcelWriter reader = new ParcelWriter(parcel);
        assertTrue(reader.hasField(2));
        ParcelWriter part = (ParcelWriter) reader.createNested();
        assertSame(reader.readMethods, part.readMethods);
        assertTrue(part.hasField(5));
        assertEquals(99, parcel.readInt());
        assertFalse(reader.hasField(1));
        parcel.recycle();
    }

    @Test
    public void anExceptionOfTheGivenTypeNamesTheObjectsClass() {
        RuntimeException state = Strings.buildRuntimeException(this, new StringBuilder("bad "), "!", Exceptions.Type.ILLEGAL_STATE);
        assertTrue(state instanceof IllegalStateException);
        assertEquals("bad app.LibraryTest!", state.getMessage());
        assertTrue(Exceptions.create(Exceptions.Type.ILLEGAL_ARGUMENT, "x") instanceof IllegalArgumentException);
    }
}
