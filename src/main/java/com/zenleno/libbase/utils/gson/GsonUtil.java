/*
 * Wraps Gson to parse and produce JSON, mostly returning null instead of throwing. The shared GSON
 * instance, with custom boolean and int adapters, serves the object conversions, GSON_MAP serves
 * toMap, and JSON_PARSER serves tree parsing. mapToObject chains toJsonTree and fromJson. The getX
 * helpers read one key of a JsonObject and fall back to a default only when the object or the key
 * is absent.
 */
package com.zenleno.libbase.utils.gson;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.zenleno.libbase.utils.logger.L;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    private static final String TAG = "Gson";
    public static JsonParser JSON_PARSER = new JsonParser();

    /**
     * Boolean and int values, primitive or boxed, go through BooleanTypeAdapter.INT_TO_BOOLEAN and
     * IntegerTypeAdapter.BOOLEAN_TO_INT instead of Gson's built-in adapters. Every conversion
     * through GSON uses them, including the tree helpers and mapToObject.
     */
    public static Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, BooleanTypeAdapter.INT_TO_BOOLEAN))
            .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, IntegerTypeAdapter.BOOLEAN_TO_INT))
            .create();
    /**
     * Used only by toMap. Its adapter is registered for the exact type Map<String, Object>, which
     * plain Gson fills with Double for every JSON number.
     */
    private static Gson GSON_MAP = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapDeserializerDoubleAsIntFix())
            .create();

    @Nullable
    public static JsonObject fromJson(String json) {
        // Unlike the typed overloads, this one does not catch parse errors, so malformed text
        // throws JsonSyntaxException to the caller.
        JsonElement element = JSON_PARSER.parse(json);
        if (element == null) {
            return null;
        }
        // Arrays, primitives and JSON null all give null here, so the method only ever returns an
        // object.
        if (!(element instanceof JsonObject)) {
            return null;
        }
        return element.getAsJsonObject();
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        // Syntax errors and wrong-shape input are logged and turned into null. A null result can
        // therefore mean either a failure or the JSON text "null".
        try {
            t = GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
        }
        return t;
    }

    @Nullable
    public static <T> T fromJson(String json, Type type) {
        T t = null;
        try {
            t = GSON.fromJson(json, type);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
        }
        return t;
    }

    @Nullable
    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        T t = null;
        try {
            t = GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
        }
        return t;
    }

    @Nullable
    public static <T> T fromJson(JsonElement json, Type type) {
        T t = null;
        try {
            t = GSON.fromJson(json, type);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
        }
        return t;
    }

    @Nullable
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<T> list = null;
        try {
            list = new ArrayList<>();

            // getAsJsonArray throws IllegalStateException for a non-array, which is caught below.
            // If a single element fails to convert, the whole list is discarded and the method
            // returns null. Input "[{..},{..}]" gives a list of two.
            JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                list.add(GSON.fromJson(jsonElement, clazz));
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
            return null;
        }
        return list;
    }

    @Nullable
    public static String toJson(Object src) {
        String json = null;
        // Write errors are logged, and the method returns null instead of a string.
        try {
            json = GSON.toJson(src);
        } catch (JsonIOException | IllegalStateException e) {
            L.e(TAG, e);
        }
        return json;
    }

    @Nullable
    public static JsonElement toJsonTree(Object src) {
        JsonElement element = null;
        try {
            element = GSON.toJsonTree(src);
        } catch (JsonIOException | IllegalStateException e) {
            L.e(TAG, e);
        }
        return element;
    }

    @Nullable
    public static Map<String, Object> toMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Map<String, Object> map = null;
        try {
            // This TypeToken must equal GSON_MAP's registered type for the custom Map adapter to
            // be chosen.
            Type type = new TypeToken<Map<String, Object>>() {}.getType();
            map = GSON_MAP.fromJson(json, type);
        } catch (JsonSyntaxException | IllegalStateException e) {
            L.e(TAG, e);
        }
        return map;
    }

    @Nullable
    public static <T> T mapToObject(Map<String, Object> map, Class<T> clazz) {
        // Round-trips through a JSON tree, so the map keys must match the target's field names as
        // GSON sees them. A failed step gives null.
        JsonElement element = toJsonTree(map);
        if (element == null) {
            return null;
        }
        return fromJson(element, clazz);
    }

    public static boolean getBoolean(JsonObject object, String key) {
        return getBoolean(object, key, false);
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        JsonElement element = object.get(key);
        // Only an absent key falls back to the default. A key holding JSON null is present, so it
        // reaches getAsBoolean instead.
        if (element == null) {
            return defaultValue;
        }
        return object.get(key).getAsBoolean();
    }

    public static double getDouble(JsonObject object, String key) {
        return getDouble(object, key, 0);
    }

    /**
     * The default is an int and is widened to double on return, so a fractional default cannot be
     * passed.
     */
    public static double getDouble(JsonObject object, String key, int defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        JsonElement element = object.get(key);
        if (element == null) {
            return defaultValue;
        }
        return object.get(key).getAsDouble();
    }

    public static int getInt(JsonObject object, String key) {
        return getInt(object, key, 0);
    }

    public static int getInt(JsonObject object, String key, int defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        JsonElement element = object.get(key);
        if (element == null) {
            return defaultValue;
        }
        return object.get(key).getAsInt();
    }

    public static String getString(JsonObject object, String key) {
        return getString(object, key, null);
    }

    public static String getString(JsonObject object, String key, String defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        JsonElement element = object.get(key);
        if (element == null) {
            return defaultValue;
        }
        return object.get(key).getAsString();
    }

    public static JsonObject getJsonObject(JsonObject object, String key) {
        if (object == null) {
            return null;
        }
        JsonElement element = object.get(key);
        if (element == null) {
            return null;
        }
        // getAsJsonObject throws IllegalStateException when the value is not an object, e.g. a
        // string or an array.
        return object.get(key).getAsJsonObject();
    }

    public static long getLong(JsonObject object, String key) {
        return getLong(object, key, 0);
    }

    public static long getLong(JsonObject object, String key, long defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        JsonElement element = object.get(key);
        if (element == null) {
            return defaultValue;
        }
        return object.get(key).getAsLong();
    }

    public static String replaceProperty(String json, String key, String newValue) {
        if (TextUtils.isEmpty(json)) {
            return json;
        }
        // Empty or non-object JSON comes back unchanged, while malformed text throws from
        // fromJson(String).
        JsonObject object = GsonUtil.fromJson(json);
        if (object == null) {
            return json;
        }
        // The new value is always stored as a JSON string and replaces any existing value, e.g.
        // replaceProperty("{\"a\":1}", "a", "2") gives {"a":"2"}.
        object.addProperty(key, newValue);
        return object.toString();
    }

}
