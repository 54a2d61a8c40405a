/*
 * Dagger factory of CoreInteractorCommandManagerImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.command;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Holds one provider for each constructor argument of CoreInteractorCommandManagerImpl and
 * resolves all six again on each get(). Every call therefore builds a separate manager with
 * whatever instances the providers hand out at that moment.
 */
public final class CoreInteractorCommandManagerImpl_Factory implements Factory<CoreInteractorCommandManagerImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The command coroutine scope is resolved through a provider like the other dependencies.
   * Whether two managers share one scope, and so whether cancelCommandScope on one affects the
   * other, depends on how this provider is bound.
   */
  private final Provider<CoroutineScope> commandScopeProvider;

  private final Provider<AuthResultCommandErrorBuilder> commandAuthErrorBuilderProvider;

  private final Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created or checked until
   * get() is invoked.
   */
  public CoreInteractorCommandManagerImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<CoroutineScope> commandScopeProvider, Provider<AuthResultCommandErrorBuilder> commandAuthErrorBuilderProvider, Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.commandScopeProvider = commandScopeProvider;
    this.commandAuthErrorBuilderProvider = commandAuthErrorBuilderProvider;
    this.tutuIdDelegateHolderProvider = tutuIdDelegateHolderProvider;
  }

  @Override
  public CoreInteractorCommandManagerImpl get() {
    // Calls each provider's get() in constructor-parameter order and passes the results straight
    // to newInstance. If any provider throws, the call fails before a manager exists, and
    // providers earlier in the list have already been resolved.
    return newInstance(currentAccountCredentialRepoProvider.get(), tutuIdAccountManagerProvider.get(), dispatchersProviderProvider.get(), commandScopeProvider.get(), commandAuthErrorBuilderProvider.get(), tutuIdDelegateHolderProvider.get());
  }

  /**
   * Same as the constructor: wraps the six providers unchanged and resolves nothing. The argument
   * order must match the constructor, because the parameters are passed through by position.
   */
  public static CoreInteractorCommandManagerImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<DispatchersProvider> dispatchersProviderProvider, javax.inject.Provider<CoroutineScope> commandScopeProvider, javax.inject.Provider<AuthResultCommandErrorBuilder> commandAuthErrorBuilderProvider, javax.inject.Provider<TutuIdDelegateHolder> tutuIdDelegateHolderProvider) {
    return new CoreInteractorCommandManagerImpl_Factory(currentAccountCredentialRepoProvider, tutuIdAccountManagerProvider, dispatchersProviderProvider, commandScopeProvider, commandAuthErrorBuilderProvider, tutuIdDelegateHolderProvider);
  }

  /**
   * Builds a manager directly from six ready dependencies without going through providers. The
   * argument order mirrors the manager's constructor, and get() funnels through here.
   */
  public static CoreInteractorCommandManagerImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, TutuIdAccountManager tutuIdAccountManager, DispatchersProvider dispatchersProvider, CoroutineScope commandScope, AuthResultCommandErrorBuilder commandAuthErrorBuilder, TutuIdDelegateHolder tutuIdDelegateHolder) {
    return new CoreInteractorCommandManagerImpl(currentAccountCredentialRepo, tutuIdAccountManager, dispatchersProvider, commandScope, commandAuthErrorBuilder, tutuIdDelegateHolder);
  }
}
