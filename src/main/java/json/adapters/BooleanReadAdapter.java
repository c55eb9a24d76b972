package json.adapters;

import android.util.JsonReader;

/**
 * Stateless wrapper exposing JsonParsers.parseBoolean through the JsonParser interface as one shared
 * object.
 */
public final class BooleanReadAdapter implements JsonParsers.JsonParser {

    public static final BooleanReadAdapter INSTANCE = new BooleanReadAdapter();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        return JsonParsers.parseBoolean(jr);
    }
}
