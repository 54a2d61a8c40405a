/*
 * Dagger factory of ContactCodeFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.RegistrationByContactCodeFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds the contact-code flow delegate by calling its constructor directly, with no module method
 * in between. It holds six providers: the current account credential repository, the login and
 * registration interactors for contact codes, the token flow delegate, the account manager and the
 * error builder. None is asked until get(), which resolves all six in parameter order and passes
 * them to newInstance.
 */
public final class ContactCodeFlowDelegateImpl_Factory implements Factory<ContactCodeFlowDelegateImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<LoginByContactCodeFlowInteractor> loginByContactCodeFlowInteractorProvider;

  private final Provider<RegistrationByContactCodeFlowInteractor> registrationByContactCodeFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider;

  /**
   * Stores the providers only; the parameter order here matches create() and newInstance().
   */
  public ContactCodeFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<LoginByContactCodeFlowInteractor> loginByContactCodeFlowInteractorProvider, Provider<RegistrationByContactCodeFlowInteractor> registrationByContactCodeFlowInteractorProvider, Provider<TokenFlowDelegate> tokenFlowDelegateProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.loginByContactCodeFlowInteractorProvider = loginByContactCodeFlowInteractorProvider;
    this.registrationByContactCodeFlowInteractorProvider = registrationByContactCodeFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public ContactCodeFlowDelegateImpl get() {
    // Every provider is asked anew on each call, so where a provider is unscoped the new delegate
    // gets its own fresh copy of that dependency; nothing is shared through this factory.
    return newInstance(currentAccountCredentialRepoProvider.get(), loginByContactCodeFlowInteractorProvider.get(), registrationByContactCodeFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  /**
   * Wraps the providers without calling them, so the component can create this factory before any
   * of the six dependencies exists.
   */
  public static ContactCodeFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<LoginByContactCodeFlowInteractor> loginByContactCodeFlowInteractorProvider, javax.inject.Provider<RegistrationByContactCodeFlowInteractor> registrationByContactCodeFlowInteractorProvider, javax.inject.Provider<TokenFlowDelegate> tokenFlowDelegateProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider) {
    return new ContactCodeFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, loginByContactCodeFlowInteractorProvider, registrationByContactCodeFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  /**
   * Unlike the module factories, there is no null check, because a constructor call cannot return
   * null. The argument order must match the constructor's, and since each of the six parameters
   * has a distinct type, a wrong order fails to compile.
   */
  public static ContactCodeFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, LoginByContactCodeFlowInteractor loginByContactCodeFlowInteractor, RegistrationByContactCodeFlowInteractor registrationByContactCodeFlowInteractor, TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager, ContactCodeAuthResultErrorBuilder errorBuilder) {
    return new ContactCodeFlowDelegateImpl(currentAccountCredentialRepo, loginByContactCodeFlowInteractor, registrationByContactCodeFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
