/*
 * Assembles AnonymousTopUpViewModel for Dagger from nine dependencies: a view-state builder and
 * reducer, the screen config, the screen IO object, analytics and its scope, and three use cases.
 * The use cases copy a phone number, fetch the top-up screen content and wait for a top-up. The
 * factory holds one provider per dependency and resolves them all only when get() is called.
 * newInstance then forwards them, unchanged and in a fixed order, to the view model constructor.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalytics;
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenConfig;
import ru.torbetra.wallet.solution.domain.anonymous_top_up.CopyPhoneNumberUseCase;
import ru.torbetra.wallet.solution.domain.anonymous_top_up.GetTopUpPushScreenContentUseCase;
import ru.torbetra.wallet.solution.domain.base.WaitTopUpUseCase;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.builder.AnonymousTopUpViewStateBuilder;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.reducer.AnonymousTopUpViewStateReducer;

public final class AnonymousTopUpViewModel_Factory implements Factory<AnonymousTopUpViewModel> {
  /**
   * The provider fields follow the constructor's parameter order, which get(), create() and
   * newInstance all repeat.
   */
  private final Provider<AnonymousTopUpViewStateBuilder> viewStateBuilderProvider;

  private final Provider<AnonymousTopUpViewStateReducer> viewStateReducerProvider;

  private final Provider<AnonymousTopUpScreenConfig> configProvider;

  private final Provider<AnonymousTopUpScreenIO> ioProvider;

  private final Provider<AnonymousTopUpAnalytics> analyticsProvider;

  private final Provider<CopyPhoneNumberUseCase> copyPhoneNumberProvider;

  private final Provider<GetTopUpPushScreenContentUseCase> getScreenContentProvider;

  private final Provider<WaitTopUpUseCase> waitTopUpProvider;

  private final Provider<AnalyticsScope> analyticsScopeProvider;

  public AnonymousTopUpViewModel_Factory(
      Provider<AnonymousTopUpViewStateBuilder> viewStateBuilderProvider,
      Provider<AnonymousTopUpViewStateReducer> viewStateReducerProvider,
      Provider<AnonymousTopUpScreenConfig> configProvider,
      Provider<AnonymousTopUpScreenIO> ioProvider,
      Provider<AnonymousTopUpAnalytics> analyticsProvider,
      Provider<CopyPhoneNumberUseCase> copyPhoneNumberProvider,
      Provider<GetTopUpPushScreenContentUseCase> getScreenContentProvider,
      Provider<WaitTopUpUseCase> waitTopUpProvider,
      Provider<AnalyticsScope> analyticsScopeProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.configProvider = configProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.copyPhoneNumberProvider = copyPhoneNumberProvider;
    this.getScreenContentProvider = getScreenContentProvider;
    this.waitTopUpProvider = waitTopUpProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public AnonymousTopUpViewModel get() {
    // All nine providers are resolved on each call, in declaration order, so a provider that
    // throws stops construction before any later dependency is requested. Every call yields a new
    // view model, and any reuse of its dependencies comes from their own providers' scoping.
    return newInstance(viewStateBuilderProvider.get(), viewStateReducerProvider.get(), configProvider.get(), ioProvider.get(), analyticsProvider.get(), copyPhoneNumberProvider.get(), getScreenContentProvider.get(), waitTopUpProvider.get(), analyticsScopeProvider.get());
  }

  public static AnonymousTopUpViewModel_Factory create(
      Provider<AnonymousTopUpViewStateBuilder> viewStateBuilderProvider,
      Provider<AnonymousTopUpViewStateReducer> viewStateReducerProvider,
      Provider<AnonymousTopUpScreenConfig> configProvider,
      Provider<AnonymousTopUpScreenIO> ioProvider,
      Provider<AnonymousTopUpAnalytics> analyticsProvider,
      Provider<CopyPhoneNumberUseCase> copyPhoneNumberProvider,
      Provider<GetTopUpPushScreenContentUseCase> getScreenContentProvider,
      Provider<WaitTopUpUseCase> waitTopUpProvider,
      Provider<AnalyticsScope> analyticsScopeProvider) {
    // create() only wraps the given providers. No dependency is resolved until get() runs.
    return new AnonymousTopUpViewModel_Factory(viewStateBuilderProvider, viewStateReducerProvider, configProvider, ioProvider, analyticsProvider, copyPhoneNumberProvider, getScreenContentProvider, waitTopUpProvider, analyticsScopeProvider);
  }

  public static AnonymousTopUpViewModel newInstance(
      AnonymousTopUpViewStateBuilder viewStateBuilder,
      AnonymousTopUpViewStateReducer viewStateReducer, AnonymousTopUpScreenConfig config,
      AnonymousTopUpScreenIO io, AnonymousTopUpAnalytics analytics,
      CopyPhoneNumberUseCase copyPhoneNumberUseCase,
      GetTopUpPushScreenContentUseCase getScreenContentUseCase, WaitTopUpUseCase waitTopUpUseCase,
      AnalyticsScope analyticsScope) {
    // Several parameters are use cases with distinct types, so the compiler rejects any mismatch
    // in their order. Keeping this argument list aligned with the constructor is what matters when
    // a dependency is added or removed.
    return new AnonymousTopUpViewModel(viewStateBuilder, viewStateReducer, config, io, analytics, copyPhoneNumberUseCase, getScreenContentUseCase, waitTopUpUseCase, analyticsScope);
  }
}
