/*
 * Request whose constructor passes the URL up and installs a new mdlCommentRequest as its payload.
 */
package com.pelnonia.android.core.data.model;

public class CommentRequest extends mdlBaseRequest<mdlCommentRequest> {
    public CommentRequest(String url) {
        super(url);
        setData(new mdlCommentRequest());
    }
}
