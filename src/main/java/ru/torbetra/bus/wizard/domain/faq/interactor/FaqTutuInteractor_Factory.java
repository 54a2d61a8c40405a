/*
 * Lets Dagger build FaqTutuInteractor. get() pulls a FaqRepository from the stored provider and
 * passes it to newInstance, which calls the injected constructor.
 */
package ru.torbetra.bus.wizard.domain.faq.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.data.faq.repository.FaqRepository;

public final class FaqTutuInteractor_Factory implements Factory<FaqTutuInteractor> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqTutuInteractor_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqTutuInteractor get() {
    // No instance is cached here, so each get() creates a new FaqTutuInteractor and asks the
    // provider for a repository again.
    return newInstance(faqRepositoryProvider.get());
  }

  public static FaqTutuInteractor_Factory create(
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqTutuInteractor_Factory(faqRepositoryProvider);
  }

  public static FaqTutuInteractor newInstance(FaqRepository faqRepository) {
    return new FaqTutuInteractor(faqRepository);
  }
}
