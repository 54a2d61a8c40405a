/*
 * Creates EnterCodeInteractorImpl from four completion delegates: contact code, reset password,
 * email/phone add and upgrade security level. Its providers are typed to the delegate interfaces,
 * so the concrete delegate each one returns is set by the bindings that supplied them, not here.
 * The constructor and create() only store the providers. get() resolves each provider once and
 * hands the four values to newInstance, which calls the interactor constructor with no null
 * checks.
 */
package ru.torbetra.tutu_id_ui.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate;

public final class EnterCodeInteractorImpl_Factory implements Factory<EnterCodeInteractorImpl> {
  private final Provider<CompleteContactCodeFlowDelegate> completeContactCodeFlowDelegateProvider;

  private final Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider;

  private final Provider<CompleteEmailPhoneAddFlowDelegate> completeEmailPhoneAddFlowDelegateProvider;

  private final Provider<CompleteUpgradeSecurityLevelFlowDelegate> completeUpgradeSecurityLevelFlowDelegateProvider;

  /**
   * Parameters must be given in this order. Each has a distinct interface type, so a swapped
   * argument fails to compile instead of wiring the wrong delegate.
   */
  public EnterCodeInteractorImpl_Factory(
      Provider<CompleteContactCodeFlowDelegate> completeContactCodeFlowDelegateProvider,
      Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider,
      Provider<CompleteEmailPhoneAddFlowDelegate> completeEmailPhoneAddFlowDelegateProvider,
      Provider<CompleteUpgradeSecurityLevelFlowDelegate> completeUpgradeSecurityLevelFlowDelegateProvider) {
    this.completeContactCodeFlowDelegateProvider = completeContactCodeFlowDelegateProvider;
    this.completeResetPasswordFlowDelegateProvider = completeResetPasswordFlowDelegateProvider;
    this.completeEmailPhoneAddFlowDelegateProvider = completeEmailPhoneAddFlowDelegateProvider;
    this.completeUpgradeSecurityLevelFlowDelegateProvider = completeUpgradeSecurityLevelFlowDelegateProvider;
  }

  @Override
  public EnterCodeInteractorImpl get() {
    // Java evaluates these arguments left to right, so the delegates are built in the order
    // contact code, reset password, email/phone add, upgrade security level. If one provider
    // throws, the later delegates are not created. Each call yields a new interactor and queries
    // every provider again.
    return newInstance(completeContactCodeFlowDelegateProvider.get(), completeResetPasswordFlowDelegateProvider.get(), completeEmailPhoneAddFlowDelegateProvider.get(), completeUpgradeSecurityLevelFlowDelegateProvider.get());
  }

  public static EnterCodeInteractorImpl_Factory create(
      Provider<CompleteContactCodeFlowDelegate> completeContactCodeFlowDelegateProvider,
      Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider,
      Provider<CompleteEmailPhoneAddFlowDelegate> completeEmailPhoneAddFlowDelegateProvider,
      Provider<CompleteUpgradeSecurityLevelFlowDelegate> completeUpgradeSecurityLevelFlowDelegateProvider) {
    return new EnterCodeInteractorImpl_Factory(completeContactCodeFlowDelegateProvider, completeResetPasswordFlowDelegateProvider, completeEmailPhoneAddFlowDelegateProvider, completeUpgradeSecurityLevelFlowDelegateProvider);
  }

  public static EnterCodeInteractorImpl newInstance(
      CompleteContactCodeFlowDelegate completeContactCodeFlowDelegate,
      CompleteResetPasswordFlowDelegate completeResetPasswordFlowDelegate,
      CompleteEmailPhoneAddFlowDelegate completeEmailPhoneAddFlowDelegate,
      CompleteUpgradeSecurityLevelFlowDelegate completeUpgradeSecurityLevelFlowDelegate) {
    // The argument order here must match EnterCodeInteractorImpl's constructor. Adding a delegate
    // means adding a field, a constructor parameter and a get() argument in the same position.
    return new EnterCodeInteractorImpl(completeContactCodeFlowDelegate, completeResetPasswordFlowDelegate, completeEmailPhoneAddFlowDelegate, completeUpgradeSecurityLevelFlowDelegate);
  }
}
