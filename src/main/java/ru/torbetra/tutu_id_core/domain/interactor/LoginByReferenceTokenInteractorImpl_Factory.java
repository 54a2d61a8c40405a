/*
 * Dagger factory of LoginByReferenceTokenInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo;

/**
 * Dagger asks this factory for a LoginByReferenceTokenInteractorImpl through get(). The factory
 * holds no instance between calls. Any caching of the result is done by whatever wraps the
 * factory.
 */
public final class LoginByReferenceTokenInteractorImpl_Factory implements Factory<LoginByReferenceTokenInteractorImpl> {
  /**
   * There is one provider field per constructor parameter of LoginByReferenceTokenInteractorImpl,
   * held in that constructor's parameter order.
   */
  private final Provider<LoginByReferenceTokenRepo> loginByReferenceTokenRepoProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * The constructor only stores the three providers and calls none of them, so no repo or
   * interactor is resolved until get() runs.
   */
  public LoginByReferenceTokenInteractorImpl_Factory(Provider<LoginByReferenceTokenRepo> loginByReferenceTokenRepoProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider) {
    this.loginByReferenceTokenRepoProvider = loginByReferenceTokenRepoProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public LoginByReferenceTokenInteractorImpl get() {
    // The providers are called in constructor order on every get(). If a provider itself makes new
    // objects, each built interactor receives fresh dependencies.
    return newInstance(loginByReferenceTokenRepoProvider.get(), currentAccountCredentialRepoProvider.get(), userInfoInteractorProvider.get());
  }

  /**
   * This static builder does the same as the constructor and takes the same three providers in the
   * same order.
   */
  public static LoginByReferenceTokenInteractorImpl_Factory create(javax.inject.Provider<LoginByReferenceTokenRepo> loginByReferenceTokenRepoProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider) {
    return new LoginByReferenceTokenInteractorImpl_Factory(loginByReferenceTokenRepoProvider, currentAccountCredentialRepoProvider, userInfoInteractorProvider);
  }

  /**
   * newInstance builds straight from ready dependencies, with no providers involved. Its argument
   * order must stay the same as the LoginByReferenceTokenInteractorImpl constructor, because the
   * call passes values by position.
   */
  public static LoginByReferenceTokenInteractorImpl newInstance(LoginByReferenceTokenRepo loginByReferenceTokenRepo, CurrentAccountCredentialRepo currentAccountCredentialRepo, UserInfoForAccountTypeInteractor userInfoInteractor) {
    return new LoginByReferenceTokenInteractorImpl(loginByReferenceTokenRepo, currentAccountCredentialRepo, userInfoInteractor);
  }
}
