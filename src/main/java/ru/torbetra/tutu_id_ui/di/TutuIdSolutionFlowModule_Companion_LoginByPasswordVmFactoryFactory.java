/*
 * Supplies the ViewModelProvider.Factory for the login-by-password screen as a Dagger Factory. It
 * holds one Provider per dependency, and each get() call takes a value from all eleven providers
 * and hands them to the static loginByPasswordVmFactory. That static method forwards to
 * TutuIdSolutionFlowModule.Companion.loginByPasswordVmFactory and rejects a null result. The only
 * state is the set of provider references, which the constructor fixes once and nothing changes
 * afterwards.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate;

/**
 * Because Factory extends javax.inject.Provider, an instance can be passed anywhere a Provider of
 * ViewModelProvider.Factory is expected.
 */
public final class TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Provides the screen's LoginByPasswordScreenIO. It is asked for a value on every get(), so
   * whether the same instance comes back each time depends on how that binding is scoped, not on
   * this class.
   */
  private final Provider<LoginByPasswordScreenIO> ioProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  /**
   * Holds a Provider of StartedPageProvider. The field shares its name with the wrapped type, so
   * startedPageProvider.get() returns a StartedPageProvider object and not a page.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  /**
   * Wraps the SolutionScreenFlowProvider type, which is the type that
   * TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory returns.
   */
  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Only stores the providers and resolves none of them. Building this factory therefore never
   * constructs a dependency; that happens only when get() runs.
   */
  public TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory(
      Provider<LoginByPasswordScreenIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.startedPageProvider = startedPageProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the providers left to right in the same order as the static method's parameters.
    // Each call resolves all eleven again and calls the module method again. The argument order is
    // positional, and it compiles only because every parameter type here is distinct.
    return loginByPasswordVmFactory(ioProvider.get(), tutuIdCoreFacadeProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), retryAttemptTextBuilderProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), startedPageProvider.get(), emailValidatorProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same eleven providers in the same order
   * and returns a new wrapper on every call.
   */
  public static TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory create(
      Provider<LoginByPasswordScreenIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory(ioProvider, tutuIdCoreFacadeProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, retryAttemptTextBuilderProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, startedPageProvider, emailValidatorProvider, solutionScreenFlowProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds resolved instances get the factory without wrapping them in
   * providers. The parameter named stateBuilder receives the SocialNetworkButtonsStateBuilder that
   * get() resolves.
   */
  public static ViewModelProvider.Factory loginByPasswordVmFactory(LoginByPasswordScreenIO io,
      TutuIdCoreFacade tutuIdCoreFacade, TutuIdAnalytics tutuIdAnalytics,
      SocialNetworkFlowDelegate socialNetworkFlowDelegate,
      RetryAttemptTextBuilder retryAttemptTextBuilder,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder stateBuilder, StartedPageProvider startedPageProvider,
      EmailValidator emailValidator, SolutionScreenFlowProvider solutionScreenFlowProvider,
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing factory fails at injection time and not later when a ViewModel is requested. A
    // non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.loginByPasswordVmFactory(io, tutuIdCoreFacade, tutuIdAnalytics, socialNetworkFlowDelegate, retryAttemptTextBuilder, authTypeAvailabilityInteractor, stateBuilder, startedPageProvider, emailValidator, solutionScreenFlowProvider, dispatchersProvider));
  }
}
