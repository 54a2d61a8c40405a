/*
 * Assembles UpsalesFeature objects for Dagger from nine providers. These cover dispatchers,
 * analytics, an upsales repository, a state builder and reducer, a detailed-info builder, two avia
 * seat mappers and a voyager segment hash builder. create stores the providers in a new factory,
 * and nothing is resolved at that point. Each get call resolves every provider once and passes the
 * nine results to newInstance, which forwards them unchanged to the UpsalesFeature constructor.
 * The factory keeps no feature instance, so repeated get calls build separate features.
 */
package ru.torbetra.checkout.ui.feature.upsales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsaleDetailedInfoBuilder;
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsalesFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.upsales.builder.VoyagerSegmentHashBuilder;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsOccupiedMapper;
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsPassengerMapper;
import ru.torbetra.checkout.ui.feature.upsales.reducer.UpsalesFeatureStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class UpsalesFeature_Factory implements Factory<UpsalesFeature> {
  /**
   * Every field holds a provider rather than a resolved value, so a dependency is fetched only
   * when a feature is built.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UpsalesFeatureAnalytics> analyticsProvider;

  private final Provider<UpsalesRepo> repoProvider;

  private final Provider<UpsalesFeatureStateBuilder> stateBuilderProvider;

  private final Provider<UpsalesFeatureStateReducer> stateReducerProvider;

  private final Provider<UpsaleDetailedInfoBuilder> detailedInfoBuilderProvider;

  private final Provider<AviaSeatsOccupiedMapper> aviaSeatsOccupiedMapperProvider;

  private final Provider<VoyagerSegmentHashBuilder> voyagerSegmentHashBuilderProvider;

  private final Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider;

  /**
   * Only stores the providers and makes no calls on them. A provider that would fail is therefore
   * not noticed until get runs.
   */
  public UpsalesFeature_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UpsalesFeatureAnalytics> analyticsProvider, Provider<UpsalesRepo> repoProvider,
      Provider<UpsalesFeatureStateBuilder> stateBuilderProvider,
      Provider<UpsalesFeatureStateReducer> stateReducerProvider,
      Provider<UpsaleDetailedInfoBuilder> detailedInfoBuilderProvider,
      Provider<AviaSeatsOccupiedMapper> aviaSeatsOccupiedMapperProvider,
      Provider<VoyagerSegmentHashBuilder> voyagerSegmentHashBuilderProvider,
      Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.repoProvider = repoProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.detailedInfoBuilderProvider = detailedInfoBuilderProvider;
    this.aviaSeatsOccupiedMapperProvider = aviaSeatsOccupiedMapperProvider;
    this.voyagerSegmentHashBuilderProvider = voyagerSegmentHashBuilderProvider;
    this.aviaSeatsPassengerMapperProvider = aviaSeatsPassengerMapperProvider;
  }

  @Override
  public UpsalesFeature get() {
    // Resolves all nine providers in the constructor's order before building, so a provider that
    // throws stops the feature from being created. A new call repeats every lookup. Whether, say,
    // the same repository is reused across features depends on how its provider is scoped.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get(), repoProvider.get(), stateBuilderProvider.get(), stateReducerProvider.get(), detailedInfoBuilderProvider.get(), aviaSeatsOccupiedMapperProvider.get(), voyagerSegmentHashBuilderProvider.get(), aviaSeatsPassengerMapperProvider.get());
  }

  /**
   * Unlike the stateless factories, this returns a new factory on every call, because each one
   * holds its own set of providers.
   */
  public static UpsalesFeature_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UpsalesFeatureAnalytics> analyticsProvider, Provider<UpsalesRepo> repoProvider,
      Provider<UpsalesFeatureStateBuilder> stateBuilderProvider,
      Provider<UpsalesFeatureStateReducer> stateReducerProvider,
      Provider<UpsaleDetailedInfoBuilder> detailedInfoBuilderProvider,
      Provider<AviaSeatsOccupiedMapper> aviaSeatsOccupiedMapperProvider,
      Provider<VoyagerSegmentHashBuilder> voyagerSegmentHashBuilderProvider,
      Provider<AviaSeatsPassengerMapper> aviaSeatsPassengerMapperProvider) {
    return new UpsalesFeature_Factory(dispatchersProvider, analyticsProvider, repoProvider, stateBuilderProvider, stateReducerProvider, detailedInfoBuilderProvider, aviaSeatsOccupiedMapperProvider, voyagerSegmentHashBuilderProvider, aviaSeatsPassengerMapperProvider);
  }

  /**
   * Builds a feature straight from ready instances. This lets code that already holds every
   * dependency skip the providers.
   */
  public static UpsalesFeature newInstance(DispatchersProvider dispatchersProvider,
      UpsalesFeatureAnalytics analytics, UpsalesRepo repo, UpsalesFeatureStateBuilder stateBuilder,
      UpsalesFeatureStateReducer stateReducer, UpsaleDetailedInfoBuilder detailedInfoBuilder,
      AviaSeatsOccupiedMapper aviaSeatsOccupiedMapper,
      VoyagerSegmentHashBuilder voyagerSegmentHashBuilder,
      AviaSeatsPassengerMapper aviaSeatsPassengerMapper) {
    return new UpsalesFeature(dispatchersProvider, analytics, repo, stateBuilder, stateReducer, detailedInfoBuilder, aviaSeatsOccupiedMapper, voyagerSegmentHashBuilder, aviaSeatsPassengerMapper);
  }
}
