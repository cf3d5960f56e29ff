/*
 * Sends the active user's name and email to OneSignal as tags; for the default user the JSON
 * object stays empty when sent.
 */
package com.pelnonia.android.core.util;

import android.content.Context;

import com.pelnonia.android.core.data.model.SessionManager;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class UtilsOneSignal {

    public static void prepareOneSignalTags(Context context, SessionManager sessionManager) {
        JSONObject tags = new JSONObject();
        if (!sessionManager.isDefaultUser()) {
            UtilsJson.setParam(tags, "UserName", sessionManager.getActiveUser().getName());
            UtilsJson.setParam(tags, "UserEMail", sessionManager.getActiveUser().getEmail());
        }
        OneSignal.sendTags(tags);
    }
}
