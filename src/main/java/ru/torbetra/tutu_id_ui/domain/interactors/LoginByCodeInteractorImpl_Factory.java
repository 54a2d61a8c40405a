/*
 * Dagger factory for LoginByCodeInteractorImpl. It holds providers for three start delegates:
 * login by code, email or phone add, and password reset. Each get reads all three providers and
 * builds a new interactor through newInstance.
 */
package ru.torbetra.tutu_id_ui.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate;

public final class LoginByCodeInteractorImpl_Factory implements Factory<LoginByCodeInteractorImpl> {
  private final Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider;

  private final Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider;

  /**
   * Each delegate is requested through its interface, so the bindings in the graph decide which
   * implementations the interactor receives.
   */
  private final Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider;

  public LoginByCodeInteractorImpl_Factory(Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider, Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider, Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider) {
    this.startLoginByCodeFlowDelegateProvider = startLoginByCodeFlowDelegateProvider;
    this.startEmailPhoneAddFlowDelegateProvider = startEmailPhoneAddFlowDelegateProvider;
    this.startResetPasswordFlowDelegateProvider = startResetPasswordFlowDelegateProvider;
  }

  @Override
  public LoginByCodeInteractorImpl get() {
    // The providers are read in constructor order. Nothing is cached here, so every get gives a
    // new interactor, and the delegates are shared only if their providers are scoped.
    return newInstance(startLoginByCodeFlowDelegateProvider.get(), startEmailPhoneAddFlowDelegateProvider.get(), startResetPasswordFlowDelegateProvider.get());
  }

  public static LoginByCodeInteractorImpl_Factory create(Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider, Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider, Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider) {
    return new LoginByCodeInteractorImpl_Factory(startLoginByCodeFlowDelegateProvider, startEmailPhoneAddFlowDelegateProvider, startResetPasswordFlowDelegateProvider);
  }

  /**
   * Builds the interactor from ready delegates, without providers.
   */
  public static LoginByCodeInteractorImpl newInstance(StartLoginByCodeFlowDelegate startLoginByCodeFlowDelegate, StartEmailPhoneAddFlowDelegate startEmailPhoneAddFlowDelegate, StartResetPasswordFlowDelegate startResetPasswordFlowDelegate) {
    return new LoginByCodeInteractorImpl(startLoginByCodeFlowDelegate, startEmailPhoneAddFlowDelegate, startResetPasswordFlowDelegate);
  }
}
