/*
 * Request typed for mdlLogin that passes only the URL up and sets no payload itself.
 */
package com.pelnonia.android.core.data.model;

public class LoginRequest extends mdlBaseRequest<mdlLogin> {
    public LoginRequest(String url) {
        super(url);
    }
}
