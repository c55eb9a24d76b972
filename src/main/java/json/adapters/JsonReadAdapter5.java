package json.adapters;

import android.util.JsonReader;

public final class JsonReadAdapter5 implements JsonParsers.JsonParser {

    public static final JsonReadAdapter5 INSTANCE = new JsonReadAdapter5();

    /**
     * Returns the eagerly built INSTANCE, so callers may compare adapters by identity.
     */
    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        return JsonParsers.parse5(jr);
    }
}
