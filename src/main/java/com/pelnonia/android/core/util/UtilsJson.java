/*
 * Adds a value to a JSONObject under a key, one overload per value type, so callers need no
 * try/catch. Null objects, arrays, strings and generic values are stored as JSONObject.NULL, so
 * the key stays present with a JSON null instead of being removed as org.json's put does for a
 * plain null. A JSONException is printed and the object is left unchanged.
 */
package com.pelnonia.android.core.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilsJson {

    public static void setParam(JSONObject jsonRequest, String jsonKey, JSONArray jsonArrayValue) {
        try {
            jsonRequest.put(jsonKey, jsonArrayValue == null ? JSONObject.NULL : jsonArrayValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setParam(JSONObject jsonRequest, String jsonKey, JSONObject jsonObjectValue) {
        try {
            jsonRequest.put(jsonKey, jsonObjectValue == null ? JSONObject.NULL : jsonObjectValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chosen for any value that matches no more specific overload; org.json rejects non-finite
     * numbers and unsupported types with a JSONException here.
     */
    public static void setParam(JSONObject jsonRequest, String jsonKey, Object jsonValue) {
        try {
            jsonRequest.put(jsonKey, jsonValue == null ? JSONObject.NULL : jsonValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setParam(JSONObject jsonRequest, String jsonKey, String jsonStringValue) {
        try {
            jsonRequest.put(jsonKey, jsonStringValue == null ? JSONObject.NULL : jsonStringValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A primitive int can never be null, so no NULL substitution is needed.
     */
    public static void setParam(JSONObject jsonRequest, String jsonKey, int jsonIntValue) {
        try {
            jsonRequest.put(jsonKey, jsonIntValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
