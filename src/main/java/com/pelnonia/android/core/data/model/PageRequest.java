/*
 * Request whose constructor passes the URL up and installs a new mdlPage as its payload.
 */
package com.pelnonia.android.core.data.model;

public class PageRequest extends mdlBaseRequest<mdlPage> {
    public PageRequest(String url) {
        super(url);
        setData(new mdlPage());
    }
}
