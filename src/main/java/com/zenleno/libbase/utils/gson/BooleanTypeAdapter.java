/*
 * Reads a Boolean field from JSON true/false, numbers or strings, and writes it back as a JSON
 * boolean.
 */
package com.zenleno.libbase.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Booleans the server may send as true/false, 0/1 or "0"/"1".
 */
public class BooleanTypeAdapter {
    public static final TypeAdapter<Boolean> INT_TO_BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else if (token == JsonToken.BOOLEAN) {
                return in.nextBoolean();
            } else if (token == JsonToken.NUMBER) {
                // Any nonzero whole number is true, so 2 gives true and 0 gives false.
                return in.nextInt() != 0;
            }
            String s = in.nextString();
            // For text, "true" in any case is true; "", "0" and "false" in any case are false;
            // anything else, such as "1" or "yes", is true.
            return "true".equalsIgnoreCase(s) || (!s.isEmpty() && !"0".equals(s) && !"false".equalsIgnoreCase(s));
        }
    };
}
