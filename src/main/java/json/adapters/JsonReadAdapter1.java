package json.adapters;

import android.util.JsonReader;

/**
 * Holds no fields, so the one shared INSTANCE can serve every caller.
 */
public final class JsonReadAdapter1 implements JsonParsers.JsonParser {

    public static final JsonReadAdapter1 INSTANCE = new JsonReadAdapter1();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        return JsonParsers.parse1(jr);
    }
}
