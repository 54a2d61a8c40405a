/*
 * Dagger factory for the voyagers validation telemetry, which is built from a tracker and three
 * mappers: validation error id, validation block and field. create keeps the four providers in a
 * new factory; get takes one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.checkout.telemetry.feature.voyagers.validation;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryFieldMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationBlockMapper;
import ru.torbetra.checkout.telemetry.base.mappers.TelemetryValidationErrorIdMapper;

public final class VoyagersValidationTelemetry_Factory implements Factory<VoyagersValidationTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider;

  private final Provider<TelemetryValidationBlockMapper> validationBlockMapperProvider;

  private final Provider<TelemetryFieldMapper> fieldMapperProvider;

  /**
   * The parameter order is tracker, error id mapper, block mapper, field mapper, which differs
   * from the buyer form telemetry factory's order of tracker, field mapper, error id mapper; each
   * call below follows the order used here.
   */
  public VoyagersValidationTelemetry_Factory(Provider<TelemetryTracker> trackerProvider, Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider, Provider<TelemetryValidationBlockMapper> validationBlockMapperProvider, Provider<TelemetryFieldMapper> fieldMapperProvider) {
    this.trackerProvider = trackerProvider;
    this.validationErrorIdMapperProvider = validationErrorIdMapperProvider;
    this.validationBlockMapperProvider = validationBlockMapperProvider;
    this.fieldMapperProvider = fieldMapperProvider;
  }

  @Override
  public VoyagersValidationTelemetry get() {
    // Each provider is read once per get call, so two calls give two telemetry objects, and
    // whether they share their mappers depends on the providers.
    return newInstance(trackerProvider.get(), validationErrorIdMapperProvider.get(), validationBlockMapperProvider.get(), fieldMapperProvider.get());
  }

  public static VoyagersValidationTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider, Provider<TelemetryValidationErrorIdMapper> validationErrorIdMapperProvider, Provider<TelemetryValidationBlockMapper> validationBlockMapperProvider, Provider<TelemetryFieldMapper> fieldMapperProvider) {
    return new VoyagersValidationTelemetry_Factory(trackerProvider, validationErrorIdMapperProvider, validationBlockMapperProvider, fieldMapperProvider);
  }

  public static VoyagersValidationTelemetry newInstance(TelemetryTracker tracker, TelemetryValidationErrorIdMapper validationErrorIdMapper, TelemetryValidationBlockMapper validationBlockMapper, TelemetryFieldMapper fieldMapper) {
    return new VoyagersValidationTelemetry(tracker, validationErrorIdMapper, validationBlockMapper, fieldMapper);
  }
}
