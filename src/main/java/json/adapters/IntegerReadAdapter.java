/*
 * Lets JsonParsers.parseInteger be passed around as a JsonParser through one reusable instance.
 */
package json.adapters;

import android.util.JsonReader;

public final class IntegerReadAdapter implements JsonParsers.JsonParser {

    public static final IntegerReadAdapter INSTANCE = new IntegerReadAdapter();

    /**
     * Returns the interface type rather than IntegerReadAdapter, so callers depend only on
     * JsonParser.
     */
    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        return JsonParsers.parseInteger(jr);
    }
}
