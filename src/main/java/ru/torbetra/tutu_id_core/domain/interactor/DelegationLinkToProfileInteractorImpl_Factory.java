/*
 * Dagger factory of DelegationLinkToProfileInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo;

/**
 * Holds one Provider per constructor argument. get() reads each provider at call time and hands
 * the values to newInstance, which calls the constructor in its parameter order: repo, then
 * config. Because create and newInstance are static, the graph can build the factory or the object
 * without holding an instance of its own.
 */
public final class DelegationLinkToProfileInteractorImpl_Factory implements Factory<DelegationLinkToProfileInteractorImpl> {
  private final Provider<DelegationLinkToProfileRepo> delegationLinkToProfileRepoProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  public DelegationLinkToProfileInteractorImpl_Factory(Provider<DelegationLinkToProfileRepo> delegationLinkToProfileRepoProvider, Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.delegationLinkToProfileRepoProvider = delegationLinkToProfileRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public DelegationLinkToProfileInteractorImpl get() {
    // The providers are asked on every call, so each object gets whatever the repo and config
    // providers yield at that moment.
    return newInstance(delegationLinkToProfileRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  public static DelegationLinkToProfileInteractorImpl_Factory create(javax.inject.Provider<DelegationLinkToProfileRepo> delegationLinkToProfileRepoProvider, javax.inject.Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new DelegationLinkToProfileInteractorImpl_Factory(delegationLinkToProfileRepoProvider, tutuIdCoreConfigProvider);
  }

  /**
   * The argument order must match the Kotlin constructor; swapping the two would not compile,
   * because their types differ.
   */
  public static DelegationLinkToProfileInteractorImpl newInstance(DelegationLinkToProfileRepo delegationLinkToProfileRepo, TutuIdCoreConfig tutuIdCoreConfig) {
    return new DelegationLinkToProfileInteractorImpl(delegationLinkToProfileRepo, tutuIdCoreConfig);
  }
}
