/*
 * Dagger factory for the coupon feature telemetry, built from a tracker, a coupon error id mapper
 * and a VisibleSource.Screen value. create keeps the three providers in a new factory; get reads
 * each of them once per call and passes the values to newInstance in the constructor's order, so
 * each call builds a new telemetry object.
 */
package ru.torbetra.checkout.telemetry.feature.coupon;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.feature.coupon.mapper.CouponFeatureTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class CouponFeatureTelemetry_Factory implements Factory<CouponFeatureTelemetry> {
  private final Provider<TelemetryTracker> trackerProvider;

  private final Provider<CouponFeatureTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider;

  /**
   * The screen comes from its own provider, so this factory builds telemetry for whatever screen
   * value the surrounding graph supplies.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  public CouponFeatureTelemetry_Factory(Provider<TelemetryTracker> trackerProvider, Provider<CouponFeatureTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider, Provider<VisibleSource.Screen> screenProvider) {
    this.trackerProvider = trackerProvider;
    this.screenErrorIdMapperProvider = screenErrorIdMapperProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public CouponFeatureTelemetry get() {
    return newInstance(trackerProvider.get(), screenErrorIdMapperProvider.get(), screenProvider.get());
  }

  public static CouponFeatureTelemetry_Factory create(Provider<TelemetryTracker> trackerProvider, Provider<CouponFeatureTelemetryScreenErrorIdMapper> screenErrorIdMapperProvider, Provider<VisibleSource.Screen> screenProvider) {
    return new CouponFeatureTelemetry_Factory(trackerProvider, screenErrorIdMapperProvider, screenProvider);
  }

  /**
   * Lets code that already holds all three values build the telemetry object without providers.
   */
  public static CouponFeatureTelemetry newInstance(TelemetryTracker tracker, CouponFeatureTelemetryScreenErrorIdMapper screenErrorIdMapper, VisibleSource.Screen screen) {
    return new CouponFeatureTelemetry(tracker, screenErrorIdMapper, screen);
  }
}
