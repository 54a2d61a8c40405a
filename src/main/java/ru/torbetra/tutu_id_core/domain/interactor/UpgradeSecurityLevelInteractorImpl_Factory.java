/*
 * Dagger factory of UpgradeSecurityLevelInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.repo.UpgradeSecurityLevelRepoImpl;

/**
 * This factory builds UpgradeSecurityLevelInteractorImpl anew on each get(), from two
 * dependencies.
 */
public final class UpgradeSecurityLevelInteractorImpl_Factory implements Factory<UpgradeSecurityLevelInteractorImpl> {
  /**
   * This provider is typed to the concrete UpgradeSecurityLevelRepoImpl rather than to an
   * interface, so the binding must supply that exact class or a subclass.
   */
  private final Provider<UpgradeSecurityLevelRepoImpl> upgradeSecurityLevelRepoProvider;

  /**
   * The user-info interactor provider is the second constructor argument.
   */
  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * The constructor only stores both providers.
   */
  public UpgradeSecurityLevelInteractorImpl_Factory(Provider<UpgradeSecurityLevelRepoImpl> upgradeSecurityLevelRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider) {
    this.upgradeSecurityLevelRepoProvider = upgradeSecurityLevelRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public UpgradeSecurityLevelInteractorImpl get() {
    // Both providers are called on every get(), in constructor order.
    return newInstance(upgradeSecurityLevelRepoProvider.get(), userInfoInteractorProvider.get());
  }

  /**
   * This static builder does the same as the constructor.
   */
  public static UpgradeSecurityLevelInteractorImpl_Factory create(javax.inject.Provider<UpgradeSecurityLevelRepoImpl> upgradeSecurityLevelRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider) {
    return new UpgradeSecurityLevelInteractorImpl_Factory(upgradeSecurityLevelRepoProvider, userInfoInteractorProvider);
  }

  /**
   * newInstance forwards the concrete repo and the user-info interactor by position, in the
   * constructor's order.
   */
  public static UpgradeSecurityLevelInteractorImpl newInstance(UpgradeSecurityLevelRepoImpl upgradeSecurityLevelRepo, UserInfoForAccountTypeInteractor userInfoInteractor) {
    return new UpgradeSecurityLevelInteractorImpl(upgradeSecurityLevelRepo, userInfoInteractor);
  }
}
