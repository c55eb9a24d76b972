/*
 * Wraps the static JsonParsers.parseColor call as a JsonParser object that callers share through
 * INSTANCE or getInstance.
 */
package json.adapters;

import android.util.JsonReader;

public final class ColorReadAdapter implements JsonParsers.JsonParser {

    public static final ColorReadAdapter INSTANCE = new ColorReadAdapter();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        // The reader goes through unchanged, and parseColor decides which tokens to consume.
        return JsonParsers.parseColor(jr);
    }
}
