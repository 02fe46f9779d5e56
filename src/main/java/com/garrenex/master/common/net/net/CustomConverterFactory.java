/*
 * create builds a Gson with AnyAsStringFactory registered, and responseBodyConverter looks up the
 * adapter for the declared type. The converter it returns parses the body into a tree and binds
 * it. If binding fails and the tree is a JSON object with a non-zero code, it retries once without
 * the data field.
 */
package com.garrenex.master.common.net.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson reply converter for the envelopes: a String field takes any JSON value (an object or array
 * arrives as its JSON text, so HttpStrResult.data holds a list to parse later), and a failed reply
 * (code not 0) whose data does not fit the declared type keeps its code and message with no data.
 */
public class CustomConverterFactory extends Converter.Factory {
    private final Gson gson;

    private CustomConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomConverterFactory create() {
        return new CustomConverterFactory(new GsonBuilder().registerTypeAdapterFactory(new AnyAsStringFactory()).create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for a converter for this type, and is
        // reused for every body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                // The tree is built first so that a failed bind can be retried on the same
                // content; the body itself can be read only once.
                JsonElement tree = JsonParser.parseString(body.string());
                try {
                    return adapter.fromJsonTree(tree);
                } catch (JsonSyntaxException | IllegalStateException e) {
                    // For a type whose data is an object, {"code":500,"data":"oops"} fails to bind
                    // and is retried as {"code":500}. The same reply with code 0 rethrows the
                    // original exception.
                    if (!tree.isJsonObject() || failedCode(tree.getAsJsonObject()) == 0) {
                        throw e;
                    }
                    JsonObject envelope = tree.getAsJsonObject().deepCopy();
                    envelope.remove("data");
                    return adapter.fromJsonTree(envelope);
                }
            } finally {
                // Closing in finally releases the response even when parsing or binding throws.
                body.close();
            }
        };
    }

    private static int failedCode(JsonObject envelope) {
        JsonElement code = envelope.get("code");
        // A missing or non-primitive code counts as 0. A numeric string such as "500" is parsed by
        // getAsInt and counts as 500.
        return code != null && code.isJsonPrimitive() ? code.getAsInt() : 0;
    }

    /**
     * Reads strings as they are and any other JSON value as its JSON text.
     */
    static class AnyAsStringFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson fall back to its own adapters for every other type.
            // Registered factories are asked before the built-in String adapter, which is why this
            // one takes over for String.
            if (type.getRawType() != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    out.value(value);
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                        // JSON_ELEMENT reads the whole subtree, and toString gives compact text: [
                        // {"a": 1} ] becomes "[{\"a\":1}]".
                        return TypeAdapters.JSON_ELEMENT.read(in).toString();
                    }
                    // A number comes back as its text, so 5 becomes "5".
                    return in.nextString();
                }
            };
        }
    }
}
