package json.adapters;

import android.util.JsonReader;

/**
 * No fields, so sharing INSTANCE across threads adds no state of its own.
 */
public final class JsonReadAdapter7 implements JsonParsers.JsonParser {

    public static final JsonReadAdapter7 INSTANCE = new JsonReadAdapter7();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        return JsonParsers.parse7(jr);
    }
}
