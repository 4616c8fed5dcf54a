package app.json;

import com.google.gson.Gson;

/**
 * Reads JSON text into a model class with Gson.
 */
public final class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /**
     * Same as fromJson. Both take the type first, which is the reverse of Gson.fromJson's order.
     */
    public <T> T parse(Class<T> type, String json) {
        return fromJson(type, json);
    }
}
