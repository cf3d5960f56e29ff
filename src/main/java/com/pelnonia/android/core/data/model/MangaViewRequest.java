/*
 * Request whose constructor passes the URL up and installs a new mdlMangaView as its payload.
 */
package com.pelnonia.android.core.data.model;

public class MangaViewRequest extends mdlBaseRequest<mdlMangaView>{
    public MangaViewRequest(String url) {
        super(url);
        setData(new mdlMangaView());
    }
}
