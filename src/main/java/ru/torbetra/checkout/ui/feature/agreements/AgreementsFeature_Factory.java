/*
 * Produces AgreementsFeature objects for Dagger from five dependencies: agreements analytics,
 * feature telemetry, the agreements repository, the state reducer and a dispatchers provider. The
 * constructor and create only keep the providers. get resolves all five in one call and hands them
 * to newInstance, which calls the AgreementsFeature constructor directly.
 */
package ru.torbetra.checkout.ui.feature.agreements;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalytics;
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.telemetry.feature.agreements.AgreementsFeatureTelemetry;
import ru.torbetra.checkout.ui.feature.agreements.reducer.AgreementsStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AgreementsFeature_Factory implements Factory<AgreementsFeature> {
  private final Provider<AgreementsAnalytics> analyticsProvider;

  private final Provider<AgreementsFeatureTelemetry> telemetryProvider;

  private final Provider<AgreementsRepo> agreementsRepoProvider;

  private final Provider<AgreementsStateReducer> stateReducerProvider;

  /**
   * Supplies the DispatchersProvider that the feature receives as its last constructor argument.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public AgreementsFeature_Factory(Provider<AgreementsAnalytics> analyticsProvider,
      Provider<AgreementsFeatureTelemetry> telemetryProvider,
      Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<AgreementsStateReducer> stateReducerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.agreementsRepoProvider = agreementsRepoProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AgreementsFeature get() {
    // Nothing is cached here: every get builds a separate feature, and any sharing of the
    // repository or reducer comes from the scoping of their providers.
    return newInstance(analyticsProvider.get(), telemetryProvider.get(), agreementsRepoProvider.get(), stateReducerProvider.get(), dispatchersProvider.get());
  }

  public static AgreementsFeature_Factory create(Provider<AgreementsAnalytics> analyticsProvider,
      Provider<AgreementsFeatureTelemetry> telemetryProvider,
      Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<AgreementsStateReducer> stateReducerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AgreementsFeature_Factory(analyticsProvider, telemetryProvider, agreementsRepoProvider, stateReducerProvider, dispatchersProvider);
  }

  /**
   * Lets callers build a feature from already resolved dependencies, bypassing the providers; the
   * parameter order must stay in step with the AgreementsFeature constructor.
   */
  public static AgreementsFeature newInstance(AgreementsAnalytics analytics,
      AgreementsFeatureTelemetry telemetry, AgreementsRepo agreementsRepo,
      AgreementsStateReducer stateReducer, DispatchersProvider dispatchers) {
    return new AgreementsFeature(analytics, telemetry, agreementsRepo, stateReducer, dispatchers);
  }
}
