/*
 * Request whose constructor passes the URL up and installs a new mdlPageBookmark as its payload.
 */
package com.pelnonia.android.core.data.model;

public class BookmarkRequest extends mdlBaseRequest<mdlPageBookmark> {
    public BookmarkRequest(String url) {
        super(url);
        setData(new mdlPageBookmark());
    }
}
