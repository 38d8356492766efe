/*
 * Static helpers that build strings from parts and then log or return them, keeping no state.
 * Methods that take a builder append to the caller's builder and return its whole contents, so any
 * text already in it is included.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.error.Exceptions;
import app.graph.Edge;

import org.xmlpull.v1.XmlPullParser;

public class Strings {
    /**
     * Integer arithmetic that truncates after multiplying: value 7, num 3, den 2, offset 1 gives
     * 21/2 = 10, plus 1 = 11. A den of 0 throws ArithmeticException, and value*num can overflow
     * before the division.
     */
    public static int scaleAndOffset(int value, int num, int den, int offset) {
        return ((value * num) / den) + offset;
    }

    /**
     * A null string counts as "null" with length 4, so lengthPlus(null, 1) returns 5.
     */
    public static int lengthPlus(String string, int number) {
        return String.valueOf(string).length() + number;
    }

    public static String appendTwo(StringBuilder builder, String left, String right) {
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    public static String appendPositionAndText(XmlPullParser parser, StringBuilder builder, String right) {
        builder.append(parser.getPositionDescription());
        builder.append(right);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder concatBuilder(String prefix, String dynamic, String suffix) {
        return new StringBuilder().append(prefix).append(dynamic).append(suffix);
    }

    /**
     * builderSize only sets the initial capacity and does not limit the message length.
     */
    public static void logWarning(int builderSize, String line1, String line2, String line3, String tag) {
        Log.w(tag, new StringBuilder(builderSize).append(line1).append(line2).append(line3).toString());
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Returns the exception without throwing it; a null object throws NullPointerException at
     * getClass.
     */
    public static RuntimeException buildRuntimeException(Object object, StringBuilder builder, String suffix,
            Exceptions.Type type) {
        builder.append(object.getClass().getName());
        builder.append(suffix);
        return Exceptions.create(type, builder.toString());
    }

    public static String buildString(int capacity, String line1, String line2, String line3) {
        return new StringBuilder(capacity).append(line1).append(line2).append(line3).toString();
    }

    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder builder) {
        return builder.append(recyclerView.A()).toString();
    }

    /**
     * Name and type are joined with no separator.
     */
    public static String appendNameAndType(Edge edge, StringBuilder builder) {
        return builder.append(edge.getName()).append(edge.getType()).toString();
    }

    public static String concatInt(String label, int value) {
        return label + value;
    }

    /**
     * A null prefix, fragment or suffix is concatenated as "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatPair(String left, String right) {
        return left + right;
    }

    public static String concatTriple(String left, String middle, String right) {
        return left + middle + right;
    }
}
