/*
 * Builds AbCampaignsManagerImpl instances from three providers held in final fields. The
 * AbRepository and DebugBuildProvider are resolved as soon as get() runs. The DebugAbRepo is
 * handed over as a Lazy, so resolving it is left to the manager.
 */
package ru.torbetra.ab.impl.domain;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.repo.AbRepository;
import ru.torbetra.ab.api.domain.repo.DebugAbRepo;
import ru.torbetra.ab.impl.DebugBuildProvider;

public final class AbCampaignsManagerImpl_Factory implements Factory<AbCampaignsManagerImpl> {
  private final Provider<AbRepository> repoProvider;

  private final Provider<DebugAbRepo> debugRepoLazyProvider;

  private final Provider<DebugBuildProvider> debugBuildProvider;

  public AbCampaignsManagerImpl_Factory(Provider<AbRepository> repoProvider,
      Provider<DebugAbRepo> debugRepoLazyProvider, Provider<DebugBuildProvider> debugBuildProvider) {
    this.repoProvider = repoProvider;
    this.debugRepoLazyProvider = debugRepoLazyProvider;
    this.debugBuildProvider = debugBuildProvider;
  }

  @Override
  public AbCampaignsManagerImpl get() {
    // DoubleCheck.lazy wraps the provider so the debug repository is created on the first
    // Lazy.get() only and then cached; each get() here makes a new Lazy and a new manager.
    return newInstance(repoProvider.get(), DoubleCheck.lazy(debugRepoLazyProvider), debugBuildProvider.get());
  }

  public static AbCampaignsManagerImpl_Factory create(Provider<AbRepository> repoProvider,
      Provider<DebugAbRepo> debugRepoLazyProvider, Provider<DebugBuildProvider> debugBuildProvider) {
    return new AbCampaignsManagerImpl_Factory(repoProvider, debugRepoLazyProvider, debugBuildProvider);
  }

  /**
   * Takes plain values plus a Lazy, so a caller holding ready objects can build a manager without
   * any providers.
   */
  public static AbCampaignsManagerImpl newInstance(AbRepository repo, Lazy<DebugAbRepo> debugRepoLazy,
      DebugBuildProvider debugBuildProvider) {
    return new AbCampaignsManagerImpl(repo, debugRepoLazy, debugBuildProvider);
  }
}
