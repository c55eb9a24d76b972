/*
 * Reads the next JSON value from an android.util.JsonReader as an Integer, Float, String, Boolean,
 * PointF, float list or packed colour int, one static method per kind, which the read adapters
 * reach through the one-method JsonParser interface. parsePointF and parseColor build on
 * parseFloatList: the array is read once and then picked apart.
 */
package json.adapters;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one kind of value each, behind the ReadAdapters of the same names. parsePointF reads
 * [x, y], parseFloatList an array, parseColor a colour int from [r, g, b] or [r, g, b, a] with
 * components 0..1.
 * What the reader fails to read throws IllegalArgumentException.
 */
public final class JsonParsers {

    public interface JsonParser {
        Object parse(JsonReader jr);
    }

    public static Integer parseInteger(JsonReader jr) {
        try {
            // Math.round on a double returns a long that is cast down to int, so 2.5 reads as 3
            // and -2.5 as -2.
            return (int) Math.round(jr.nextDouble());
        } catch (IOException | RuntimeException e) {
            throw bad("an integer", e);
        }
    }

    public static Float parseFloat(JsonReader jr) {
        try {
            return (float) jr.nextDouble();
        } catch (IOException | RuntimeException e) {
            throw bad("a float", e);
        }
    }

    public static String parseString(JsonReader jr) {
        try {
            return jr.nextString();
        } catch (IOException | RuntimeException e) {
            throw bad("a string", e);
        }
    }

    public static Boolean parseBoolean(JsonReader jr) {
        try {
            return jr.nextBoolean();
        } catch (IOException | RuntimeException e) {
            throw bad("a boolean", e);
        }
    }

    public static PointF parsePointF(JsonReader jr) {
        List<Float> values = parseFloatList(jr);
        // Only the first two numbers are used, and an array with fewer than two makes get throw
        // IndexOutOfBoundsException, which bad does not wrap.
        return new PointF(values.get(0), values.get(1));
    }

    public static List<Float> parseFloatList(JsonReader jr) {
        try {
            List<Float> values = new ArrayList<>();
            jr.beginArray();
            while (jr.hasNext()) {
                values.add((float) jr.nextDouble());
            }
            jr.endArray();
            return values;
        } catch (IOException | RuntimeException e) {
            throw bad("an array of numbers", e);
        }
    }

    public static Integer parseColor(JsonReader jr) {
        List<Float> values = parseFloatList(jr);
        // Each component is scaled by 255 and rounded, so [1, 0.5, 0] gives alpha 255, red 255,
        // green 128 (127.5 rounds up) and blue 0. Alpha stays 1 unless exactly four numbers are
        // given.
        float alpha = values.size() == 4 ? values.get(3) : 1f;
        return Color.argb(Math.round(alpha * 255), Math.round(values.get(0) * 255),
                Math.round(values.get(1) * 255), Math.round(values.get(2) * 255));
    }

    /**
     * Returned rather than thrown, so callers write throw bad(...) and the compiler sees that the
     * catch branch ends there.
     */
    private static IllegalArgumentException bad(String kind, Exception cause) {
        return new IllegalArgumentException("Expected " + kind, cause);
    }
}
