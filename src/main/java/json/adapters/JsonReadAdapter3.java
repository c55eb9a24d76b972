package json.adapters;

import android.util.JsonReader;

public final class JsonReadAdapter3 implements JsonParsers.JsonParser {

    public static final JsonReadAdapter3 INSTANCE = new JsonReadAdapter3();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        // The reader is handed on untouched; parse3 alone decides what it consumes.
        return JsonParsers.parse3(jr);
    }
}
