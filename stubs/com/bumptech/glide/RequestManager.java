/*
 * Stand-in for Glide's RequestManager (see Glide.java): starts a request for a URL.
 */
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<android.graphics.drawable.Drawable> load(String url) {
        return new RequestBuilder<>(context, url);
    }

    /** A local file, such as an attachment that is still being sent. */
    public RequestBuilder<android.graphics.drawable.Drawable> load(java.io.File file) {
        return new RequestBuilder<>(context, file.toURI().toString());
    }

    /** A content or file Uri, such as an image from a chat message. */
    public RequestBuilder<android.graphics.drawable.Drawable> load(android.net.Uri uri) {
        return new RequestBuilder<>(context, uri.toString());
    }
}
