/*
 * Stand-in for Glide's RequestListener (see Glide.java): told whether a load failed or succeeded;
 * returning true means the listener has handled the target itself.
 */
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
    boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
