/*
 * Reads an Integer field from JSON numbers, strings or booleans, and writes it back as a JSON
 * number.
 */
package com.zenleno.libbase.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Ints the server may send as numbers, numeric strings ("" is 0) or booleans (true is 1).
 */
public class IntegerTypeAdapter {
    public static final TypeAdapter<Integer> BOOLEAN_TO_INT = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                // JSON null stays a null Integer rather than 0.
                return null;
            } else if (token == JsonToken.BOOLEAN) {
                return in.nextBoolean() ? 1 : 0;
            } else if (token == JsonToken.NUMBER) {
                // Reading as a double accepts fractions and truncates them toward zero: 3.9 gives
                // 3 and -3.9 gives -3.
                return (int) in.nextDouble();
            }
            String s = in.nextString();
            // "12.5" gives 12; text that is not a number throws NumberFormatException.
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        }
    };
}
