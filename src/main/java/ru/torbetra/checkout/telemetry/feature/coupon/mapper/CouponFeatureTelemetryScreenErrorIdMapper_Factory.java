/*
 * Dagger factory for the coupon error id mapper, which wraps the general error mapper. create
 * stores the general mapper provider in a new factory; get takes one general mapper from it and
 * passes it to newInstance, which constructs the coupon mapper. Code that already holds a general
 * mapper can call newInstance directly.
 */
package ru.torbetra.checkout.telemetry.feature.coupon.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper;

public final class CouponFeatureTelemetryScreenErrorIdMapper_Factory implements Factory<CouponFeatureTelemetryScreenErrorIdMapper> {
  private final Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorMapperProvider;

  public CouponFeatureTelemetryScreenErrorIdMapper_Factory(Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public CouponFeatureTelemetryScreenErrorIdMapper get() {
    return newInstance(generalErrorMapperProvider.get());
  }

  public static CouponFeatureTelemetryScreenErrorIdMapper_Factory create(Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorMapperProvider) {
    return new CouponFeatureTelemetryScreenErrorIdMapper_Factory(generalErrorMapperProvider);
  }

  public static CouponFeatureTelemetryScreenErrorIdMapper newInstance(GeneralErrorTelemetryScreenErrorIdMapper generalErrorMapper) {
    return new CouponFeatureTelemetryScreenErrorIdMapper(generalErrorMapper);
  }
}
