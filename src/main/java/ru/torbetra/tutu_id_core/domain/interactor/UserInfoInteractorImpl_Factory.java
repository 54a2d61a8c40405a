/*
 * Dagger factory of UserInfoInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

/**
 * This factory builds UserInfoInteractorImpl anew on each get(), from two dependencies.
 */
public final class UserInfoInteractorImpl_Factory implements Factory<UserInfoInteractorImpl> {
  /**
   * The credential repo comes first, matching the constructor.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * The user-info repo provider is second.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * The constructor stores both providers without calling them.
   */
  public UserInfoInteractorImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserInfoInteractorImpl get() {
    // Both providers are called on every get(), in constructor order.
    return newInstance(currentAccountCredentialRepoProvider.get(), userInfoRepoProvider.get());
  }

  /**
   * This static builder does the same as the constructor.
   */
  public static UserInfoInteractorImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<UserInfoRepo> userInfoRepoProvider) {
    return new UserInfoInteractorImpl_Factory(currentAccountCredentialRepoProvider, userInfoRepoProvider);
  }

  /**
   * newInstance forwards already-built repos by position to the UserInfoInteractorImpl
   * constructor.
   */
  public static UserInfoInteractorImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, UserInfoRepo userInfoRepo) {
    return new UserInfoInteractorImpl(currentAccountCredentialRepo, userInfoRepo);
  }
}
