/*
 * Dagger members injector for FaqPresenter: it takes a FaqInteractor from its Provider and writes
 * it into the presenter's @Inject field. The field has to be set before the first view attaches,
 * because the category load uses it.
 */
package ru.torbetra.bus.wizard.presentation.faq.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.domain.faq.interactor.FaqInteractor;

public final class FaqPresenter_MembersInjector implements MembersInjector<FaqPresenter> {
  private final Provider<FaqInteractor> faqInteractorProvider;

  public FaqPresenter_MembersInjector(Provider<FaqInteractor> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  public static MembersInjector<FaqPresenter> create(Provider<FaqInteractor> faqInteractorProvider) {
    return new FaqPresenter_MembersInjector(faqInteractorProvider);
  }

  @Override
  public void injectMembers(FaqPresenter instance) {
    // The provider is queried on each call; whether instances are shared is up to the binding's
    // scope.
    injectFaqInteractor(instance, faqInteractorProvider.get());
  }

  public static void injectFaqInteractor(
      FaqPresenter instance, FaqInteractor faqInteractor) {
    // The assignment works only because faqInteractor is package-visible and this class is in the
    // same package.
    instance.faqInteractor = faqInteractor;
  }
}
