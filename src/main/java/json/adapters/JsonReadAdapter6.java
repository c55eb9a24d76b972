package json.adapters;

import android.util.JsonReader;

public final class JsonReadAdapter6 implements JsonParsers.JsonParser {

    public static final JsonReadAdapter6 INSTANCE = new JsonReadAdapter6();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        // Adds nothing of its own; results and failures come from parse6 alone.
        return JsonParsers.parse6(jr);
    }
}
