/*
 * Gson adapter that wraps a ResponseStruct in an envelope of "type", the runtime class's simple
 * name, and "properties", its serialized fields. Reading takes only "properties" and maps it to
 * the requested type, ignoring "type".
 */
package com.cyvedor.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.cyvedor.app.model.remote.domain.ResponseStruct;

import java.lang.reflect.Type;

public class ResultTemplateParserAdapter implements JsonSerializer<ResponseStruct>, JsonDeserializer<ResponseStruct> {

    @Override
    public ResponseStruct deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Uses a fresh Gson that lacks this adapter, so parsing does not recurse back into
        // deserialize. A non-object element makes getAsJsonObject throw; a missing "properties"
        // yields null.
        return new Gson().fromJson(jsonElement.getAsJsonObject().get("properties"), type);
    }

    @Override
    public JsonElement serialize(ResponseStruct src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        result.add("type", new JsonPrimitive(src.getClass().getSimpleName()));
        // Serializes with the runtime class so subclass fields are included.
        result.add("properties", context.serialize(src, src.getClass()));
        return result;
    }
}
