/*
 * Request whose constructor passes the URL up and installs a new mdlLastChapter as its payload.
 */
package com.pelnonia.android.core.data.model;

public class LastChapterRequest extends mdlBaseRequest<mdlLastChapter> {
    public LastChapterRequest(String url) {
        super(url);
        setData(new mdlLastChapter());
    }
}
