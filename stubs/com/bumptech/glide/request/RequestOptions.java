/*
 * Stand-in for Glide's RequestOptions (see ../Glide.java): the options that a request takes over
 * through RequestBuilder.apply. Only the members that the project calls.
 */
package com.bumptech.glide.request;

public class RequestOptions {

    private boolean centerCrop;
    private boolean dontTransform;
    private int errorResId;
    private int placeholderResId;

    public RequestOptions centerCrop() {
        centerCrop = true;
        dontTransform = false;
        return this;
    }

    /** Shows the image as it is decoded, with no crop. */
    public RequestOptions dontTransform() {
        dontTransform = true;
        centerCrop = false;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorResId = resourceId;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderResId = resourceId;
        return this;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }
}
