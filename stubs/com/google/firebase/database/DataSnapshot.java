// Stand-in for firebase-database's DataSnapshot (see FirebaseDatabase): one node of the JSON tree.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(node != null && node.isJsonObject() ? node.getAsJsonObject().get(path) : null);
    }

    /** Like the real client: String, Boolean, Long or Double, a Map or a List, or null when absent. */
    @Nullable
    public Object getValue() {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (!node.isJsonPrimitive()) {
            return new Gson().fromJson(node, Object.class);
        }
        JsonPrimitive value = node.getAsJsonPrimitive();
        if (value.isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.isNumber()) {
            BigDecimal number = value.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        return value.getAsString();
    }
}
