/*
 * Turns a JSON tree into plain Java values, recursively. Objects become insertion-ordered maps and
 * arrays become lists. Strings and booleans stay as they are, and numbers become Integer, Long or
 * Double by their value. As a deserializer for Map<String, Object>, it expects an object at the
 * top level.
 */
package com.zenleno.libbase.utils.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object as a map whose whole numbers stay ints or longs (Gson would make them doubles).
 */
public class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The cast holds only for an object at the top; an array would give a List and throw
        // ClassCastException here.
        return (Map<String, Object>) read(json);
    }

    private Object read(JsonElement element) {
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) element) {
                list.add(read(e));
            }
            return list;
        } else if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                map.put(e.getKey(), read(e.getValue()));
            }
            return map;
        } else if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            } else if (p.isString()) {
                return p.getAsString();
            }
            double d = p.getAsDouble();
            // A whole value such as 3.0 becomes Integer 3, 5000000000.0 becomes Long 5000000000,
            // and 2.5 stays a Double.
            if (Math.ceil(d) == d) {
                return d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE ? (Object) (int) d : (Object) (long) d;
            }
            return d;
        }
        // Reached only for JsonNull, which becomes a null entry.
        return null;
    }
}
