/*
 * Assembles TrainPreorderDetailsViewModel from eight dependencies: config, analytics, telemetry,
 * interactor, IO, dispatchers, and the view-state and effects builders. The constructor only
 * records one Provider per dependency, so creating the factory does no work. All eight are
 * resolved each time get() runs, and each call yields a new view model. The static newInstance
 * does the final construction and can be called directly by code that already holds the eight
 * values.
 */
package ru.torbetra.train.preorder_details.details.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.train.preorder_details.details.analytics.TrainPreorderDetailsAnalytics;
import ru.torbetra.train.preorder_details.details.domain.interactor.TrainPreorderDetailsInteractor;
import ru.torbetra.train.preorder_details.details.telemetry.TrainPreorderDetailsTelemetry;
import ru.torbetra.train.preorder_details.details.ui.model.builder.TrainPreorderEffectsBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.builder.TrainPreorderViewStateBuilder;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;

public final class TrainPreorderDetailsViewModel_Factory implements Factory<TrainPreorderDetailsViewModel> {
  /**
   * Each field keeps a Provider rather than an object, so every dependency is fetched when a view
   * model is built, not when the factory is made. The field order mirrors the view model
   * constructor's parameter order.
   */
  private final Provider<TrainPreorderDetailsConfig> configProvider;

  private final Provider<TrainPreorderDetailsAnalytics> analyticsProvider;

  private final Provider<TrainPreorderDetailsTelemetry> telemetryProvider;

  private final Provider<TrainPreorderDetailsInteractor> interactorProvider;

  /**
   * This is the same IO type that TrainPreorderDetailsActivity_MembersInjector writes into the
   * activity. Whether both sides see one instance depends on how this provider is bound.
   */
  private final Provider<TrainPreorderDetailsIO> ioProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The view-state builder received here is itself assembled by
   * TrainPreorderViewStateBuilder_Factory from nine smaller builders. Asking for it therefore
   * builds that whole tree unless its provider is scoped.
   */
  private final Provider<TrainPreorderViewStateBuilder> viewStateBuilderProvider;

  private final Provider<TrainPreorderEffectsBuilder> effectsBuilderProvider;

  public TrainPreorderDetailsViewModel_Factory(Provider<TrainPreorderDetailsConfig> configProvider,
      Provider<TrainPreorderDetailsAnalytics> analyticsProvider,
      Provider<TrainPreorderDetailsTelemetry> telemetryProvider,
      Provider<TrainPreorderDetailsInteractor> interactorProvider,
      Provider<TrainPreorderDetailsIO> ioProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainPreorderViewStateBuilder> viewStateBuilderProvider,
      Provider<TrainPreorderEffectsBuilder> effectsBuilderProvider) {
    // The constructor only assigns fields. It calls no provider, so a provider that would fail
    // does not fail here, only later in get().
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.interactorProvider = interactorProvider;
    this.ioProvider = ioProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.effectsBuilderProvider = effectsBuilderProvider;
  }

  @Override
  public TrainPreorderDetailsViewModel get() {
    // Providers are resolved left to right in constructor order. If any of them throws, no view
    // model is created and the values already resolved are dropped.
    return newInstance(configProvider.get(), analyticsProvider.get(), telemetryProvider.get(), interactorProvider.get(), ioProvider.get(), dispatchersProvider.get(), viewStateBuilderProvider.get(), effectsBuilderProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, this returns a new factory on every call,
   * because each factory captures its own set of providers.
   */
  public static TrainPreorderDetailsViewModel_Factory create(
      Provider<TrainPreorderDetailsConfig> configProvider,
      Provider<TrainPreorderDetailsAnalytics> analyticsProvider,
      Provider<TrainPreorderDetailsTelemetry> telemetryProvider,
      Provider<TrainPreorderDetailsInteractor> interactorProvider,
      Provider<TrainPreorderDetailsIO> ioProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainPreorderViewStateBuilder> viewStateBuilderProvider,
      Provider<TrainPreorderEffectsBuilder> effectsBuilderProvider) {
    return new TrainPreorderDetailsViewModel_Factory(configProvider, analyticsProvider, telemetryProvider, interactorProvider, ioProvider, dispatchersProvider, viewStateBuilderProvider, effectsBuilderProvider);
  }

  /**
   * All eight parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of silently miswiring the view model.
   */
  public static TrainPreorderDetailsViewModel newInstance(TrainPreorderDetailsConfig config,
      TrainPreorderDetailsAnalytics analytics, TrainPreorderDetailsTelemetry telemetry,
      TrainPreorderDetailsInteractor interactor, TrainPreorderDetailsIO io,
      DispatchersProvider dispatchers, TrainPreorderViewStateBuilder viewStateBuilder,
      TrainPreorderEffectsBuilder effectsBuilder) {
    return new TrainPreorderDetailsViewModel(config, analytics, telemetry, interactor, io, dispatchers, viewStateBuilder, effectsBuilder);
  }
}
