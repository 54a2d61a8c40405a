/*
 * Dagger members injector for SupportSinglePresenter. It writes the package-visible
 * supportInteractor field. Because the activity creates the presenter itself, this injection must
 * run before any email click reaches the interactor.
 */
package ru.torbetra.bus.wizard.presentation.support.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.bus_core.domain.support.interactor.SupportInteractor;

public final class SupportSinglePresenter_MembersInjector implements MembersInjector<SupportSinglePresenter> {
  private final Provider<SupportInteractor> supportInteractorProvider;

  public SupportSinglePresenter_MembersInjector(
      Provider<SupportInteractor> supportInteractorProvider) {
    this.supportInteractorProvider = supportInteractorProvider;
  }

  public static MembersInjector<SupportSinglePresenter> create(
      Provider<SupportInteractor> supportInteractorProvider) {
    return new SupportSinglePresenter_MembersInjector(supportInteractorProvider);
  }

  @Override
  public void injectMembers(SupportSinglePresenter instance) {
    // The provider is asked anew on each injectMembers call; whether that returns a shared
    // instance depends on the provider's binding.
    injectSupportInteractor(instance, supportInteractorProvider.get());
  }

  /**
   * Static so that a component holding an interactor can set the field directly; no null check is
   * made, so a null interactor is stored as given.
   */
  public static void injectSupportInteractor(
      SupportSinglePresenter instance, SupportInteractor supportInteractor) {
    instance.supportInteractor = supportInteractor;
  }
}
