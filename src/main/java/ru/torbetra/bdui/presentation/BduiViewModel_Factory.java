/*
 * Assembles BduiViewModel from eight dependencies for Dagger. The constructor stores one provider
 * each for the view-state builder, the view-state reducer, the internal repository, user-way
 * analytics, solution IO, solution config, the system settings manager and the time provider. Each
 * get() resolves all eight in that fixed order and passes them to newInstance, which calls the
 * BduiViewModel constructor. Because nothing is cached, every get() produces a separate view
 * model. Any lifetime tied to a screen must come from whoever calls get(), not from this factory.
 */
package ru.torbetra.bdui.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.analytics.BduiUserWayAnalytics;
import ru.torbetra.bdui.domain.BduiRepoInternal;
import ru.torbetra.bdui.presentation.builder.BduiViewStateBuilder;
import ru.torbetra.bdui.presentation.reducer.BduiViewStateReducer;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

public final class BduiViewModel_Factory implements Factory<BduiViewModel> {
  /**
   * Holds the builder that turns data into view state; BduiViewModel receives it as the first
   * constructor argument.
   */
  private final Provider<BduiViewStateBuilder> viewStateBuilderProvider;

  private final Provider<BduiViewStateReducer> viewStateReducerProvider;

  private final Provider<BduiRepoInternal> repoProvider;

  private final Provider<BduiUserWayAnalytics> analyticsProvider;

  private final Provider<BduiSolutionIO> ioProvider;

  /**
   * Provider of the solution configuration; each call to get() asks it again, so a config provider
   * that returns different objects yields view models with different settings.
   */
  private final Provider<BduiSolutionConfig> configProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  public BduiViewModel_Factory(Provider<BduiViewStateBuilder> viewStateBuilderProvider,
      Provider<BduiViewStateReducer> viewStateReducerProvider,
      Provider<BduiRepoInternal> repoProvider, Provider<BduiUserWayAnalytics> analyticsProvider,
      Provider<BduiSolutionIO> ioProvider, Provider<BduiSolutionConfig> configProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioProvider = ioProvider;
    this.configProvider = configProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public BduiViewModel get() {
    // All providers are queried on every call, in declaration order; a provider that throws stops
    // construction before the view model is created.
    return newInstance(viewStateBuilderProvider.get(), viewStateReducerProvider.get(), repoProvider.get(), analyticsProvider.get(), ioProvider.get(), configProvider.get(), systemSettingsManagerProvider.get(), systemTimeProvider.get());
  }

  public static BduiViewModel_Factory create(Provider<BduiViewStateBuilder> viewStateBuilderProvider,
      Provider<BduiViewStateReducer> viewStateReducerProvider,
      Provider<BduiRepoInternal> repoProvider, Provider<BduiUserWayAnalytics> analyticsProvider,
      Provider<BduiSolutionIO> ioProvider, Provider<BduiSolutionConfig> configProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new BduiViewModel_Factory(viewStateBuilderProvider, viewStateReducerProvider, repoProvider, analyticsProvider, ioProvider, configProvider, systemSettingsManagerProvider, systemTimeProvider);
  }

  /**
   * Parameter order mirrors the BduiViewModel constructor exactly: builder, reducer, repo,
   * analytics, io, config, system settings manager, then time provider. Reordering either side
   * breaks the call.
   */
  public static BduiViewModel newInstance(BduiViewStateBuilder viewStateBuilder,
      BduiViewStateReducer viewStateReducer, BduiRepoInternal repo,
      BduiUserWayAnalytics analytics, BduiSolutionIO io, BduiSolutionConfig config,
      SystemSettingsManager systemSettingsManager, SystemTimeProvider systemTimeProvider) {
    return new BduiViewModel(viewStateBuilder, viewStateReducer, repo, analytics, io, config, systemSettingsManager, systemTimeProvider);
  }
}
