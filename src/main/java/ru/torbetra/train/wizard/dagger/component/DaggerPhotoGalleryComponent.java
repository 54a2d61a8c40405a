/*
 * Injects a PhotoGalleryFragment with its presenter, built from a required PhotoGalleryModule and
 * services taken from a parent MainActivityComponent. No value is cached, so each injection builds
 * a new presenter.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.PhotoGalleryModule;
import ru.torbetra.train.wizard.dagger.module.PhotoGalleryModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryContract;
import ru.torbetra.train.wizard.ui.main.order.photo.PhotoGalleryFragment;
import ru.torbetra.train.wizard.ui.main.order.photo.PhotoGalleryFragment_MembersInjector;

public final class DaggerPhotoGalleryComponent {
  private DaggerPhotoGalleryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PhotoGalleryModule photoGalleryModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder photoGalleryModule(PhotoGalleryModule photoGalleryModule) {
      this.photoGalleryModule = Preconditions.checkNotNull(photoGalleryModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Both inputs are required; build() throws IllegalStateException if either was never set, and
     * the setters already reject null.
     */
    public PhotoGalleryComponent build() {
      Preconditions.checkBuilderRequirement(photoGalleryModule, PhotoGalleryModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new PhotoGalleryComponentImpl(photoGalleryModule, mainActivityComponent);
    }
  }

  private static final class PhotoGalleryComponentImpl implements PhotoGalleryComponent {
    private final PhotoGalleryModule photoGalleryModule;

    private final MainActivityComponent mainActivityComponent;

    private final PhotoGalleryComponentImpl photoGalleryComponentImpl = this;

    private PhotoGalleryComponentImpl(PhotoGalleryModule photoGalleryModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.photoGalleryModule = photoGalleryModuleParam;
      this.mainActivityComponent = mainActivityComponentParam;
    }

    /**
     * Builds a new presenter on every call; the train service, schedulers and resource manager
     * come from the parent, and a null from any of them throws a NullPointerException before the
     * module is called.
     */
    private PhotoGalleryContract.Presenter presenter() {
      return PhotoGalleryModule_ProvidesPresenterFactory.providesPresenter(photoGalleryModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
    }

    @Override
    public void inject(PhotoGalleryFragment fragment) {
      injectPhotoGalleryFragment(fragment);
    }

    /**
     * The presenter is the only member set, and each inject call gives the fragment its own fresh
     * presenter.
     */
    private PhotoGalleryFragment injectPhotoGalleryFragment(PhotoGalleryFragment instance) {
      PhotoGalleryFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
