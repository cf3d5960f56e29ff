/*
 * Built exactly like BookmarkRequest: the URL is passed up and a new mdlPageBookmark is set as its
 * payload.
 */
package com.pelnonia.android.core.data.model;

public class PageBookmarkRequest extends mdlBaseRequest<mdlPageBookmark> {
    public PageBookmarkRequest(String url) {
        super(url);
        setData(new mdlPageBookmark());
    }
}
