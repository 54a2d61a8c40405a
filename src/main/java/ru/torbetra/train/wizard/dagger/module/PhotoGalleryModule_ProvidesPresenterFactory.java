/*
 * Supplies the photo-gallery presenter to Dagger. It stores the module and three providers,
 * resolves the providers only when get runs, and forwards the values by position to the module.
 * The module's result is checked for null before it is returned.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryContract;

public final class PhotoGalleryModule_ProvidesPresenterFactory implements Factory<PhotoGalleryContract.Presenter> {
  private final PhotoGalleryModule module;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PhotoGalleryModule_ProvidesPresenterFactory(PhotoGalleryModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.trainServiceProvider = trainServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public PhotoGalleryContract.Presenter get() {
    // Resolves the service, schedulers and resources at call time. Each call reaches the module,
    // whose providesPresenter creates a new PhotoGalleryPresenter every time.
    return providesPresenter(module, trainServiceProvider.get(), rxSchedulersProvider.get(), resourceManagerProvider.get());
  }

  public static PhotoGalleryModule_ProvidesPresenterFactory create(PhotoGalleryModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // Only wraps the arguments; no provider is queried.
    return new PhotoGalleryModule_ProvidesPresenterFactory(module, trainServiceProvider, rxSchedulersProvider, resourceManagerProvider);
  }

  public static PhotoGalleryContract.Presenter providesPresenter(PhotoGalleryModule instance,
      TrainService trainService, RxSchedulers rxSchedulers, ResourceManager resourceManager) {
    // Throws a NullPointerException if the module returns null. Because the module always
    // constructs a presenter with new, that exception cannot be triggered by this module.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(trainService, rxSchedulers, resourceManager));
  }
}
