package json.adapters;

import android.util.JsonReader;

public final class FloatListReadAdapter implements JsonParsers.JsonParser {

    public static final FloatListReadAdapter INSTANCE = new FloatListReadAdapter();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        // Adds nothing of its own; results and failures come from parseFloatList alone.
        return JsonParsers.parseFloatList(jr);
    }
}
