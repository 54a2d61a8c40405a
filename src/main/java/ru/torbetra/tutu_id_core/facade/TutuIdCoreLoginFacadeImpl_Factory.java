/*
 * Dagger factory of TutuIdCoreLoginFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Hands Dagger a TutuIdCoreLoginFacadeImpl on request; the factory keeps no instance, so any
 * sharing of facades depends on how the component wraps it.
 */
public final class TutuIdCoreLoginFacadeImpl_Factory implements Factory<TutuIdCoreLoginFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreLoginFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreLoginFacadeImpl get() {
    // The command manager is taken from its provider at this moment, not at factory construction.
    return newInstance(commandManagerProvider.get());
  }

  /**
   * Same as the public constructor; the component wires the factory through this method.
   */
  public static TutuIdCoreLoginFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreLoginFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Usable without a provider when a command manager is already at hand.
   */
  public static TutuIdCoreLoginFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreLoginFacadeImpl(commandManager);
  }
}
