package app.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one Gson helper.
 */
public class JsonUtil {

    public static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * Parses a JSON array into a new ArrayList, which callers may add to; an empty or blank
     * string gives an empty list.
     */
    public static <T> List<T> parseList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (TextUtil.isEmpty(json)) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
