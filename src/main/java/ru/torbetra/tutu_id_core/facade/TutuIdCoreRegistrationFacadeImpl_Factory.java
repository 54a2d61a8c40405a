/*
 * Dagger factory of TutuIdCoreRegistrationFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Supplies TutuIdCoreRegistrationFacadeImpl to the Dagger graph. It stores only the provider,
 * never a built facade, so repeated get() calls produce distinct objects.
 */
public final class TutuIdCoreRegistrationFacadeImpl_Factory implements Factory<TutuIdCoreRegistrationFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreRegistrationFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreRegistrationFacadeImpl get() {
    // The provider is read on every call, so a scoped command manager is shared by all facades and
    // an unscoped one is not.
    return newInstance(commandManagerProvider.get());
  }

  /**
   * Static wiring entry that just calls the constructor.
   */
  public static TutuIdCoreRegistrationFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreRegistrationFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Builds the registration facade from a command manager the caller already owns, without a
   * provider.
   */
  public static TutuIdCoreRegistrationFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreRegistrationFacadeImpl(commandManager);
  }
}
