/*
 * Stand-in for Glide's RequestBuilder (see Glide.java): downloads and decodes the image off the
 * main thread and sets it on the target view on the main thread.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class RequestBuilder<TranscodeType> {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final Context context;
    private final String url;
    private boolean centerCrop;
    private int errorResId;
    private int placeholderResId;
    private Drawable placeholderDrawable;
    private RequestListener<TranscodeType> listener;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        centerCrop = true;
        return this;
    }

    /** The size to decode to; this stand-in decodes the whole image and lets the view scale it. */
    public RequestBuilder<TranscodeType> override(int width, int height) {
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        errorResId = resourceId;
        return this;
    }

    /** Shown from the start of the load until the image arrives. */
    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        placeholderResId = resourceId;
        placeholderDrawable = null;
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderResId = 0;
        return this;
    }

    /** Takes over the options that were set: centre crop and the images for loading and failure. */
    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        if (options.isCenterCrop()) {
            centerCrop = true;
        }
        if (options.getErrorResId() != 0) {
            errorResId = options.getErrorResId();
        }
        if (options.getPlaceholderResId() != 0) {
            placeholder(options.getPlaceholderResId());
        }
        return this;
    }

    /** Told of the outcome before the view is; returning true keeps the view as it is. */
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        this.listener = listener;
        return this;
    }

    /** Nothing is cached on disk by this stand-in. */
    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** Loads the image off the calling thread; get() gives the drawable or throws the failure. */
    public Future<Drawable> submit() {
        return EXECUTOR.submit(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream stream = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap == null) {
                    throw new java.io.IOException("Can't decode " + url);
                }
                return (Drawable) new BitmapDrawable(context.getResources(), bitmap);
            } finally {
                connection.disconnect();
            }
        });
    }

    public void into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholderDrawable != null) {
            view.setImageDrawable(placeholderDrawable);
        } else if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (url.startsWith("file:")) {
                    bitmap = BitmapFactory.decodeFile(new java.io.File(java.net.URI.create(url)).getPath());
                } else if (url.startsWith("content:")) {
                    try (InputStream stream = context.getContentResolver().openInputStream(android.net.Uri.parse(url))) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream stream = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } finally {
                    connection.disconnect();
                }
                }
            } catch (Exception ignored) {
                // shown as a failure below
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                Target<TranscodeType> target = new Target<TranscodeType>() { };
                if (result != null) {
                    @SuppressWarnings("unchecked")
                    TranscodeType resource = (TranscodeType) new BitmapDrawable(context.getResources(), result);
                    if (listener == null || !listener.onResourceReady(resource, url, target, DataSource.REMOTE, true)) {
                        view.setImageBitmap(result);
                    }
                } else if (listener == null || !listener.onLoadFailed(new GlideException("Can't load " + url), url, target, true)) {
                    if (errorResId != 0) {
                        view.setImageResource(errorResId);
                    }
                }
            });
        });
    }
}
