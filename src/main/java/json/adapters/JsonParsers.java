package json.adapters;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one kind of value each, behind the JsonReadAdapters:
 * parse1 an Integer, parse2 a Float, parse3 a String, parse4 a Boolean, parse5 a PointF from
 * [x, y], parse6 a List of Floats from an array, parse7 a colour int from [r, g, b] or
 * [r, g, b, a] with components 0..1.
 * What the reader fails to read throws IllegalArgumentException.
 */
public final class JsonParsers {

    public interface JsonParser {
        Object parse(JsonReader jr);
    }

    public static Integer parse1(JsonReader jr) {
        try {
            return (int) Math.round(jr.nextDouble());
        } catch (IOException | RuntimeException e) {
            throw bad("an integer", e);
        }
    }

    public static Float parse2(JsonReader jr) {
        try {
            return (float) jr.nextDouble();
        } catch (IOException | RuntimeException e) {
            throw bad("a float", e);
        }
    }

    public static String parse3(JsonReader jr) {
        try {
            return jr.nextString();
        } catch (IOException | RuntimeException e) {
            throw bad("a string", e);
        }
    }

    public static Boolean parse4(JsonReader jr) {
        try {
            return jr.nextBoolean();
        } catch (IOException | RuntimeException e) {
            throw bad("a boolean", e);
        }
    }

    public static PointF parse5(JsonReader jr) {
        List<Float> values = parse6(jr);
        return new PointF(values.get(0), values.get(1));
    }

    public static List<Float> parse6(JsonReader jr) {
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

    public static Integer parse7(JsonReader jr) {
        List<Float> values = parse6(jr);
        float alpha = values.size() == 4 ? values.get(3) : 1f;
        return Color.argb(Math.round(alpha * 255), Math.round(values.get(0) * 255),
                Math.round(values.get(1) * 255), Math.round(values.get(2) * 255));
    }

    private static IllegalArgumentException bad(String kind, Exception cause) {
        return new IllegalArgumentException("Expected " + kind, cause);
    }
}
