/*
 * Exposes JsonParsers.parseFloat as a JsonParser; with no per-instance state, the shared INSTANCE
 * can be reused across calls.
 */
package json.adapters;

import android.util.JsonReader;

public final class FloatReadAdapter implements JsonParsers.JsonParser {

    public static final FloatReadAdapter INSTANCE = new FloatReadAdapter();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        // The result comes back typed as Object, so callers must cast it.
        return JsonParsers.parseFloat(jr);
    }
}
