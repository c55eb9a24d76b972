package json.adapters;

import android.util.JsonReader;

public final class StringReadAdapter implements JsonParsers.JsonParser {

    public static final StringReadAdapter INSTANCE = new StringReadAdapter();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        // The reader is handed on untouched; parseString alone decides what it consumes.
        return JsonParsers.parseString(jr);
    }
}
