/*
 * Dagger factory of TutuIdCoreResetPasswordFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Supplies TutuIdCoreResetPasswordFacadeImpl to the Dagger graph. Like the other facade factories,
 * it wraps a single command manager provider and builds nothing until get() is called.
 */
public final class TutuIdCoreResetPasswordFacadeImpl_Factory implements Factory<TutuIdCoreResetPasswordFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreResetPasswordFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreResetPasswordFacadeImpl get() {
    // Each call fetches the command manager anew from the provider and then delegates to
    // newInstance.
    return newInstance(commandManagerProvider.get());
  }

  /**
   * Static wiring entry; it is the same as calling the constructor.
   */
  public static TutuIdCoreResetPasswordFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreResetPasswordFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Direct construction path for a caller that already has the command manager.
   */
  public static TutuIdCoreResetPasswordFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreResetPasswordFacadeImpl(commandManager);
  }
}
