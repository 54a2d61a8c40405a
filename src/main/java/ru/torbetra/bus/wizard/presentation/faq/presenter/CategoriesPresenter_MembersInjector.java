/*
 * Dagger members injector that fills CategoriesPresenter's @Inject FaqInteractor field from a
 * Provider. A component calls injectMembers on an existing presenter, which sets the field before
 * the presenter loads categories.
 */
package ru.torbetra.bus.wizard.presentation.faq.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.domain.faq.interactor.FaqInteractor;

public final class CategoriesPresenter_MembersInjector
    implements MembersInjector<CategoriesPresenter> {
  private final Provider<FaqInteractor> faqInteractorProvider;

  public CategoriesPresenter_MembersInjector(Provider<FaqInteractor> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  public static MembersInjector<CategoriesPresenter> create(
      Provider<FaqInteractor> faqInteractorProvider) {
    return new CategoriesPresenter_MembersInjector(faqInteractorProvider);
  }

  @Override
  public void injectMembers(CategoriesPresenter instance) {
    // The provider is asked on every injectMembers call, so whether instances are shared depends
    // on how the binding is scoped.
    injectFaqInteractor(instance, faqInteractorProvider.get());
  }

  public static void injectFaqInteractor(
      CategoriesPresenter instance, FaqInteractor faqInteractor) {
    // Direct field assignment needs faqInteractor to be non-private and in the same package as
    // this class.
    instance.faqInteractor = faqInteractor;
  }
}
