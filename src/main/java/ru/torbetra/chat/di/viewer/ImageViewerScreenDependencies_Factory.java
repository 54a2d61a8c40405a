/*
 * Dagger factory for ImageViewerScreenDependencies. On every call, get asks the stored provider
 * for an ImageViewerScreenIO and wraps it in a new dependencies object. Two calls therefore give
 * two objects, and whether they share one IO is up to the provider.
 */
package ru.torbetra.chat.di.viewer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.chat.ui.viewer.ImageViewerScreenIO;

public final class ImageViewerScreenDependencies_Factory implements Factory<ImageViewerScreenDependencies> {
  private final Provider<ImageViewerScreenIO> ioProvider;

  public ImageViewerScreenDependencies_Factory(Provider<ImageViewerScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public ImageViewerScreenDependencies get() {
    return newInstance(ioProvider.get());
  }

  public static ImageViewerScreenDependencies_Factory create(Provider<ImageViewerScreenIO> ioProvider) {
    return new ImageViewerScreenDependencies_Factory(ioProvider);
  }

  public static ImageViewerScreenDependencies newInstance(ImageViewerScreenIO io) {
    return new ImageViewerScreenDependencies(io);
  }
}
