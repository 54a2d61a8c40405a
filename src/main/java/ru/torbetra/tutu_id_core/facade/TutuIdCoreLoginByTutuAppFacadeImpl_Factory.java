/*
 * Dagger factory of TutuIdCoreLoginByTutuAppFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate;

/**
 * Holds one provider per facade collaborator. The constructor, create and newInstance all take
 * them in the facade's own parameter order, command manager first and then delegate, so all of
 * them must change together when the facade gains a dependency.
 */
public final class TutuIdCoreLoginByTutuAppFacadeImpl_Factory implements Factory<TutuIdCoreLoginByTutuAppFacadeImpl> {
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  private final Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateProvider;

  public TutuIdCoreLoginByTutuAppFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider, Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateProvider) {
    this.commandManagerProvider = commandManagerProvider;
    this.loginByTutuAppFlowDelegateProvider = loginByTutuAppFlowDelegateProvider;
  }

  @Override
  public TutuIdCoreLoginByTutuAppFacadeImpl get() {
    // Both providers are asked on every get(), command manager first. Each facade therefore gets
    // whatever the two providers return at that moment, fresh objects unless those providers are
    // scoped.
    return newInstance(commandManagerProvider.get(), loginByTutuAppFlowDelegateProvider.get());
  }

  /**
   * Static wiring entry; it is equivalent to the public constructor with the same two providers.
   */
  public static TutuIdCoreLoginByTutuAppFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider, javax.inject.Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateProvider) {
    return new TutuIdCoreLoginByTutuAppFacadeImpl_Factory(commandManagerProvider, loginByTutuAppFlowDelegateProvider);
  }

  /**
   * Builds the facade straight from ready objects, skipping both providers.
   */
  public static TutuIdCoreLoginByTutuAppFacadeImpl newInstance(CoreInteractorCommandManager commandManager, LoginByTutuAppFlowDelegate loginByTutuAppFlowDelegate) {
    return new TutuIdCoreLoginByTutuAppFacadeImpl(commandManager, loginByTutuAppFlowDelegate);
  }
}
