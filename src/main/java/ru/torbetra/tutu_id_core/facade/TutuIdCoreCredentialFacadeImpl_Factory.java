/*
 * Dagger factory of TutuIdCoreCredentialFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Stores providers, not dependencies, so nothing is resolved until get() is called; it takes the
 * same two dependencies, in the same order, as the common facade factory.
 */
public final class TutuIdCoreCredentialFacadeImpl_Factory implements Factory<TutuIdCoreCredentialFacadeImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreCredentialFacadeImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreCredentialFacadeImpl get() {
    // Each get() asks both providers again and constructs a new TutuIdCoreCredentialFacadeImpl;
    // any reuse of the repo or manager comes from how their providers are bound.
    return newInstance(currentAccountCredentialRepoProvider.get(), commandManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory; nothing is built yet.
   */
  public static TutuIdCoreCredentialFacadeImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreCredentialFacadeImpl_Factory(currentAccountCredentialRepoProvider, commandManagerProvider);
  }

  /**
   * Builds the facade straight from ready dependencies, bypassing the providers; get() delegates
   * here, so construction lives in one place.
   */
  public static TutuIdCoreCredentialFacadeImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreCredentialFacadeImpl(currentAccountCredentialRepo, commandManager);
  }
}
