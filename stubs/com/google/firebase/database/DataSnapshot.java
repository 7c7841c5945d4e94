// Stand-in for the Firebase Realtime Database snapshot, which no registry here serves. It wraps
// one node of the JSON tree read by DatabaseReference (null for a missing node).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    /** The node, or null when there is no data at this path. */
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node == null || node.isJsonNull() ? null : node;
    }

    /**
     * Children in the file's order: an object's entries as written, an array's items by index.
     * Null children are skipped (the database holds no nulls). None for a leaf or missing node.
     */
    public Iterable<DataSnapshot> getChildren() {
        if (node == null || node.isJsonPrimitive()) {
            return Collections.<DataSnapshot>emptyList();
        }
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        if (node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    children.add(new DataSnapshot(entry.getValue()));
                }
            }
        } else {
            for (JsonElement item : node.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    children.add(new DataSnapshot(item));
                }
            }
        }
        return children;
    }

    /**
     * The node as plain Java: Boolean, String, Long (integral numbers in long range) or Double,
     * LinkedHashMap for an object, List for an array, null for a missing node.
     */
    public Object getValue() {
        return toJava(node);
    }

    /** Maps the node onto cls by field names (via Gson); null for a missing node. */
    public <T> T getValue(Class<T> cls) {
        if (node == null) {
            return null;
        }
        return GSON.fromJson(node, cls);
    }

    private static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    map.put(entry.getKey(), toJava(entry.getValue()));
                }
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<Object>(array.size());
            for (JsonElement item : array) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return toNumber(primitive.getAsString());
        }
        return primitive.getAsString();
    }

    private static Number toNumber(String text) {
        try {
            BigDecimal decimal = new BigDecimal(text);
            try {
                return decimal.longValueExact();
            } catch (ArithmeticException notAWholeLong) {
                return decimal.doubleValue();
            }
        } catch (NumberFormatException notDecimal) {
            return Double.valueOf(text);
        }
    }
}
