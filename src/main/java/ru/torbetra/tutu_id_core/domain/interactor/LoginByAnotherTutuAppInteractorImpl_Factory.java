/*
 * Dagger factory of LoginByAnotherTutuAppInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo;

/**
 * Builds LoginByAnotherTutuAppInteractorImpl from eight providers, one per constructor argument.
 * All of them are read on each get() and handed to newInstance in constructor order. The last
 * provider supplies the AppType that the interactor uses to leave this app's own accounts out of
 * the search. create and newInstance are static, so the graph can wrap providers or build the
 * object without holding a factory instance.
 */
public final class LoginByAnotherTutuAppInteractorImpl_Factory implements Factory<LoginByAnotherTutuAppInteractorImpl> {
  /**
   * Source of the other apps' accounts, which findValidatedAccounts reads.
   */
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * Supplies the validator that the interactor calls with the found accounts.
   */
  private final Provider<AccountValidationInteractor> accountValidationInteractorProvider;

  /**
   * Supplies the credential repo used during login for the client id, for saving tokens and for
   * cleanup.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * Supplies the repo that refreshes tokens in loginByTokens.
   */
  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * Supplies the analytics sink for the found-accounts and autologin events.
   */
  private final Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider;

  /**
   * Supplies the cache that loginByApp reads before searching. Whether several built objects share
   * one cache depends on how the graph provides it.
   */
  private final Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

  /**
   * Supplies this app's own type, which is mapped once per built object.
   */
  private final Provider<AppType> appTypeProvider;

  public LoginByAnotherTutuAppInteractorImpl_Factory(Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<AccountValidationInteractor> accountValidationInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<TokenRepo> tokenRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider, Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider, Provider<AppType> appTypeProvider) {
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.accountValidationInteractorProvider = accountValidationInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tutuIdCoreAnalyticsProvider = tutuIdCoreAnalyticsProvider;
    this.validatedAccountsInMemoryCacheProvider = validatedAccountsInMemoryCacheProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public LoginByAnotherTutuAppInteractorImpl get() {
    // Each call asks all eight providers again, so a built object may get fresh dependencies
    // wherever the graph does not scope them.
    return newInstance(tutuIdAccountManagerProvider.get(), accountValidationInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tokenRepoProvider.get(), userInfoInteractorProvider.get(), tutuIdCoreAnalyticsProvider.get(), validatedAccountsInMemoryCacheProvider.get(), appTypeProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static LoginByAnotherTutuAppInteractorImpl_Factory create(javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<AccountValidationInteractor> accountValidationInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<TokenRepo> tokenRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider, javax.inject.Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider, javax.inject.Provider<AppType> appTypeProvider) {
    return new LoginByAnotherTutuAppInteractorImpl_Factory(tutuIdAccountManagerProvider, accountValidationInteractorProvider, currentAccountCredentialRepoProvider, tokenRepoProvider, userInfoInteractorProvider, tutuIdCoreAnalyticsProvider, validatedAccountsInMemoryCacheProvider, appTypeProvider);
  }

  /**
   * appType is passed last, as in the constructor, where it is a plain parameter rather than a
   * stored property.
   */
  public static LoginByAnotherTutuAppInteractorImpl newInstance(TutuIdAccountManager tutuIdAccountManager, AccountValidationInteractor accountValidationInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo, TokenRepo tokenRepo, UserInfoForAccountTypeInteractor userInfoInteractor, TutuIdCoreAnalytics tutuIdCoreAnalytics, ValidatedAccountsInMemoryCache validatedAccountsInMemoryCache, AppType appType) {
    return new LoginByAnotherTutuAppInteractorImpl(tutuIdAccountManager, accountValidationInteractor, currentAccountCredentialRepo, tokenRepo, userInfoInteractor, tutuIdCoreAnalytics, validatedAccountsInMemoryCache, appType);
  }
}
