/*
 * Dagger factory of TutuIdCoreUpgradeSecurityLevelFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Supplies TutuIdCoreUpgradeSecurityLevelFacadeImpl to the Dagger graph. It keeps only the command
 * manager provider and builds a new facade on request, so it caches nothing between calls.
 */
public final class TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory implements Factory<TutuIdCoreUpgradeSecurityLevelFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreUpgradeSecurityLevelFacadeImpl get() {
    // The command manager comes from the provider at this moment, which picks up whatever scoping
    // the provider applies.
    return newInstance(commandManagerProvider.get());
  }

  /**
   * Static wiring entry; it is the same as calling the constructor with this provider.
   */
  public static TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Builds the facade directly from a command manager the caller already holds.
   */
  public static TutuIdCoreUpgradeSecurityLevelFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreUpgradeSecurityLevelFacadeImpl(commandManager);
  }
}
