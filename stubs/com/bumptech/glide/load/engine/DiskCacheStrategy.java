/*
 * Stand-in for Glide's DiskCacheStrategy (see com/bumptech/glide/Glide.java): the values that
 * the project names.
 */
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL, NONE, DATA, RESOURCE, AUTOMATIC
}
