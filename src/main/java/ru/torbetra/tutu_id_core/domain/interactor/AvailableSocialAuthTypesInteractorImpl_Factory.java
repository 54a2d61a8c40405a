/*
 * Dagger factory of AvailableSocialAuthTypesInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo;

/**
 * Keeps the repo and config providers. Every get() builds a new
 * AvailableSocialAuthTypesInteractorImpl from fresh provider calls.
 */
public final class AvailableSocialAuthTypesInteractorImpl_Factory implements Factory<AvailableSocialAuthTypesInteractorImpl> {
  private final Provider<AvailableSocialAuthTypesRepo> availableSocialAuthTypesRepoProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  /**
   * Stores both providers unchanged; nothing is resolved while the factory is being built.
   */
  public AvailableSocialAuthTypesInteractorImpl_Factory(Provider<AvailableSocialAuthTypesRepo> availableSocialAuthTypesRepoProvider, Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.availableSocialAuthTypesRepoProvider = availableSocialAuthTypesRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public AvailableSocialAuthTypesInteractorImpl get() {
    // Resolves the repo first and then the config, matching the order of the Kotlin constructor's
    // parameters.
    return newInstance(availableSocialAuthTypesRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * This static factory only wraps the two providers and is used in place of the constructor.
   */
  public static AvailableSocialAuthTypesInteractorImpl_Factory create(javax.inject.Provider<AvailableSocialAuthTypesRepo> availableSocialAuthTypesRepoProvider, javax.inject.Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new AvailableSocialAuthTypesInteractorImpl_Factory(availableSocialAuthTypesRepoProvider, tutuIdCoreConfigProvider);
  }

  /**
   * Builds the interactor from ready instances and skips the providers entirely.
   */
  public static AvailableSocialAuthTypesInteractorImpl newInstance(AvailableSocialAuthTypesRepo availableSocialAuthTypesRepo, TutuIdCoreConfig tutuIdCoreConfig) {
    return new AvailableSocialAuthTypesInteractorImpl(availableSocialAuthTypesRepo, tutuIdCoreConfig);
  }
}
