/*
 * Stand-in for Glide (com.bumptech.glide), which no registry serves: only the members that the
 * project calls. It loads an image URL on a background thread with HttpURLConnection, decodes it
 * and shows it in the ImageView; on failure it shows the error drawable, if one was given.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
