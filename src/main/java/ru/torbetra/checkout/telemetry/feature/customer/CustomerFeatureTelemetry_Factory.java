/*
 * Dagger factory for the buyer form telemetry, which needs a tracker, a field mapper and a
 * validation error id mapper. create holds the three providers in a new factory; get draws one
 * value from each and hands them to newInstance in the constructor's order. Each get builds a new
 * telemetry object, and the tracker and mappers it receives are whatever the providers return.
 */
package ru.torbetra.checkout.telemetry.feature.customer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper;

public final class CustomerFeatureTelemetry_Factory implements Factory<CustomerFeatureTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<TelemetryFieldMapper> fieldMapperProvider;

  private final Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider;

  public CustomerFeatureTelemetry_Factory(Provider<TelemetryTracker> trackerProvider, Provider<TelemetryFieldMapper> fieldMapperProvider, Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider) {
    this.trackerProvider = trackerProvider;
    this.fieldMapperProvider = fieldMapperProvider;
    this.validationErrorIdMapperProvider = validationErrorIdMapperProvider;
  }

  @Override
  public CustomerFeatureTelemetry get() {
    // The providers are read only here, at build time, so the telemetry object keeps the instances
    // it was given and never sees later ones.
    return newInstance(trackerProvider.get(), fieldMapperProvider.get(), validationErrorIdMapperProvider.get());
  }

  public static CustomerFeatureTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider, Provider<TelemetryFieldMapper> fieldMapperProvider, Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider) {
    return new CustomerFeatureTelemetry_Factory(trackerProvider, fieldMapperProvider, validationErrorIdMapperProvider);
  }

  public static CustomerFeatureTelemetry newInstance(TelemetryTracker tracker, TelemetryFieldMapper fieldMapper, TelemetryValidationErrorIdMapper validationErrorIdMapper) {
    return new CustomerFeatureTelemetry(tracker, fieldMapper, validationErrorIdMapper);
  }
}
