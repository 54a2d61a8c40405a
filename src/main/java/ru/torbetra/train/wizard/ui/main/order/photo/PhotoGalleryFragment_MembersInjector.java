/*
 * Sets a PhotoGalleryFragment's presenter field through Dagger's MembersInjector contract. The
 * provider is stored by the constructor or by create. Each injectMembers call runs get() once and
 * writes the result with the static injectPresenter, which requires the field to be non-private
 * and reachable from this package.
 */
package ru.torbetra.train.wizard.ui.main.order.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryContract;

public final class PhotoGalleryFragment_MembersInjector implements MembersInjector<PhotoGalleryFragment> {
    private final Provider<PhotoGalleryContract.Presenter> presenterProvider;

    public PhotoGalleryFragment_MembersInjector(
            Provider<PhotoGalleryContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PhotoGalleryFragment> create(
            Provider<PhotoGalleryContract.Presenter> presenterProvider) {
        return new PhotoGalleryFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PhotoGalleryFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PhotoGalleryFragment instance, PhotoGalleryContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
