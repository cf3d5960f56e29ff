/*
 * Request whose constructor passes the URL up and installs a new mdlUser as its payload.
 */
package com.pelnonia.android.core.data.model;

public class UserRequest extends mdlBaseRequest<mdlUser> {
    public UserRequest(String url) {
        super(url);
        setData(new mdlUser());
    }
}
