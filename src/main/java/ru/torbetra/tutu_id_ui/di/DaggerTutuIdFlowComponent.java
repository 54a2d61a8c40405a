/*
 * Builds the object graph for an authentication flow with screens for login by code, login by
 * password, registration by code, code entry, password reset and wallet confirmation. factory()
 * returns a builder whose build method checks its three arguments for null and then makes a
 * component, which sets up one provider per object in initialize. Building the component creates
 * only provider objects and no real dependencies. The first getFlow call pulls the Solution.Flow,
 * and that pull builds the fragment factory, the coordinator, the view-model factories, the
 * interactors, the delegates, the analytics and the social-network managers. Providers wrapped in
 * DoubleCheck keep one instance per component, so every consumer inside one component shares the
 * same screen IO objects, caches and analytics.
 */
package ru.torbetra.tutu_id_ui.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache;
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache_Factory;
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider;
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage;
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage_Factory;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule_ProvideOkAuthManagerFactory;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule_ProvideVkAuthManagerFactory;
import ru.torbetra.tutu_id_ui.di.modules.StorageModule;
import ru.torbetra.tutu_id_ui.di.modules.StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilderImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractorImpl;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractorImpl;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractorImpl;
import ru.torbetra.tutu_id_ui.domain.interactors.LoginByCodeInteractorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper_Factory;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidatorImpl;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidatorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidatorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator;
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidatorImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdRegistrationAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdRegistrationAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdCommonAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdCommonAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdRegistrationAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdRegistrationAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdResetPasswordAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdResetPasswordAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdSocialLoginAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdSocialLoginAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdRegistrationFunnelAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdRegistrationFunnelAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdCommonUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdCommonUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdRegistrationUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdRegistrationUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdResetPasswordUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdResetPasswordUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdSocialLoginUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdSocialLoginUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.login.LoginByCodeScreenIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.registration.RegistrationByCodeIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok.OkAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;

/**
 * Holds no state and cannot be instantiated. The only way in is the static factory() method, which
 * returns a builder.
 */
public final class DaggerTutuIdFlowComponent {
  /**
   * Private so that callers have to go through factory() and build; the class itself has no
   * instance members.
   */
  private DaggerTutuIdFlowComponent() {
  }

  /**
   * Returns a new stateless Factory on every call. Each build on it gives an independent
   * component, so two components never share their cached singletons, even when built from the
   * same arguments.
   */
  public static TutuIdFlowComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Builder implementation. It keeps nothing between calls: every build checks its arguments,
   * creates fresh module objects and returns a new component.
   */
  private static final class Factory implements TutuIdFlowComponent.Builder {
    @Override
    public TutuIdFlowComponent build(Context context, TutuIdCoreApi tutuIdCoreApi,
        TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
      // Each checkNotNull throws NullPointerException right away. A missing argument therefore
      // fails at build time, not later deep inside a provider's get() during the first getFlow
      // call.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(tutuIdCoreApi);
      Preconditions.checkNotNull(tutuIdSolutionFlowDependencies);
      // The constructor takes the two newly created modules first and the caller's arguments in a
      // different order from build's parameters. Any change to the constructor signature has to
      // keep this call in step with it.
      return new TutuIdFlowComponentImpl(new SocialNetworkManagerModule(), new StorageModule(), tutuIdCoreApi, tutuIdSolutionFlowDependencies, context);
    }
  }

  /**
   * The component itself. Every field is a provider set once in initialize and never reassigned,
   * so the graph's shape is fixed for the component's lifetime. The objects those providers return
   * are created lazily on the first get().
   */
  private static final class TutuIdFlowComponentImpl implements TutuIdFlowComponent {
    private final TutuIdFlowComponentImpl tutuIdFlowComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the same LoginByCodeScreenIO goes both to the login-by-code
     * view-model factory and to the coordinator. That sharing links a screen's view model with the
     * coordinator that reads its IO.
     */
    private Provider<LoginByCodeScreenIO> loginByCodeScreenIOProvider;

    /**
     * Not cached: every get() calls tutuIdCoreApi.getTutuIdCoreFacade() again. Whether consumers
     * share one facade is decided by the core API, not by this component.
     */
    private Provider<TutuIdCoreFacade> getTutuIdCoreFacadeProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<RetryAttemptTextBuilder> bindsRetryAttemptTextBuilderProvider;

    private Provider<StartLoginByCodeFlowDelegateImpl> startLoginByCodeFlowDelegateImplProvider;

    private Provider<StartLoginByCodeFlowDelegate> bindsStartLoginByCodeFlowDelegateProvider;

    private Provider<StartEmailPhoneAddFlowDelegateImpl> startEmailPhoneAddFlowDelegateImplProvider;

    private Provider<StartEmailPhoneAddFlowDelegate> bindsStartEmailPhoneAddFlowDelegateProvider;

    private Provider<StartResetPasswordFlowDelegateImpl> startResetPasswordFlowDelegateImplProvider;

    private Provider<StartResetPasswordFlowDelegate> bindsStartResetPasswordFlowDelegateProvider;

    private Provider<LoginByCodeInteractorImpl> loginByCodeInteractorImplProvider;

    private Provider<LoginByCodeInteractor> bindsLoginByCodeInteractorProvider;

    /**
     * One cache per component. It reaches all three screen factories that take
     * bindsAuthTypeAvailabilityInteractorProvider, so what one screen stores there the others can
     * see.
     */
    private Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider;

    private Provider<AuthTypeAvailabilityInteractorImpl> authTypeAvailabilityInteractorImplProvider;

    private Provider<AuthTypeAvailabilityInteractor> bindsAuthTypeAvailabilityInteractorProvider;

    private Provider<EmailValidator> bindsEmailValidatorProvider;

    private Provider<PhoneValidator> bindsPhoneValidatorProvider;

    private Provider<ContactValidatorImpl> contactValidatorImplProvider;

    private Provider<ContactValidator> bindsContactTypeValidatorProvider;

    /**
     * Unscoped adapter over the dependencies' analytics. Every AppMetrica, user-way and funnel
     * wrapper takes its Analytics from here.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<TutuIdActionsAppMetricaAnalytics> tutuIdActionsAppMetricaAnalyticsProvider;

    private Provider<TutuIdActionsUserWayAnalytics> tutuIdActionsUserWayAnalyticsProvider;

    private Provider<TutuIdActionsAnalyticsImpl> tutuIdActionsAnalyticsImplProvider;

    private Provider<TutuIdCommonAppMetricaAnalytics> tutuIdCommonAppMetricaAnalyticsProvider;

    private Provider<TutuIdCommonUserWayAnalytics> tutuIdCommonUserWayAnalyticsProvider;

    private Provider<TutuIdCommonAnalyticsImpl> tutuIdCommonAnalyticsImplProvider;

    private Provider<TutuIdLoginAppMetricaAnalytics> tutuIdLoginAppMetricaAnalyticsProvider;

    private Provider<TutuIdLoginUserWayAnalytics> tutuIdLoginUserWayAnalyticsProvider;

    private Provider<TutuIdLoginFunnelAnalytics> tutuIdLoginFunnelAnalyticsProvider;

    private Provider<TutuIdLoginAnalyticsImpl> tutuIdLoginAnalyticsImplProvider;

    private Provider<TutuIdRegistrationAppMetricaAnalytics> tutuIdRegistrationAppMetricaAnalyticsProvider;

    private Provider<TutuIdRegistrationUserWayAnalytics> tutuIdRegistrationUserWayAnalyticsProvider;

    private Provider<TutuIdRegistrationFunnelAnalytics> tutuIdRegistrationFunnelAnalyticsProvider;

    private Provider<TutuIdRegistrationAnalyticsImpl> tutuIdRegistrationAnalyticsImplProvider;

    private Provider<TutuIdSocialLoginAppMetricaAnalytics> tutuIdSocialLoginAppMetricaAnalyticsProvider;

    private Provider<TutuIdSocialLoginUserWayAnalytics> tutuIdSocialLoginUserWayAnalyticsProvider;

    private Provider<TutuIdSocialLoginAnalyticsImpl> tutuIdSocialLoginAnalyticsImplProvider;

    private Provider<TutuIdResetPasswordAppMetricaAnalytics> tutuIdResetPasswordAppMetricaAnalyticsProvider;

    private Provider<TutuIdResetPasswordUserWayAnalytics> tutuIdResetPasswordUserWayAnalyticsProvider;

    private Provider<TutuIdResetPasswordAnalyticsImpl> tutuIdResetPasswordAnalyticsImplProvider;

    private Provider<TutuIdWalletUserWayAnalytics> tutuIdWalletUserWayAnalyticsProvider;

    private Provider<TutuIdWalletAnalyticsImpl> tutuIdWalletAnalyticsImplProvider;

    private Provider<TutuIdAnalyticsImpl> tutuIdAnalyticsImplProvider;

    private Provider<GoogleAuthManager> provideGoogleAuthManagerProvider;

    private Provider<GoogleClientIdProvider> getGoogleClientIdProvider;

    private Provider<VkAuthManager> provideVkAuthManagerProvider;

    private Provider<VkAppIdProvider> getVkAppIdProvider;

    private Provider<OkAuthManager> provideOkAuthManagerProvider;

    private Provider<OkAppDataProvider> getOkAppDataProvider;

    private Provider<SocialNetworkManager> provideSocialNetworkManagerProvider;

    /**
     * Wraps the Context passed to build, so every get() returns that same object. It feeds only
     * the social-network preferences data source.
     */
    private Provider<Context> contextProvider;

    private Provider<PreferencesDataSource> providesSocialNetworkPreferencesDataSourceProvider;

    private Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider;

    private Provider<SocialNetworkFlowDelegateImpl> socialNetworkFlowDelegateImplProvider;

    private Provider<SocialNetworkFlowDelegate> bindsSocialNetworkFlowDelegateProvider;

    private Provider<StartedPageProvider> getStartedPageProvider;

    /**
     * Cached provider built from getSolutionScreenFlowProvider. The view-model factories take this
     * one, while the fragment factory takes the unwrapped SolutionScreenFlow provider directly.
     */
    private Provider<SolutionScreenFlowProvider> provideSolutionScreenFlowProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * This field and the other ViewModelProvider.Factory fields below each hold one view-model
     * factory per screen. All six are cached and handed together to the fragment factory.
     */
    private Provider<ViewModelProvider.Factory> loginByCodeVmFactoryProvider;

    private Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider;

    private Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider;

    private Provider<RegistrationByCodeIO> registrationByCodeIOProvider;

    private Provider<ViewModelProvider.Factory> registrationByCodeVmFactoryProvider;

    private Provider<EnterCodeScreenIO> enterCodeScreenIOProvider;

    private Provider<CompleteContactCodeFlowDelegateImpl> completeContactCodeFlowDelegateImplProvider;

    private Provider<CompleteEmailPhoneAddFlowDelegateImpl> completeEmailPhoneAddFlowDelegateImplProvider;

    private Provider<CompleteResetPasswordFlowDelegateImpl> completeResetPasswordFlowDelegateImplProvider;

    private Provider<CompleteUpgradeSecurityLevelFlowDelegateImpl> completeUpgradeSecurityLevelFlowDelegateImplProvider;

    private Provider<CompleteContactCodeFlowDelegate> bindsCompleteRegistrationByCodeFlowDelegateProvider;

    private Provider<CompleteResetPasswordFlowDelegate> bindsCompleteResetPasswordFlowDelegateProvider;

    private Provider<CompleteEmailPhoneAddFlowDelegate> bindsCompleteEmailPhoneAddFlowDelegateProvider;

    private Provider<CompleteUpgradeSecurityLevelFlowDelegate> bindsCompleteUpgradeSecurityLevelFlowDelegateProvider;

    private Provider<EnterCodeInteractorImpl> enterCodeInteractorImplProvider;

    private Provider<EnterCodeInteractor> bindsEnterCodeInteractorProvider;

    private Provider<ViewModelProvider.Factory> enterCodeVmFactoryProvider;

    private Provider<ResetPasswordIO> resetPasswordIOProvider;

    private Provider<ViewModelProvider.Factory> resetPasswordVmFactoryProvider;

    private Provider<WalletConfirmationIO> walletConfirmationIOProvider;

    private Provider<ViewModelProvider.Factory> walletConfirmationVmFactoryProvider;

    private Provider<ThemeProvider> getThemeProvider;

    private Provider<SolutionScreenFlow> getSolutionScreenFlowProvider;

    private Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider;

    private Provider<TutuIdSolutionCoordinator> coordinatorProvider;

    /**
     * Adapters for the caller-owned input stream and output callback, so the flow talks to its
     * host through objects that the host supplied.
     */
    private Provider<MutableSharedFlow<TutuIdSolutionInput>> getInputProvider;

    private Provider<Function1<TutuIdSolutionOutput, Unit>> getOutputProvider;

    /**
     * Root of the graph. Its first get() builds everything it reaches, and getFlow returns the
     * same Flow on every later call.
     */
    private Provider<Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>> solutionFlowProvider;

    /**
     * Does all wiring in initialize and creates no dependency objects itself; only provider
     * wrappers exist when construction finishes.
     */
    private TutuIdFlowComponentImpl(SocialNetworkManagerModule socialNetworkManagerModuleParam,
        StorageModule storageModuleParam, TutuIdCoreApi tutuIdCoreApiParam,
        TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam,
        Context contextParam) {
      initialize(socialNetworkManagerModuleParam, storageModuleParam, tutuIdCoreApiParam, tutuIdSolutionFlowDependenciesParam, contextParam);

    }

    /**
     * Assignment order matters. Each factory's create keeps the provider reference it is given, so
     * a provider must be assigned before a later line passes it on. Passing a field that is still
     * null would store null and fail at the first get(). The unchecked and rawtypes warnings are
     * suppressed because of the raw Provider casts below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final SocialNetworkManagerModule socialNetworkManagerModuleParam,
        final StorageModule storageModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam,
        final Context contextParam) {
      // Screen IO objects take no dependencies and are cached. Each one is handed to a view-model
      // factory and again to the coordinator on the coordinator line.
      this.loginByCodeScreenIOProvider = DoubleCheck.provider(LoginByCodeScreenIO_Factory.create());
      // Must be assigned before the delegate factories on the following lines, because they take
      // this reference.
      this.getTutuIdCoreFacadeProvider = new GetTutuIdCoreFacadeProvider(tutuIdCoreApiParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // One retry-attempt text builder is shared by the start and complete delegates and by the
      // password and registration view-model factories.
      this.bindsRetryAttemptTextBuilderProvider = DoubleCheck.provider((Provider) RetryAttemptTextBuilderImpl_Factory.create());
      // The Impl provider is not cached, but it is read only through the DoubleCheck on the next
      // line, so in effect there is one delegate per component. ContactMapper_Factory.create() is
      // not wrapped, so nothing here caches the mapper it supplies.
      this.startLoginByCodeFlowDelegateImplProvider = StartLoginByCodeFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, ContactMapper_Factory.create(), bindsRetryAttemptTextBuilderProvider);
      this.bindsStartLoginByCodeFlowDelegateProvider = DoubleCheck.provider((Provider) startLoginByCodeFlowDelegateImplProvider);
      // Takes the same core facade provider, mapper factory and locale provider as the login
      // delegate, in a different argument order that must match this factory's create.
      this.startEmailPhoneAddFlowDelegateImplProvider = StartEmailPhoneAddFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, ContactMapper_Factory.create(), getLocaleProvider);
      this.bindsStartEmailPhoneAddFlowDelegateProvider = DoubleCheck.provider((Provider) startEmailPhoneAddFlowDelegateImplProvider);
      this.startResetPasswordFlowDelegateImplProvider = StartResetPasswordFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, bindsRetryAttemptTextBuilderProvider);
      this.bindsStartResetPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) startResetPasswordFlowDelegateImplProvider);
      // Combines the three cached start delegates (login by code, add email or phone, reset
      // password) into one interactor, which is then cached on the next line.
      this.loginByCodeInteractorImplProvider = LoginByCodeInteractorImpl_Factory.create(bindsStartLoginByCodeFlowDelegateProvider, bindsStartEmailPhoneAddFlowDelegateProvider, bindsStartResetPasswordFlowDelegateProvider);
      this.bindsLoginByCodeInteractorProvider = DoubleCheck.provider((Provider) loginByCodeInteractorImplProvider);
      this.availableAuthTypesCacheProvider = DoubleCheck.provider(AvailableAuthTypesCache_Factory.create());
      // The interactor reads availability through the core facade and keeps results in the shared
      // cache from the line above, so the cache must be assigned first.
      this.authTypeAvailabilityInteractorImplProvider = AuthTypeAvailabilityInteractorImpl_Factory.create(getTutuIdCoreFacadeProvider, availableAuthTypesCacheProvider);
      this.bindsAuthTypeAvailabilityInteractorProvider = DoubleCheck.provider((Provider) authTypeAvailabilityInteractorImplProvider);
      // Email and phone validators are cached. The same instances go to the contact validator
      // below and straight to the view-model factories.
      this.bindsEmailValidatorProvider = DoubleCheck.provider((Provider) EmailValidatorImpl_Factory.create());
      this.bindsPhoneValidatorProvider = DoubleCheck.provider((Provider) PhoneValidatorImpl_Factory.create());
      // The contact validator is built from the two cached validators above. It is cached in turn,
      // so one instance goes to the login and registration screens.
      this.contactValidatorImplProvider = ContactValidatorImpl_Factory.create(bindsEmailValidatorProvider, bindsPhoneValidatorProvider);
      this.bindsContactTypeValidatorProvider = DoubleCheck.provider((Provider) contactValidatorImplProvider);
      // Every analytics wrapper below takes this unscoped provider. Each wrapper is cached, so it
      // reads Analytics from the dependencies once, when it is first built.
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuIdSolutionFlowDependenciesParam);
      this.tutuIdActionsAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdActionsAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdActionsUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdActionsUserWayAnalytics_Factory.create(getAnalyticsProvider));
      // The actions area pairs an AppMetrica sink with a user-way sink. The common, social-login
      // and reset-password areas below follow the same two-sink pattern.
      this.tutuIdActionsAnalyticsImplProvider = DoubleCheck.provider(TutuIdActionsAnalyticsImpl_Factory.create(tutuIdActionsAppMetricaAnalyticsProvider, tutuIdActionsUserWayAnalyticsProvider));
      this.tutuIdCommonAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdCommonAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdCommonUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdCommonUserWayAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdCommonAnalyticsImplProvider = DoubleCheck.provider(TutuIdCommonAnalyticsImpl_Factory.create(tutuIdCommonAppMetricaAnalyticsProvider, tutuIdCommonUserWayAnalyticsProvider));
      this.tutuIdLoginAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdLoginAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdLoginUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdLoginUserWayAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdLoginFunnelAnalyticsProvider = DoubleCheck.provider(TutuIdLoginFunnelAnalytics_Factory.create(getAnalyticsProvider));
      // Login analytics adds a funnel sink as a third input. Registration repeats this a few lines
      // below; the other areas do not.
      this.tutuIdLoginAnalyticsImplProvider = DoubleCheck.provider(TutuIdLoginAnalyticsImpl_Factory.create(tutuIdLoginAppMetricaAnalyticsProvider, tutuIdLoginUserWayAnalyticsProvider, tutuIdLoginFunnelAnalyticsProvider));
      this.tutuIdRegistrationAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdRegistrationAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdRegistrationUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdRegistrationUserWayAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdRegistrationFunnelAnalyticsProvider = DoubleCheck.provider(TutuIdRegistrationFunnelAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdRegistrationAnalyticsImplProvider = DoubleCheck.provider(TutuIdRegistrationAnalyticsImpl_Factory.create(tutuIdRegistrationAppMetricaAnalyticsProvider, tutuIdRegistrationUserWayAnalyticsProvider, tutuIdRegistrationFunnelAnalyticsProvider));
      this.tutuIdSocialLoginAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdSocialLoginAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdSocialLoginUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdSocialLoginUserWayAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdSocialLoginAnalyticsImplProvider = DoubleCheck.provider(TutuIdSocialLoginAnalyticsImpl_Factory.create(tutuIdSocialLoginAppMetricaAnalyticsProvider, tutuIdSocialLoginUserWayAnalyticsProvider));
      this.tutuIdResetPasswordAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdResetPasswordAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdResetPasswordUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdResetPasswordUserWayAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdResetPasswordAnalyticsImplProvider = DoubleCheck.provider(TutuIdResetPasswordAnalyticsImpl_Factory.create(tutuIdResetPasswordAppMetricaAnalyticsProvider, tutuIdResetPasswordUserWayAnalyticsProvider));
      // Wallet analytics has only a user-way sink, so its Impl factory takes one provider instead
      // of two or three.
      this.tutuIdWalletUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdWalletUserWayAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdWalletAnalyticsImplProvider = DoubleCheck.provider(TutuIdWalletAnalyticsImpl_Factory.create(tutuIdWalletUserWayAnalyticsProvider));
      // Brings the seven per-area analytics into one cached TutuIdAnalyticsImpl. The casts adapt
      // the typed providers to the raw parameter types that this create method accepts. This
      // single instance is what the social delegate and the view-model factories share.
      this.tutuIdAnalyticsImplProvider = DoubleCheck.provider(TutuIdAnalyticsImpl_Factory.create((javax.inject.Provider)tutuIdActionsAnalyticsImplProvider, (javax.inject.Provider)tutuIdCommonAnalyticsImplProvider, (javax.inject.Provider)tutuIdLoginAnalyticsImplProvider, (javax.inject.Provider)tutuIdRegistrationAnalyticsImplProvider, (javax.inject.Provider)tutuIdSocialLoginAnalyticsImplProvider, (javax.inject.Provider)tutuIdResetPasswordAnalyticsImplProvider, (Provider)tutuIdWalletAnalyticsImplProvider));
      this.getGoogleClientIdProvider = new GetGoogleClientIdProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // Each social manager is built by the module from an id or data provider read from the flow
      // dependencies. Each is cached, so the aggregate manager below gets one Google, one VK and
      // one OK manager.
      this.provideGoogleAuthManagerProvider = DoubleCheck.provider(SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory.create(socialNetworkManagerModuleParam, getGoogleClientIdProvider));
      this.getVkAppIdProvider = new GetVkAppIdProviderProvider(tutuIdSolutionFlowDependenciesParam);
      this.provideVkAuthManagerProvider = DoubleCheck.provider(SocialNetworkManagerModule_ProvideVkAuthManagerFactory.create(socialNetworkManagerModuleParam, getVkAppIdProvider));
      this.getOkAppDataProvider = new GetOkAppDataProviderProvider(tutuIdSolutionFlowDependenciesParam);
      this.provideOkAuthManagerProvider = DoubleCheck.provider(SocialNetworkManagerModule_ProvideOkAuthManagerFactory.create(socialNetworkManagerModuleParam, getOkAppDataProvider));
      // Needs all three manager providers assigned first. The cached SocialNetworkManager is the
      // only manager the social flow delegate sees.
      this.provideSocialNetworkManagerProvider = DoubleCheck.provider(SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory.create(socialNetworkManagerModuleParam, provideGoogleAuthManagerProvider, provideVkAuthManagerProvider, provideOkAuthManagerProvider));
      // InstanceFactory gives back the stored Context on every get() without creating anything.
      // build has already checked that Context for null.
      this.contextProvider = InstanceFactory.create(contextParam);
      // The preferences data source comes from the module and the Context, and the processing
      // storage is cached on top of it, so one storage object keeps the social login state for the
      // component.
      this.providesSocialNetworkPreferencesDataSourceProvider = DoubleCheck.provider(StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory.create(storageModuleParam, contextProvider));
      this.socialNetworkProcessingStorageProvider = DoubleCheck.provider(SocialNetworkProcessingStorage_Factory.create(providesSocialNetworkPreferencesDataSourceProvider));
      // Gets the same cached TutuIdAnalyticsImpl as the screens, so social-login events go to the
      // same analytics instance as screen events.
      this.socialNetworkFlowDelegateImplProvider = SocialNetworkFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, provideSocialNetworkManagerProvider, socialNetworkProcessingStorageProvider, (javax.inject.Provider)tutuIdAnalyticsImplProvider);
      this.bindsSocialNetworkFlowDelegateProvider = DoubleCheck.provider((Provider) socialNetworkFlowDelegateImplProvider);
      this.getStartedPageProvider = new GetStartedPageProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // Assigned before the next line because the module factory there keeps this reference.
      // Moving the two lines apart in the wrong order would pass null.
      this.getSolutionScreenFlowProvider = new GetSolutionScreenFlowProvider(tutuIdSolutionFlowDependenciesParam);
      this.provideSolutionScreenFlowProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory.create(getSolutionScreenFlowProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // The login-by-code view-model factory gets twelve providers, among them the shared screen
      // IO, interactors, validators, analytics and social delegate. The argument order must match
      // the module method's parameters.
      this.loginByCodeVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_LoginByCodeVmFactoryFactory.create(loginByCodeScreenIOProvider, bindsLoginByCodeInteractorProvider, bindsAuthTypeAvailabilityInteractorProvider, SocialNetworkButtonsStateBuilder_Factory.create(), bindsContactTypeValidatorProvider, bindsEmailValidatorProvider, bindsPhoneValidatorProvider, (javax.inject.Provider)tutuIdAnalyticsImplProvider, bindsSocialNetworkFlowDelegateProvider, getStartedPageProvider, provideSolutionScreenFlowProvider, getDispatchersProvider));
      this.loginByPasswordScreenIOProvider = DoubleCheck.provider(LoginByPasswordScreenIO_Factory.create());
      // The password screen talks to the core facade directly instead of through an interactor. It
      // shares the retry text builder, the availability interactor and the email validator with
      // the other screens.
      this.loginByPasswordVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory.create(loginByPasswordScreenIOProvider, getTutuIdCoreFacadeProvider, (javax.inject.Provider)tutuIdAnalyticsImplProvider, bindsSocialNetworkFlowDelegateProvider, bindsRetryAttemptTextBuilderProvider, bindsAuthTypeAvailabilityInteractorProvider, SocialNetworkButtonsStateBuilder_Factory.create(), getStartedPageProvider, bindsEmailValidatorProvider, provideSolutionScreenFlowProvider, getDispatchersProvider));
      this.registrationByCodeIOProvider = DoubleCheck.provider(RegistrationByCodeIO_Factory.create());
      // The registration factory takes the largest set of dependencies: the locale, all three
      // validators, the retry builder and the social delegate, in addition to the common
      // analytics, start page, screen flow and dispatchers.
      this.registrationByCodeVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_RegistrationByCodeVmFactoryFactory.create(registrationByCodeIOProvider, getTutuIdCoreFacadeProvider, (javax.inject.Provider)tutuIdAnalyticsImplProvider, bindsSocialNetworkFlowDelegateProvider, getLocaleProvider, bindsRetryAttemptTextBuilderProvider, bindsAuthTypeAvailabilityInteractorProvider, SocialNetworkButtonsStateBuilder_Factory.create(), bindsEmailValidatorProvider, bindsPhoneValidatorProvider, bindsContactTypeValidatorProvider, getStartedPageProvider, provideSolutionScreenFlowProvider, getDispatchersProvider));
      this.enterCodeScreenIOProvider = DoubleCheck.provider(EnterCodeScreenIO_Factory.create());
      // The complete delegates mirror the start delegates with matching dependency sets. Each Impl
      // provider is read only through the DoubleCheck that follows it.
      this.completeContactCodeFlowDelegateImplProvider = CompleteContactCodeFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, ContactMapper_Factory.create(), bindsRetryAttemptTextBuilderProvider);
      this.bindsCompleteRegistrationByCodeFlowDelegateProvider = DoubleCheck.provider((Provider) completeContactCodeFlowDelegateImplProvider);
      this.completeResetPasswordFlowDelegateImplProvider = CompleteResetPasswordFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, bindsRetryAttemptTextBuilderProvider);
      this.bindsCompleteResetPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) completeResetPasswordFlowDelegateImplProvider);
      this.completeEmailPhoneAddFlowDelegateImplProvider = CompleteEmailPhoneAddFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, ContactMapper_Factory.create(), getLocaleProvider);
      this.bindsCompleteEmailPhoneAddFlowDelegateProvider = DoubleCheck.provider((Provider) completeEmailPhoneAddFlowDelegateImplProvider);
      this.completeUpgradeSecurityLevelFlowDelegateImplProvider = CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, bindsRetryAttemptTextBuilderProvider);
      this.bindsCompleteUpgradeSecurityLevelFlowDelegateProvider = DoubleCheck.provider((Provider) completeUpgradeSecurityLevelFlowDelegateImplProvider);
      // Combines four cached complete delegates into the code-entry interactor. The
      // register-by-code binding field holds the contact-code delegate built on the line above.
      this.enterCodeInteractorImplProvider = EnterCodeInteractorImpl_Factory.create(bindsCompleteRegistrationByCodeFlowDelegateProvider, bindsCompleteResetPasswordFlowDelegateProvider, bindsCompleteEmailPhoneAddFlowDelegateProvider, bindsCompleteUpgradeSecurityLevelFlowDelegateProvider);
      this.bindsEnterCodeInteractorProvider = DoubleCheck.provider((Provider) enterCodeInteractorImplProvider);
      // Code entry needs no social, validator or locale dependencies; all of its work goes through
      // the interactor.
      this.enterCodeVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_EnterCodeVmFactoryFactory.create(enterCodeScreenIOProvider, bindsEnterCodeInteractorProvider, (javax.inject.Provider)tutuIdAnalyticsImplProvider, getStartedPageProvider, provideSolutionScreenFlowProvider, getDispatchersProvider));
      this.resetPasswordIOProvider = DoubleCheck.provider(ResetPasswordIO_Factory.create());
      this.resetPasswordVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory.create(resetPasswordIOProvider, getTutuIdCoreFacadeProvider, (javax.inject.Provider)tutuIdAnalyticsImplProvider, getStartedPageProvider, provideSolutionScreenFlowProvider, getDispatchersProvider));
      this.walletConfirmationIOProvider = DoubleCheck.provider(WalletConfirmationIO_Factory.create());
      // The wallet confirmation factory takes no analytics provider. It needs only the IO, the
      // core facade, the dispatchers, the locale and the screen flow provider.
      this.walletConfirmationVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory.create(walletConfirmationIOProvider, getTutuIdCoreFacadeProvider, getDispatchersProvider, getLocaleProvider, provideSolutionScreenFlowProvider));
      this.getThemeProvider = new GetThemeProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // Receives all six view-model factories together with the theme and the unwrapped
      // SolutionScreenFlow provider. Each factory provider is cached, so one instance per screen
      // type reaches the fragment factory.
      this.fragmentFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory.create(loginByCodeVmFactoryProvider, loginByPasswordVmFactoryProvider, registrationByCodeVmFactoryProvider, enterCodeVmFactoryProvider, resetPasswordVmFactoryProvider, walletConfirmationVmFactoryProvider, getThemeProvider, getSolutionScreenFlowProvider));
      // Receives the same six cached screen IO objects that went to the view-model factories. This
      // shared state is how the coordinator observes and drives each screen.
      this.coordinatorProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_CoordinatorFactory.create(enterCodeScreenIOProvider, loginByCodeScreenIOProvider, loginByPasswordScreenIOProvider, registrationByCodeIOProvider, resetPasswordIOProvider, walletConfirmationIOProvider));
      this.getInputProvider = new GetInputProvider(tutuIdSolutionFlowDependenciesParam);
      this.getOutputProvider = new GetOutputProvider(tutuIdSolutionFlowDependenciesParam);
      // The root flow depends on the fragment factory, the coordinator and the caller's input
      // stream and output callback. It is cached, so repeated getFlow calls return one Flow.
      this.solutionFlowProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_SolutionFlowFactory.create(fragmentFactoryProvider, coordinatorProvider, getInputProvider, getOutputProvider));
    }

    /**
     * Returns the single cached Flow. The first call builds the whole reachable graph on the
     * calling thread; later calls only read the cached value.
     */
    @Override
    public Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> getFlow() {
      return solutionFlowProvider.get();
    }

    /**
     * Adapts the core API's facade getter to a Provider. It keeps the API object and asks it again
     * on every get().
     */
    private static final class GetTutuIdCoreFacadeProvider implements Provider<TutuIdCoreFacade> {
      private final TutuIdCoreApi tutuIdCoreApi;

      GetTutuIdCoreFacadeProvider(TutuIdCoreApi tutuIdCoreApi) {
        this.tutuIdCoreApi = tutuIdCoreApi;
      }

      @Override
      public TutuIdCoreFacade get() {
        // checkNotNullFromComponent throws NullPointerException if the core API returns null, so a
        // missing facade shows up at the provider that asked for it.
        return Preconditions.checkNotNullFromComponent(tutuIdCoreApi.getTutuIdCoreFacade());
      }
    }

    /**
     * Adapter for the locale provider from the flow dependencies. It is not cached, so each get()
     * reads the current value from the dependencies.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetLocaleProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public LocaleProvider get() {
        // A null locale provider from the dependencies is rejected here with a
        // NullPointerException before any delegate receives it.
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getLocaleProvider());
      }
    }

    /**
     * Adapter for the Analytics object that every analytics wrapper in this component is built on.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetAnalyticsProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getAnalytics());
      }
    }

    /**
     * Supplies the Google client id provider that the module turns into the Google auth manager.
     */
    private static final class GetGoogleClientIdProviderProvider implements Provider<GoogleClientIdProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetGoogleClientIdProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public GoogleClientIdProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getGoogleClientIdProvider());
      }
    }

    /**
     * Supplies the VK app id provider that the module uses for the VK auth manager.
     */
    private static final class GetVkAppIdProviderProvider implements Provider<VkAppIdProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetVkAppIdProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public VkAppIdProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getVkAppIdProvider());
      }
    }

    /**
     * Supplies the OK app data provider that the module uses for the OK auth manager.
     */
    private static final class GetOkAppDataProviderProvider implements Provider<OkAppDataProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetOkAppDataProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public OkAppDataProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getOkAppDataProvider());
      }
    }

    /**
     * Supplies the started-page provider that every screen's view-model factory except wallet
     * confirmation receives.
     */
    private static final class GetStartedPageProviderProvider implements Provider<StartedPageProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetStartedPageProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public StartedPageProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getStartedPageProvider());
      }
    }

    /**
     * Supplies the raw SolutionScreenFlow. It feeds both the cached SolutionScreenFlowProvider and
     * the fragment factory directly, and each get() reads the dependencies again.
     */
    private static final class GetSolutionScreenFlowProvider implements Provider<SolutionScreenFlow> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetSolutionScreenFlowProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public SolutionScreenFlow get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getSolutionScreenFlow());
      }
    }

    /**
     * Supplies the dispatchers provider that all six view-model factories receive.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetDispatchersProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getDispatchersProvider());
      }
    }

    /**
     * Supplies the theme provider, which only the fragment factory receives.
     */
    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetThemeProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public ThemeProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getThemeProvider());
      }
    }

    /**
     * Supplies the caller's MutableSharedFlow of inputs. The stream is owned by the dependencies,
     * so the caller and the flow both hold it.
     */
    private static final class GetInputProvider implements Provider<MutableSharedFlow<TutuIdSolutionInput>> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetInputProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public MutableSharedFlow<TutuIdSolutionInput> get() {
        // A null input stream fails here with a NullPointerException the first time the root flow
        // is built.
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getInput());
      }
    }

    /**
     * Supplies the caller's output callback, a Function1 that receives each TutuIdSolutionOutput.
     */
    private static final class GetOutputProvider implements Provider<Function1<TutuIdSolutionOutput, Unit>> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetOutputProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependencies;
      }

      @Override
      public Function1<TutuIdSolutionOutput, Unit> get() {
        // Rejects a null callback with a NullPointerException when the root flow first asks for
        // it.
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getOutput());
      }
    }
  }
}
