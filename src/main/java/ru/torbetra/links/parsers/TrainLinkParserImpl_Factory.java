/*
 * Builds TrainLinkParserImpl from providers of MonoTrainDeepLinkParser and LinkParserTelemetry.
 * Get wraps both in new DoubleCheck.lazy handles, so neither the deep-link parser nor the
 * telemetry is built until the impl first asks for it. Each Lazy then caches its value for that
 * one impl.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry;

public final class TrainLinkParserImpl_Factory implements Factory<TrainLinkParserImpl> {
  private final Provider<MonoTrainDeepLinkParser> deepLinkParserProvider;

  private final Provider<LinkParserTelemetry> telemetryLazyProvider;

  public TrainLinkParserImpl_Factory(Provider<MonoTrainDeepLinkParser> deepLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.telemetryLazyProvider = telemetryLazyProvider;
  }

  @Override
  public TrainLinkParserImpl get() {
    // The MonoTrainDeepLinkParser that this Lazy later yields has its own five sub-parsers wrapped
    // lazily as well, so building the impl does not build any parser.
    return newInstance(DoubleCheck.lazy(deepLinkParserProvider), DoubleCheck.lazy(telemetryLazyProvider));
  }

  public static TrainLinkParserImpl_Factory create(
      Provider<MonoTrainDeepLinkParser> deepLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    return new TrainLinkParserImpl_Factory(deepLinkParserProvider, telemetryLazyProvider);
  }

  /**
   * The parameter order matches the TrainLinkParserImpl constructor: the deep-link parser first,
   * then telemetry.
   */
  public static TrainLinkParserImpl newInstance(Lazy<MonoTrainDeepLinkParser> deepLinkParser,
      Lazy<LinkParserTelemetry> telemetryLazy) {
    return new TrainLinkParserImpl(deepLinkParser, telemetryLazy);
  }
}
