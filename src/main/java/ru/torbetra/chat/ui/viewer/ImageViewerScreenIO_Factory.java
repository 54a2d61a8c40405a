/*
 * Dagger factory for ImageViewerScreenIO, which has no inputs. create returns one factory from a
 * holder class initialised on first access, and get makes a new IO on each call.
 */
package ru.torbetra.chat.ui.viewer;

import dagger.internal.Factory;

public final class ImageViewerScreenIO_Factory implements Factory<ImageViewerScreenIO> {
  @Override
  public ImageViewerScreenIO get() {
    return newInstance();
  }

  public static ImageViewerScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageViewerScreenIO newInstance() {
    return new ImageViewerScreenIO();
  }

  private static final class InstanceHolder {
    private static final ImageViewerScreenIO_Factory INSTANCE = new ImageViewerScreenIO_Factory();
  }
}
