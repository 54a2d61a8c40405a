/*
 * Supplies the ViewModelProvider.Factory for the registration-by-code screen as a Dagger Factory.
 * Fourteen providers are stored by the constructor, and each get() resolves all of them in
 * parameter order before calling the static registrationByCodeVmFactory. That method delegates to
 * TutuIdSolutionFlowModule.Companion.registrationByCodeVmFactory and rejects a null result.
 * Compared with the login factory, this one also takes a LocaleProvider and phone and contact
 * validators alongside the email validator.
 */
package ru.torbetra.tutu_id_ui.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator;
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeIO;
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate;

/**
 * Implements Factory and so Provider, which lets it stand wherever a Provider of
 * ViewModelProvider.Factory is injected.
 */
public final class TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Provides the RegistrationByCodeIO for this screen. Like every field here, it is queried again
   * on each get(), so instance sharing depends on how the binding is scoped.
   */
  private final Provider<RegistrationByCodeIO> ioProvider;

  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  private final Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider;

  /**
   * Holds a Provider of LocaleProvider. Its position here is fifth, right after the social-network
   * delegate, and get(), create and the static method all keep that same position.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider;

  private final Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider;

  private final Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider;

  /**
   * The email, phone and contact validators are three separate dependencies, each with its own
   * provider. All three reach the module method on every call, even though any one screen state
   * may use only some of them.
   */
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<ContactValidator> contactValidatorProvider;

  /**
   * Holds a Provider of StartedPageProvider. The name matches the wrapped type, so
   * startedPageProvider.get() returns a StartedPageProvider object.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Only stores the providers; no dependency is built until get() runs.
   */
  public TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory(
      Provider<RegistrationByCodeIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
    this.socialNetworkFlowDelegateProvider = socialNetworkFlowDelegateProvider;
    this.localeProvider = localeProvider;
    this.retryAttemptTextBuilderProvider = retryAttemptTextBuilderProvider;
    this.authTypeAvailabilityInteractorProvider = authTypeAvailabilityInteractorProvider;
    this.socialNetworkButtonsStateBuilderProvider = socialNetworkButtonsStateBuilderProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.contactValidatorProvider = contactValidatorProvider;
    this.startedPageProvider = startedPageProvider;
    this.solutionScreenFlowProvider = solutionScreenFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the fourteen providers in the exact order of the static method's parameters. That
    // order is positional, and it compiles only because no two parameters share a type; the three
    // validators differ in type, so they cannot be swapped by mistake. Each call invokes the
    // module method again.
    return registrationByCodeVmFactory(ioProvider.get(), tutuIdCoreFacadeProvider.get(), tutuIdAnalyticsProvider.get(), socialNetworkFlowDelegateProvider.get(), localeProvider.get(), retryAttemptTextBuilderProvider.get(), authTypeAvailabilityInteractorProvider.get(), socialNetworkButtonsStateBuilderProvider.get(), emailValidatorProvider.get(), phoneValidatorProvider.get(), contactValidatorProvider.get(), startedPageProvider.get(), solutionScreenFlowProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same fourteen providers in the same order
   * and returns a new wrapper each time.
   */
  public static TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory create(
      Provider<RegistrationByCodeIO> ioProvider,
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider,
      Provider<SocialNetworkFlowDelegate> socialNetworkFlowDelegateProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<RetryAttemptTextBuilder> retryAttemptTextBuilderProvider,
      Provider<AuthTypeAvailabilityInteractor> authTypeAvailabilityInteractorProvider,
      Provider<SocialNetworkButtonsStateBuilder> socialNetworkButtonsStateBuilderProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<ContactValidator> contactValidatorProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<SolutionScreenFlowProvider> solutionScreenFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory(ioProvider, tutuIdCoreFacadeProvider, tutuIdAnalyticsProvider, socialNetworkFlowDelegateProvider, localeProvider, retryAttemptTextBuilderProvider, authTypeAvailabilityInteractorProvider, socialNetworkButtonsStateBuilderProvider, emailValidatorProvider, phoneValidatorProvider, contactValidatorProvider, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider);
  }

  /**
   * Usable directly with already-resolved instances, bypassing the providers. The parameter
   * stateBuilder is the SocialNetworkButtonsStateBuilder taken from
   * socialNetworkButtonsStateBuilderProvider.
   */
  public static ViewModelProvider.Factory registrationByCodeVmFactory(RegistrationByCodeIO io,
      TutuIdCoreFacade tutuIdCoreFacade, TutuIdAnalytics tutuIdAnalytics,
      SocialNetworkFlowDelegate socialNetworkFlowDelegate, LocaleProvider localeProvider,
      RetryAttemptTextBuilder retryAttemptTextBuilder,
      AuthTypeAvailabilityInteractor authTypeAvailabilityInteractor,
      SocialNetworkButtonsStateBuilder stateBuilder, EmailValidator emailValidator,
      PhoneValidator phoneValidator, ContactValidator contactValidator,
      StartedPageProvider startedPageProvider, SolutionScreenFlowProvider solutionScreenFlowProvider,
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing factory fails at injection time. Otherwise the result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(TutuIdSolutionFlowModule.Companion.registrationByCodeVmFactory(io, tutuIdCoreFacade, tutuIdAnalytics, socialNetworkFlowDelegate, localeProvider, retryAttemptTextBuilder, authTypeAvailabilityInteractor, stateBuilder, emailValidator, phoneValidator, contactValidator, startedPageProvider, solutionScreenFlowProvider, dispatchersProvider));
  }
}
