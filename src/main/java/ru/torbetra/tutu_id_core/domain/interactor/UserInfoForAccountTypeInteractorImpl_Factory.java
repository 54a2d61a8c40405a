/*
 * Dagger factory of UserInfoForAccountTypeInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;

/**
 * This factory builds UserInfoForAccountTypeInteractorImpl anew on each get(), from two
 * dependencies.
 */
public final class UserInfoForAccountTypeInteractorImpl_Factory implements Factory<UserInfoForAccountTypeInteractorImpl> {
  /**
   * The credential repo comes first, matching the interactor's constructor order.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * The user-info repo provider is the second argument.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * The constructor only stores both providers, and nothing is resolved here.
   */
  public UserInfoForAccountTypeInteractorImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  @Override
  public UserInfoForAccountTypeInteractorImpl get() {
    // Both providers are called on every get(), so each interactor gets whatever they return at
    // that moment.
    return newInstance(currentAccountCredentialRepoProvider.get(), userInfoRepoProvider.get());
  }

  /**
   * This static builder is the same as the constructor.
   */
  public static UserInfoForAccountTypeInteractorImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<UserInfoRepo> userInfoRepoProvider) {
    return new UserInfoForAccountTypeInteractorImpl_Factory(currentAccountCredentialRepoProvider, userInfoRepoProvider);
  }

  /**
   * Both repos have distinct types, so swapping them would not compile. The order still follows
   * the interactor's constructor.
   */
  public static UserInfoForAccountTypeInteractorImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, UserInfoRepo userInfoRepo) {
    return new UserInfoForAccountTypeInteractorImpl(currentAccountCredentialRepo, userInfoRepo);
  }
}
