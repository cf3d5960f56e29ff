/*
 * Creates a Gson instance shared by serialization and deserialization with one exclusion strategy
 * plus a modifier rule.
 */
package com.pelnonia.android.core.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class UtilsGson {

    public static Gson createGson() {
        ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // Skips any field whose declared type is a reflection Field or Method, in both
                // directions.
                return clazz == Field.class || clazz == Method.class;
            }
        };

        GsonBuilder gsonBuilder = new GsonBuilder();
        // excludeFieldsWithModifiers replaces Gson's default exclusion set, so final, transient
        // and static fields are all skipped, and serializeNulls writes null fields as JSON null
        // instead of omitting them.
        gsonBuilder
                //Gson ile oluşturulmuş model objesini gson list stringe çevirme
                .addSerializationExclusionStrategy(strategy)
                //Gson obje lstesinden model objesi oluşturma
                .addDeserializationExclusionStrategy(strategy)
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                //Boş/Null olan değişkenlerin de json/gson objesinde tutulmasını sağlama
                .serializeNulls();

        return gsonBuilder.create();
    }
}
