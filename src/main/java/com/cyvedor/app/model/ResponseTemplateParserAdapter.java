/*
 * Serializes a ResponseStruct as an object whose "type" is the runtime class's simple name and
 * whose "properties" holds the object's own fields. Deserializing reads back only "properties" and
 * ignores "type", so the target class comes from the requested Type, not from the JSON.
 */
package com.cyvedor.app.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct;

import java.lang.reflect.Type;

public class ResponseTemplateParserAdapter implements JsonSerializer<ResponseStruct>, JsonDeserializer<ResponseStruct> {

    @Override
    public ResponseStruct deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Gson's getAsJsonObject throws when the element is not a JSON object.
        JsonObject jo = json.getAsJsonObject();
        JsonElement properties = jo.get("properties");
        return new Gson().fromJson(properties, type);
    }

    @Override
    public JsonElement serialize(ResponseStruct src, Type type, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        result.add("type", new JsonPrimitive(src.getClass().getSimpleName()));
        // Passes the runtime class, so fields declared in subclasses are written too.
        result.add("properties",  context.serialize(src, src.getClass()));
        return result;
    }
}
