package json.adapters;

import android.util.JsonReader;

public final class JsonReadAdapter2 implements JsonParsers.JsonParser {

    public static final JsonReadAdapter2 INSTANCE = new JsonReadAdapter2();

    /**
     * Always returns the same INSTANCE; no new adapter is ever created here.
     */
    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        return JsonParsers.parse2(jr);
    }
}
