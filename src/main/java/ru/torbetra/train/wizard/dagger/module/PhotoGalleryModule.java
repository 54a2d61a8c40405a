/*
 * Binds a photo-gallery presenter to the view given at module construction. The presenter's
 * remaining dependencies come from the Dagger graph.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.Provides;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryContract;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryPresenter;

@dagger.Module
public class PhotoGalleryModule {

  private final PhotoGalleryContract.View view;

  public PhotoGalleryModule(PhotoGalleryContract.View view) {
    this.view = view;
  }

  /**
   * Every call creates a new PhotoGalleryPresenter, but all of them share the single view stored
   * in this module.
   */
  @Provides
  public PhotoGalleryContract.Presenter providesPresenter(TrainService trainService,
      RxSchedulers rxSchedulers, ResourceManager resourceManager) {
    return new PhotoGalleryPresenter(view, trainService, rxSchedulers, resourceManager);
  }
}
