/*
 * Assembles the image viewer screen's object graph. A caller gets a Builder, supplies the
 * ImageViewerScreenDependencies, and build() returns a component whose getViewModel hands out one
 * ImageViewerViewModel per component. The view model's ImageViewerScreenIO is read from the
 * dependencies through GetIoProvider only when the view model is first built.
 */
package ru.torbetra.chat.di.viewer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.chat.ui.viewer.ImageViewerScreenIO;
import ru.torbetra.chat.ui.viewer.ImageViewerViewModel;
import ru.torbetra.chat.ui.viewer.ImageViewerViewModel_Factory;

@SuppressWarnings("unchecked")
public final class DaggerImageViewerScreenComponent {
  private DaggerImageViewerScreenComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ImageViewerScreenDependencies imageViewerScreenDependencies;

    private Builder() {}

    public Builder imageViewerScreenDependencies(
        ImageViewerScreenDependencies imageViewerScreenDependencies) {
      // checkNotNull rejects a null argument here, so the failure shows at this call rather than
      // later in build().
      this.imageViewerScreenDependencies = Preconditions.checkNotNull(imageViewerScreenDependencies);
      return this;
    }

    public ImageViewerScreenComponent build() {
      // Throws if imageViewerScreenDependencies was never set. Each build() call makes a new
      // component with its own view model cache.
      Preconditions.checkBuilderRequirement(imageViewerScreenDependencies, ImageViewerScreenDependencies.class);
      return new ImageViewerScreenComponentImpl(imageViewerScreenDependencies);
    }
  }

  private static final class ImageViewerScreenComponentImpl implements ImageViewerScreenComponent {
    private final ImageViewerScreenComponentImpl imageViewerScreenComponentImpl = this;

    private Provider<ImageViewerScreenIO> getIoProvider;

    private Provider<ImageViewerViewModel> imageViewerViewModelProvider;

    private ImageViewerScreenComponentImpl(ImageViewerScreenDependencies imageViewerScreenDependenciesParam) {

      initialize(imageViewerScreenDependenciesParam);

    }

    private void initialize(final ImageViewerScreenDependencies imageViewerScreenDependenciesParam) {
      this.getIoProvider = new GetIoProvider(imageViewerScreenDependenciesParam);
      // getIoProvider must be assigned before this line because the factory captures it.
      // DoubleCheck.provider makes the view model a single instance per component: the first
      // getViewModel call builds it and later calls return the same object.
      this.imageViewerViewModelProvider = DoubleCheck.provider(ImageViewerViewModel_Factory.create(getIoProvider));
    }

    @Override
    public ImageViewerViewModel getViewModel() {
      return imageViewerViewModelProvider.get();
    }

    private static final class GetIoProvider implements Provider<ImageViewerScreenIO> {
      private final ImageViewerScreenDependencies imageViewerScreenDependencies;

      GetIoProvider(ImageViewerScreenDependencies imageViewerScreenDependencies) {
        this.imageViewerScreenDependencies = imageViewerScreenDependencies;
      }

      @Override
      public ImageViewerScreenIO get() {
        // getIo is called only when the view model is first created, not when the component is
        // built. A null result throws through checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(imageViewerScreenDependencies.getIo());
      }
    }
  }
}
