/*
 * Supplies the ViewModelProvider.Factory for the login-by-code screen. Its dependencies are the
 * screen IO, the login-by-code and auth-type-availability interactors, a social-network buttons
 * state builder and flow delegate, contact, email and phone validators, analytics, the
 * started-page and screen-flow providers, and dispatchers. Providers are captured at construction.
 * get() resolves all twelve and passes them to loginByCodeVmFactory on TutuIdSolutionFlowModule's
 * Companion, and the result is null-checked. No instance is cached, so each get() triggers twelve
 * provider calls and returns whatever the module method builds from them.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator;
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate;

public final class TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<LoginByCodeScreenIO> ioProvider;

  private final Provider<LoginByCodeInteractor> loginByCodeInteractorProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  /**
   * Three validator providers are held separately: a general ContactValidator plus an
   * EmailValidator and a PhoneValidator. Each is forwarded as its own argument, so none of them
   * stands in for another in this factory.
   */
  private final Provider<ContactValidator> contactValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  /**
   * Calling get() on this field yields a StartedPageProvider instance, which is passed on
   * unchanged; this factory never calls into it.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Every parameter type is distinct, so a provider passed in the wrong position fails to compile.
   * The order still has to line up with create(), get() and loginByCodeVmFactory.
   */
  public TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory(
      Provider<LoginByCodeScreenIO> ioProvider,
      Provider<LoginByCodeInteractor> loginByCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.loginByCodeInteractorProvider = loginByCodeInteractorProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.contactValidatorProvider = contactValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.startedPageProvider = startedPageProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Makes twelve provider calls, evaluated left to right in field order. Two get() calls
    // therefore make 24 provider calls, and each call passes its own freshly fetched arguments to
    // the module method.
    return loginByCodeVmFactory(ioProvider.get(), loginByCodeInteractorProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), contactValidatorProvider.get(), emailValidatorProvider.get(), phoneValidatorProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), startedPageProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static wiring entry that only forwards to the constructor. A new dependency has to be added at
   * the same position in the constructor, this method, get() and loginByCodeVmFactory.
   */
  public static TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory create(
      Provider<LoginByCodeScreenIO> ioProvider,
      Provider<LoginByCodeInteractor> loginByCodeInteractorProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory(ioProvider, loginByCodeInteractorProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, contactValidatorProvider, emailValidatorProvider, phoneValidatorProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider);
  }

  public static ViewModelProvider.Factory loginByCodeVmFactory(
      LoginByCodeScreenIO io, LoginByCodeInteractor loginByCodeInteractor,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder socialNetworkButtonsStateBuilder,
      ContactValidator contactValidator, EmailValidator emailValidator,
      PhoneValidator phoneValidator, TutuIdAnalytics tutuIdAnalytics,
      SocialNetworkFlowDelegate socialNetworkFlowDelegate, StartedPageProvider startedPageProvider,
      SolutionScreenFlowProvider solutionScreenFlowProvider, DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws a NullPointerException if loginByCodeVmFactory returns null,
    // so the failure surfaces during injection rather than at a later first use.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.loginByCodeVmFactory(io, loginByCodeInteractor, authTypeAvailabilityInteractor, socialNetworkButtonsStateBuilder, contactValidator, emailValidator, phoneValidator, tutuIdAnalytics, socialNetworkFlowDelegate, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider));
  }
}
