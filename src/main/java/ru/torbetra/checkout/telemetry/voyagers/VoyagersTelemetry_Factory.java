/*
 * Supplies VoyagersTelemetry to Dagger from four providers: the tracker and the validation block,
 * validation error id and field mappers. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. get() resolves each provider once, in that order, and
 * hands the results to newInstance, which passes them straight to the constructor.
 */
package ru.torbetra.checkout.telemetry.voyagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationBlockMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper;

public final class VoyagersTelemetry_Factory implements Factory<VoyagersTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<TelemetryValidationBlockMapper> validationBlockMapperProvider;

  private final Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider;

  private final Provider<TelemetryFieldMapper> fieldMapperProvider;

  public VoyagersTelemetry_Factory(Provider<TelemetryTracker> trackerProvider,
      Provider<TelemetryValidationBlockMapper> validationBlockMapperProvider,
      Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider,
      Provider<TelemetryFieldMapper> fieldMapperProvider) {
    this.trackerProvider = trackerProvider;
    this.validationBlockMapperProvider = validationBlockMapperProvider;
    this.validationErrorIdMapperProvider = validationErrorIdMapperProvider;
    this.fieldMapperProvider = fieldMapperProvider;
  }

  @Override
  public VoyagersTelemetry get() {
    // Providers are resolved left to right on every call. Each call therefore yields a new
    // VoyagersTelemetry built from whatever those providers return at that moment.
    return newInstance(trackerProvider.get(), validationBlockMapperProvider.get(), validationErrorIdMapperProvider.get(), fieldMapperProvider.get());
  }

  public static VoyagersTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider,
      Provider<TelemetryValidationBlockMapper> validationBlockMapperProvider,
      Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider,
      Provider<TelemetryFieldMapper> fieldMapperProvider) {
    return new VoyagersTelemetry_Factory(trackerProvider, validationBlockMapperProvider, validationErrorIdMapperProvider, fieldMapperProvider);
  }

  /**
   * Builds a VoyagersTelemetry without going through providers, taking the four dependencies
   * already resolved and in the constructor's order.
   */
  public static VoyagersTelemetry newInstance(TelemetryTracker tracker,
      TelemetryValidationBlockMapper validationBlockMapper,
      TelemetryValidationErrorIdMapper validationErrorIdMapper, TelemetryFieldMapper fieldMapper) {
    return new VoyagersTelemetry(tracker, validationBlockMapper, validationErrorIdMapper, fieldMapper);
  }
}
