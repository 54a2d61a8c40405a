/*
 * Dagger factory of TutuIdCoreSocialFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Supplies TutuIdCoreSocialFacadeImpl to the Dagger graph. No instance is held, so whether facades
 * share anything depends only on the command manager provider.
 */
public final class TutuIdCoreSocialFacadeImpl_Factory implements Factory<TutuIdCoreSocialFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  public TutuIdCoreSocialFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
  }

  @Override
  public TutuIdCoreSocialFacadeImpl get() {
    // The command manager is resolved at call time and handed to newInstance.
    return newInstance(commandManagerProvider.get());
  }

  /**
   * Static wiring entry; it is equivalent to the constructor.
   */
  public static TutuIdCoreSocialFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider) {
    return new TutuIdCoreSocialFacadeImpl_Factory(commandManagerProvider);
  }

  /**
   * Builds the social facade from an existing command manager, without a provider.
   */
  public static TutuIdCoreSocialFacadeImpl newInstance(CoreInteractorCommandManager commandManager) {
    return new TutuIdCoreSocialFacadeImpl(commandManager);
  }
}
