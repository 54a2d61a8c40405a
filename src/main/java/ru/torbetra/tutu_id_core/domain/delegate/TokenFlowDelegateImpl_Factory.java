/*
 * Dagger factory of TokenFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo;

public final class TokenFlowDelegateImpl_Factory implements Factory<TokenFlowDelegateImpl> {
  /**
   * The provider fields follow the constructor's parameter order; get(), create() and
   * newInstance() all rely on that same order.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<ClientIdInteractor> clientIdInteractorProvider;

  private final Provider<IdentityFlowRepo> identityFlowRepoProvider;

  /**
   * Whether the in-memory account cache is one shared object depends on what this provider
   * returns; the factory passes on whatever get() gives.
   */
  private final Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

  /**
   * Native login and login through another app are separate interactors; the delegate tries the
   * second before the first.
   */
  private final Provider<NativeLoginInteractor> nativeLoginInteractorProvider;

  private final Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  /**
   * Remote config and local config come through separate providers, and the delegate reads both
   * before autologin.
   */
  private final Provider<TutuIdRemoteConfigRepo> tutuIdRemoteConfigRepoProvider;

  private final Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so building the factory creates no
   * dependency.
   */
  public TokenFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<ClientIdInteractor> clientIdInteractorProvider, Provider<IdentityFlowRepo> identityFlowRepoProvider, Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider, Provider<NativeLoginInteractor> nativeLoginInteractorProvider, Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<UserInfoInteractor> userInfoInteractorProvider, Provider<TutuIdRemoteConfigRepo> tutuIdRemoteConfigRepoProvider, Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider, Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.clientIdInteractorProvider = clientIdInteractorProvider;
    this.identityFlowRepoProvider = identityFlowRepoProvider;
    this.validatedAccountsInMemoryCacheProvider = validatedAccountsInMemoryCacheProvider;
    this.nativeLoginInteractorProvider = nativeLoginInteractorProvider;
    this.loginByAnotherTutuAppInteractorProvider = loginByAnotherTutuAppInteractorProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tutuIdRemoteConfigRepoProvider = tutuIdRemoteConfigRepoProvider;
    this.tutuIdCoreAnalyticsProvider = tutuIdCoreAnalyticsProvider;
    // All eleven fields are final and set once here, so a factory instance always uses the same
    // providers.
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  /**
   * get() is the Provider method Dagger calls; in this class, newInstance is the only place that
   * calls the constructor.
   */
  @Override
  public TokenFlowDelegateImpl get() {
    // Calls all eleven providers in parameter order and hands the instances to newInstance. Each
    // call builds a new delegate, and every dependency is resolved at that moment, not later.
    return newInstance(currentAccountCredentialRepoProvider.get(), clientIdInteractorProvider.get(), identityFlowRepoProvider.get(), validatedAccountsInMemoryCacheProvider.get(), nativeLoginInteractorProvider.get(), loginByAnotherTutuAppInteractorProvider.get(), tutuIdAccountManagerProvider.get(), userInfoInteractorProvider.get(), tutuIdRemoteConfigRepoProvider.get(), tutuIdCoreAnalyticsProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same eleven providers; it only forwards them.
   */
  public static TokenFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<ClientIdInteractor> clientIdInteractorProvider, javax.inject.Provider<IdentityFlowRepo> identityFlowRepoProvider, javax.inject.Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider, javax.inject.Provider<NativeLoginInteractor> nativeLoginInteractorProvider, javax.inject.Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<UserInfoInteractor> userInfoInteractorProvider, javax.inject.Provider<TutuIdRemoteConfigRepo> tutuIdRemoteConfigRepoProvider, javax.inject.Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider, javax.inject.Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new TokenFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, clientIdInteractorProvider, identityFlowRepoProvider, validatedAccountsInMemoryCacheProvider, nativeLoginInteractorProvider, loginByAnotherTutuAppInteractorProvider, tutuIdAccountManagerProvider, userInfoInteractorProvider, tutuIdRemoteConfigRepoProvider, tutuIdCoreAnalyticsProvider, tutuIdCoreConfigProvider);
  }

  /**
   * Lets a caller that already holds the instances build the delegate without any providers.
   */
  public static TokenFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, ClientIdInteractor clientIdInteractor, IdentityFlowRepo identityFlowRepo, ValidatedAccountsInMemoryCache validatedAccountsInMemoryCache, NativeLoginInteractor nativeLoginInteractor, LoginByAnotherTutuAppInteractor loginByAnotherTutuAppInteractor, TutuIdAccountManager tutuIdAccountManager, UserInfoInteractor userInfoInteractor, TutuIdRemoteConfigRepo tutuIdRemoteConfigRepo, TutuIdCoreAnalytics tutuIdCoreAnalytics, TutuIdCoreConfig tutuIdCoreConfig) {
    // The eleven arguments all have different types, so a reordered or changed Kotlin constructor
    // makes this line fail to compile instead of swapping dependencies.
    return new TokenFlowDelegateImpl(currentAccountCredentialRepo, clientIdInteractor, identityFlowRepo, validatedAccountsInMemoryCache, nativeLoginInteractor, loginByAnotherTutuAppInteractor, tutuIdAccountManager, userInfoInteractor, tutuIdRemoteConfigRepo, tutuIdCoreAnalytics, tutuIdCoreConfig);
  }
}
