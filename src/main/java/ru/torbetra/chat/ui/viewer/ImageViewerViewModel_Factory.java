/*
 * Dagger factory for ImageViewerViewModel. get pulls an ImageViewerScreenIO from the provider
 * given to create and constructs a new view model with it, so the view model works with whichever
 * IO instance that provider returns.
 */
package ru.torbetra.chat.ui.viewer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  private final Provider<ImageViewerScreenIO> ioProvider;

  public ImageViewerViewModel_Factory(Provider<ImageViewerScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    return newInstance(ioProvider.get());
  }

  public static ImageViewerViewModel_Factory create(Provider<ImageViewerScreenIO> ioProvider) {
    return new ImageViewerViewModel_Factory(ioProvider);
  }

  public static ImageViewerViewModel newInstance(ImageViewerScreenIO io) {
    return new ImageViewerViewModel(io);
  }
}
