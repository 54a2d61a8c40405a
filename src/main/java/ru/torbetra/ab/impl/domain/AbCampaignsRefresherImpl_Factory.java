/*
 * Builds AbCampaignsRefresherImpl instances the same way the manager factory does, from a
 * repository, a debug repository and a DebugBuildProvider. Only the debug repository is deferred.
 * Every get() returns a new refresher and does not reuse a previous one.
 */
package ru.torbetra.ab.impl.domain;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.repo.AbRepository;
import ru.torbetra.ab.api.domain.repo.DebugAbRepo;
import ru.torbetra.ab.impl.DebugBuildProvider;

public final class AbCampaignsRefresherImpl_Factory implements Factory<AbCampaignsRefresherImpl> {
  private final Provider<AbRepository> repoProvider;

  private final Provider<DebugAbRepo> debugRepoLazyProvider;

  private final Provider<DebugBuildProvider> debugBuildProvider;

  public AbCampaignsRefresherImpl_Factory(Provider<AbRepository> repoProvider,
      Provider<DebugAbRepo> debugRepoLazyProvider, Provider<DebugBuildProvider> debugBuildProvider) {
    this.repoProvider = repoProvider;
    this.debugRepoLazyProvider = debugRepoLazyProvider;
    this.debugBuildProvider = debugBuildProvider;
  }

  @Override
  public AbCampaignsRefresherImpl get() {
    // The repository and build provider are fetched now, while the debug repository is wrapped so
    // it is resolved at most once, on the refresher's first Lazy.get(), and never if that is not
    // called.
    return newInstance(repoProvider.get(), DoubleCheck.lazy(debugRepoLazyProvider), debugBuildProvider.get());
  }

  public static AbCampaignsRefresherImpl_Factory create(Provider<AbRepository> repoProvider,
      Provider<DebugAbRepo> debugRepoLazyProvider, Provider<DebugBuildProvider> debugBuildProvider) {
    return new AbCampaignsRefresherImpl_Factory(repoProvider, debugRepoLazyProvider, debugBuildProvider);
  }

  /**
   * The constructor needs the Lazy type, not a bare DebugAbRepo; callers supplying their own must
   * wrap it themselves.
   */
  public static AbCampaignsRefresherImpl newInstance(AbRepository repo, Lazy<DebugAbRepo> debugRepoLazy,
      DebugBuildProvider debugBuildProvider) {
    return new AbCampaignsRefresherImpl(repo, debugRepoLazy, debugBuildProvider);
  }
}
