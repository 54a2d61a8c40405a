/*
 * Produces AbManagerInteractorImpl objects for Dagger from an AbRepository, a DebugAbRepo and an
 * ApplicationInfoProvider, each taken from its own provider. The component wraps this factory in
 * DoubleCheck, so there only the first get call builds an interactor.
 */
package ru.torbetra.debugmenu.ab.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.repo.AbRepository;
import ru.torbetra.ab.api.domain.repo.DebugAbRepo;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class AbManagerInteractorImpl_Factory implements Factory<AbManagerInteractorImpl> {
  private final Provider<AbRepository> repoProvider;

  private final Provider<DebugAbRepo> debugRepoProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public AbManagerInteractorImpl_Factory(Provider<AbRepository> repoProvider,
      Provider<DebugAbRepo> debugRepoProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.repoProvider = repoProvider;
    this.debugRepoProvider = debugRepoProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Reads all three providers on every call and returns a new interactor each time, with no
   * caching at this level.
   */
  @Override
  public AbManagerInteractorImpl get() {
    return newInstance(repoProvider.get(), debugRepoProvider.get(), applicationInfoProvider.get());
  }

  public static AbManagerInteractorImpl_Factory create(Provider<AbRepository> repoProvider,
      Provider<DebugAbRepo> debugRepoProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new AbManagerInteractorImpl_Factory(repoProvider, debugRepoProvider, applicationInfoProvider);
  }

  /**
   * Takes arguments in constructor order, repository first. Swapping the provider arguments in
   * create would not compile, since the types differ.
   */
  public static AbManagerInteractorImpl newInstance(AbRepository repo, DebugAbRepo debugRepo,
      ApplicationInfoProvider applicationInfoProvider) {
    return new AbManagerInteractorImpl(repo, debugRepo, applicationInfoProvider);
  }
}
