/*
 * Dagger members injector for RatingsBottomSheetView: injectMembers takes a presenter from its
 * provider and writes it straight into the view's presenter field.
 */
package ru.torbetra.ratings.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingsBottomSheetView_MembersInjector implements MembersInjector<RatingsBottomSheetView> {
  private final Provider<RatingsPresenter> presenterProvider;

  public RatingsBottomSheetView_MembersInjector(Provider<RatingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RatingsBottomSheetView> create(
      Provider<RatingsPresenter> presenterProvider) {
    return new RatingsBottomSheetView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RatingsBottomSheetView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RatingsBottomSheetView instance, RatingsPresenter presenter) {
    // The field is assigned directly, so it has to stay non-private and visible from this package
    // for this line to compile.
    instance.presenter = presenter;
  }
}
