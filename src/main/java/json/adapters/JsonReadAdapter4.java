package json.adapters;

import android.util.JsonReader;

/**
 * Stateless wrapper exposing JsonParsers.parse4 through the JsonParser interface as one shared
 * object.
 */
public final class JsonReadAdapter4 implements JsonParsers.JsonParser {

    public static final JsonReadAdapter4 INSTANCE = new JsonReadAdapter4();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        return JsonParsers.parse4(jr);
    }
}
