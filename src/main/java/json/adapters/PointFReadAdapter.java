/*
 * Delegates parse to JsonParsers.parsePointF, so point values are read through the same parser
 * interface as the other adapters.
 */
package json.adapters;

import android.util.JsonReader;

public final class PointFReadAdapter implements JsonParsers.JsonParser {

    public static final PointFReadAdapter INSTANCE = new PointFReadAdapter();

    public static JsonParsers.JsonParser getInstance(){
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jr) {
        // The reader goes through as given, and parsePointF decides how much input to consume.
        return JsonParsers.parsePointF(jr);
    }
}
