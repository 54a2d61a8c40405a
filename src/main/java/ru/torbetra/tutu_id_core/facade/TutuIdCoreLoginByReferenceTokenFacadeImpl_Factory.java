/*
 * Dagger factory of TutuIdCoreLoginByReferenceTokenFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Dagger's component uses this as the provider of TutuIdCoreLoginByReferenceTokenFacadeImpl;
 * nothing is cached here, so two get() calls yield two separate facades.
 */
public final class TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory implements Factory<TutuIdCoreLoginByReferenceTokenFacadeImpl> {
  /**
   * Queried on each get() rather than once at construction, so this provider's own scoping decides
   * whether facades share one command manager.
   */
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreLoginByReferenceTokenFacadeImpl get() {
    return newInstance(commandManagerProvider.get());
  }

  /**
   * Static entry for wiring code; it does exactly what the public constructor does.
   */
  public static TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Lets a caller that already holds a command manager build the facade directly, with no provider
   * involved.
   */
  public static TutuIdCoreLoginByReferenceTokenFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreLoginByReferenceTokenFacadeImpl(commandManager);
  }
}
