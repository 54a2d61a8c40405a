/*
 * Dagger factory of TutuIdCoreFacadeImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

/**
 * Builds the top-level facade from the command manager plus ten narrower facades, each behind its
 * own provider, so none is resolved until get() runs.
 */
public final class TutuIdCoreFacadeImpl_Factory implements Factory<TutuIdCoreFacadeImpl> {
  /**
   * The command manager is passed alongside the facades; the credential and reference-token facade
   * implementations shown also take it, so the top-level facade and those facades receive the
   * manager from the same provider.
   */
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  /**
   * Field order matches the constructor and newInstance parameter order, and get() passes provider
   * values in that order.
   */
  private final Provider<TutuIdCoreCommonFacade> commonFacadeProvider;

  private final Provider<TutuIdCoreCredentialFacade> credentialFacadeProvider;

  private final Provider<TutuIdCoreSocialFacade> socialFacadeProvider;

  private final Provider<TutuIdCoreRegistrationFacade> registrationFacadeProvider;

  private final Provider<TutuIdCoreLoginFacade> loginFacadeProvider;

  private final Provider<TutuIdCoreLoginByTutuAppFacade> loginByTutuAppFacadeProvider;

  private final Provider<TutuIdCoreResetPasswordFacade> resetPasswordFacadeProvider;

  private final Provider<TutuIdCoreEmailPhoneAddFacade> emailPhoneAddFacadeProvider;

  private final Provider<TutuIdCoreUpgradeSecurityLevelFacade> upgradeSecurityLevelFacadeProvider;

  /**
   * TutuIdCoreLoginByReferenceTokenFacadeImpl implements this type and routes its one call through
   * the command manager.
   */
  private final Provider<TutuIdCoreLoginByReferenceTokenFacade> loginByReferenceTokenFacadeProvider;

  /**
   * Takes eleven providers in a fixed order. Each has a different declared type, so passing two of
   * them in swapped positions would not compile.
   */
  public TutuIdCoreFacadeImpl_Factory(Provider<CoreInteractorCommandManager> commandManagerProvider, Provider<TutuIdCoreCommonFacade> commonFacadeProvider, Provider<TutuIdCoreCredentialFacade> credentialFacadeProvider, Provider<TutuIdCoreSocialFacade> socialFacadeProvider, Provider<TutuIdCoreRegistrationFacade> registrationFacadeProvider, Provider<TutuIdCoreLoginFacade> loginFacadeProvider, Provider<TutuIdCoreLoginByTutuAppFacade> loginByTutuAppFacadeProvider, Provider<TutuIdCoreResetPasswordFacade> resetPasswordFacadeProvider, Provider<TutuIdCoreEmailPhoneAddFacade> emailPhoneAddFacadeProvider, Provider<TutuIdCoreUpgradeSecurityLevelFacade> upgradeSecurityLevelFacadeProvider, Provider<TutuIdCoreLoginByReferenceTokenFacade> loginByReferenceTokenFacadeProvider) {
    this.commandManagerProvider = commandManagerProvider;
    this.commonFacadeProvider = commonFacadeProvider;
    this.credentialFacadeProvider = credentialFacadeProvider;
    this.socialFacadeProvider = socialFacadeProvider;
    this.registrationFacadeProvider = registrationFacadeProvider;
    this.loginFacadeProvider = loginFacadeProvider;
    this.loginByTutuAppFacadeProvider = loginByTutuAppFacadeProvider;
    this.resetPasswordFacadeProvider = resetPasswordFacadeProvider;
    this.emailPhoneAddFacadeProvider = emailPhoneAddFacadeProvider;
    this.upgradeSecurityLevelFacadeProvider = upgradeSecurityLevelFacadeProvider;
    this.loginByReferenceTokenFacadeProvider = loginByReferenceTokenFacadeProvider;
  }

  @Override
  public TutuIdCoreFacadeImpl get() {
    // Calls all eleven providers on every get(), in parameter order; any provider that builds a
    // new object therefore makes a fresh one for each top-level facade, while shared bindings hand
    // back the same object.
    return newInstance(commandManagerProvider.get(), commonFacadeProvider.get(), credentialFacadeProvider.get(), socialFacadeProvider.get(), registrationFacadeProvider.get(), loginFacadeProvider.get(), loginByTutuAppFacadeProvider.get(), resetPasswordFacadeProvider.get(), emailPhoneAddFacadeProvider.get(), upgradeSecurityLevelFacadeProvider.get(), loginByReferenceTokenFacadeProvider.get());
  }

  public static TutuIdCoreFacadeImpl_Factory create(javax.inject.Provider<CoreInteractorCommandManager> commandManagerProvider, javax.inject.Provider<TutuIdCoreCommonFacade> commonFacadeProvider, javax.inject.Provider<TutuIdCoreCredentialFacade> credentialFacadeProvider, javax.inject.Provider<TutuIdCoreSocialFacade> socialFacadeProvider, javax.inject.Provider<TutuIdCoreRegistrationFacade> registrationFacadeProvider, javax.inject.Provider<TutuIdCoreLoginFacade> loginFacadeProvider, javax.inject.Provider<TutuIdCoreLoginByTutuAppFacade> loginByTutuAppFacadeProvider, javax.inject.Provider<TutuIdCoreResetPasswordFacade> resetPasswordFacadeProvider, javax.inject.Provider<TutuIdCoreEmailPhoneAddFacade> emailPhoneAddFacadeProvider, javax.inject.Provider<TutuIdCoreUpgradeSecurityLevelFacade> upgradeSecurityLevelFacadeProvider, javax.inject.Provider<TutuIdCoreLoginByReferenceTokenFacade> loginByReferenceTokenFacadeProvider) {
    // Forwards all eleven providers unchanged to the constructor.
    return new TutuIdCoreFacadeImpl_Factory(commandManagerProvider, commonFacadeProvider, credentialFacadeProvider, socialFacadeProvider, registrationFacadeProvider, loginFacadeProvider, loginByTutuAppFacadeProvider, resetPasswordFacadeProvider, emailPhoneAddFacadeProvider, upgradeSecurityLevelFacadeProvider, loginByReferenceTokenFacadeProvider);
  }

  /**
   * Builds the facade from already-resolved dependencies without touching any provider; the
   * argument order must match the TutuIdCoreFacadeImpl constructor, and get() relies on this
   * method for construction.
   */
  public static TutuIdCoreFacadeImpl newInstance(CoreInteractorCommandManager commandManager, TutuIdCoreCommonFacade commonFacade, TutuIdCoreCredentialFacade credentialFacade, TutuIdCoreSocialFacade socialFacade, TutuIdCoreRegistrationFacade registrationFacade, TutuIdCoreLoginFacade loginFacade, TutuIdCoreLoginByTutuAppFacade loginByTutuAppFacade, TutuIdCoreResetPasswordFacade resetPasswordFacade, TutuIdCoreEmailPhoneAddFacade emailPhoneAddFacade, TutuIdCoreUpgradeSecurityLevelFacade upgradeSecurityLevelFacade, TutuIdCoreLoginByReferenceTokenFacade loginByReferenceTokenFacade) {
    return new TutuIdCoreFacadeImpl(commandManager, commonFacade, credentialFacade, socialFacade, registrationFacade, loginFacade, loginByTutuAppFacade, resetPasswordFacade, emailPhoneAddFacade, upgradeSecurityLevelFacade, loginByReferenceTokenFacade);
  }
}
