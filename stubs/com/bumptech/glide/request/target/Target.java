/*
 * Stand-in for Glide's Target (see Glide.java): what a load goes into; the project calls no member
 * of it.
 */
package com.bumptech.glide.request.target;

public interface Target<R> {
}
