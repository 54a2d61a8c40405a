/*
 * Loads a car scheme picture into a view's background with Glide, choosing between two caching
 * paths. setImage passes the picture's src to loadPrimaryImage, which asks getUrlFromCdn whether
 * the source can be served from the configured CDN. If it can, the image is loaded once and cached
 * on disk. Otherwise a per-URL signature, kept as a JSON array in Prefs, keys the Glide cache.
 * When a stored signature exists, the cached copy is shown first and a fresh time-based signature
 * then forces a reload; the new signature is saved only after that reload succeeds. CarInfoTarget
 * applies each result and triggers the next step.
 */
package ru.torbetra.train.wizard.ui.main.order.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.core.di.TutuCoreComponentProviderKt;
import ru.torbetra.train.core.api.common.car.scheme.PictureData;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;

public class CarImageLoaderHelper {

    /**
     * Used both for Glide.with and to reach the core component that holds the current CDN URL; it
     * is filled by the app component in the constructor.
     */
    @Inject
    Context context;
    @Inject
    Prefs prefs;

    /**
     * Injection happens here, so context and prefs are set before any method can use them.
     */
    public CarImageLoaderHelper() {
        TrainAppInjector.INSTANCE.getAppComponent().inject(this);
    }

    public void setImage(View targetView, PictureData pictureData) {
        loadPrimaryImage(pictureData.getSrc(), targetView);
    }

    private void loadPrimaryImage(String url, View targetView) {
        String cdnUrl = getUrlFromCdn(url);
        // CDN images rely on the disk cache alone: no signature is read or written for them.
        if (cdnUrl != null) {
            ((RequestBuilder) Glide.with(context)
                    .load(cdnUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(new CarInfoTarget(targetView));
        } else {
            // Null when this URL has never finished a signed load; a non-null value is the key of
            // the copy already in Glide's disk cache.
            String currentSignature = getSignature(url);
            String newSignature = generateSignature();
            // The signature is saved only once a load under it reaches onResourceReady, so a
            // failed load leaves the previous key in place.
            CarInfoTarget newTarget = new CarInfoTarget(targetView,
                    () -> setSignature(url, newSignature));
            if (currentSignature == null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                        .signature(new ObjectKey(newSignature))).into(newTarget);
            } else {
                // Show the cached image first, then reload it under a fresh signature
                CarInfoTarget carInfoTarget = new CarInfoTarget(targetView, () -> {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                            .signature(new ObjectKey(newSignature))).into(newTarget);
                });
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                        .signature(new ObjectKey(currentSignature))).into(carInfoTarget);
            }
        }
    }

    /**
     * Returns the URL to load from the CDN, or null when src is absolute on another host. For
     * example, src "/cars/a.png" becomes the CDN URL followed by "cars/a.png", so the joined URL
     * has a slash between the two parts only when the CDN URL ends with one.
     */
    private String getUrlFromCdn(String src) {
        String currentCDNUrl = TutuCoreComponentProviderKt.getTutuCoreComponent(context).getServerConfig().getCurrentCDNUrl();
        boolean isRelativeSrc = isRelativeSrc(src);
        if (isRelativeSrc) {
            // Drop the leading slash of src before appending it to the CDN URL
            return currentCDNUrl + src.substring(1);
        } else {
            // An absolute src is used as is only when its host matches the CDN host.
            boolean hostsEqual = areHostsEqual(currentCDNUrl, src);
            return hostsEqual ? src : null;
        }
    }

    /**
     * Linear scan of the stored JSON array; the first entry whose url matches wins.
     */
    private String getSignature(String url) {
        Gson gson = new GsonBuilder().create();
        SignatureItem[] array = gson.fromJson(prefs.getCarImageCachingSignaturesJson(), SignatureItem[].class);
        for (SignatureItem signatureItem : array) {
            if (signatureItem.url.equals(url)) {
                return signatureItem.signature;
            }
        }
        return null;
    }

    /**
     * Current time in milliseconds as a decimal string, so each new load gets a key that differs
     * from older ones unless it falls in the same millisecond.
     */
    private String generateSignature() {
        return "" + System.currentTimeMillis();
    }

    /**
     * Rewrites the whole stored array: it finds the entry for url, replaces it or appends a new
     * one, then saves the JSON back.
     */
    private void setSignature(String url, String newSignature) {
        Gson gson = new GsonBuilder().create();
        List<SignatureItem> changedSignatureItems = new ArrayList<>();
        changedSignatureItems
                .addAll(Arrays.asList(gson
                        .fromJson(prefs.getCarImageCachingSignaturesJson(), SignatureItem[].class)));
        // After the loop, i is the index of the first match, or the list size when nothing
        // matches. For example, with two entries and no match, i ends at 2 and the new entry is
        // appended.
        int i = 0;
        while (i < changedSignatureItems.size()) {
            SignatureItem one = changedSignatureItems.get(i);
            if (one.url.equals(url)) {
                break;
            }
            i++;
        }
        if (i < changedSignatureItems.size()) {
            changedSignatureItems.set(i, new SignatureItem(url, newSignature));
        } else {
            changedSignatureItems.add(new SignatureItem(url, newSignature));
        }
        String jsonChanged = gson.toJson(changedSignatureItems);
        prefs.setCarImageCachingSignaturesJson(jsonChanged);
    }

    /**
     * Compares only hosts, not scheme or path; any exception while parsing or comparing yields
     * false.
     */
    private boolean areHostsEqual(String cdnUrl, String src) {
        try {
            String cdnUrlHost = Uri.parse(cdnUrl).getHost();
            String cfgUrlHost = Uri.parse(src).getHost();
            return cdnUrlHost.equals(cfgUrlHost);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null src is treated as not relative.
     */
    private boolean isRelativeSrc(String src) {
        return src != null && src.startsWith("/");
    }

    interface TargetOnReadyCallback {
        void onReady();
    }

    /**
     * Gson maps the private fields url and signature by name to and from the JSON stored in Prefs.
     */
    private static class SignatureItem {
        public SignatureItem(String url, String signature) {
            this.url = url;
            this.signature = signature;
        }

        private String url;
        private String signature;
    }

    /**
     * Glide target that paints the loaded drawable as the view's background and then runs an
     * optional callback; load failures and cleared resources leave the background as it was.
     */
    private static class CarInfoTarget extends CustomViewTarget<View, Drawable> {
        private TargetOnReadyCallback callback;

        public CarInfoTarget(View view) {
            this(view, null);
        }

        public CarInfoTarget(View view, TargetOnReadyCallback callback) {
            super(view);
            this.callback = callback;
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
        }

        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            // getCurrent unwraps container drawables, such as state lists, to the drawable they
            // currently show.
            getView().setBackground(drawable.getCurrent());
            // The callback runs after the background is set, so in the two-step path the cached
            // image is already visible while the fresh load starts.
            if (callback != null) {
                callback.onReady();
            }
        }
    }
}
