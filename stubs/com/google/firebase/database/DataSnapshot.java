// Stand-in for Firebase Realtime Database's DataSnapshot: a node of the local JSON tree, mapped to classes with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    /** Field names are the database keys, or the key a @PropertyName on the field gives. */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                PropertyName name = field.getAnnotation(PropertyName.class);
                return name != null ? name.value() : field.getName();
            })
            .create();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value == null || value.isJsonNull() ? null : value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChildren() {
        return value != null && (value.isJsonObject() ? value.getAsJsonObject().size() > 0
                : value.isJsonArray() && value.getAsJsonArray().size() > 0);
    }

    /** A path of one or more keys separated by '/'. */
    public DataSnapshot child(String path) {
        String childKey = key;
        JsonElement node = value;
        // This stub checks no key, while Firebase throws DatabaseException for a path containing
        // '.', '#', '$', '[' or ']'.
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            childKey = segment;
            if (node != null && node.isJsonObject()) {
                node = node.getAsJsonObject().get(segment);
            } else if (node != null && node.isJsonArray() && segment.matches("\\d+")
                    && Integer.parseInt(segment) < node.getAsJsonArray().size()) {
                node = node.getAsJsonArray().get(Integer.parseInt(segment));
            } else {
                node = null;
            }
        }
        return new DataSnapshot(childKey, node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        } else if (value != null && value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
            }
        }
        return children;
    }

    /** String, Boolean, Long, Double, Map or List, or null when the node is missing. */
    public Object getValue() {
        return toPlain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson fills fields directly, so getters and setters are not used and no no-argument
        // constructor is needed, unlike Firebase. A type mismatch throws Gson's
        // JsonSyntaxException rather than Firebase's DatabaseException.
        return value == null ? null : GSON.fromJson(value, valueType);
    }

    private static Object toPlain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // A JSON object is always a Map in this stub, even with keys 0, 1, 2, which Firebase would
        // return as a List.
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toPlain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toPlain(item));
            }
            return list;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
        }
        return primitive.getAsString();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
