/*
 * Dagger factory of TutuIdCoreEmailPhoneAddFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Single-dependency factory: the facade needs only the command manager.
 */
public final class TutuIdCoreEmailPhoneAddFacadeImpl_Factory implements Factory<TutuIdCoreEmailPhoneAddFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreEmailPhoneAddFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreEmailPhoneAddFacadeImpl get() {
    // Builds a new facade on each call, taking the manager from its provider each time.
    return newInstance(commandManagerProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; no instance is built yet.
   */
  public static TutuIdCoreEmailPhoneAddFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreEmailPhoneAddFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Constructs the facade directly from a ready manager; get() passes through here.
   */
  public static TutuIdCoreEmailPhoneAddFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreEmailPhoneAddFacadeImpl(commandManager);
  }
}
