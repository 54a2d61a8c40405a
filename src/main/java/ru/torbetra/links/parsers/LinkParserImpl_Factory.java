/*
 * Builds LinkParserImpl from a deep-link parser, an app-link parser and telemetry, all passed as
 * dagger Lazy handles. Each get() wraps the three providers anew, so each LinkParserImpl builds a
 * dependency only on first use and caches it within its own wrapper.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry;

public final class LinkParserImpl_Factory implements Factory<LinkParserImpl> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<AppLinkParser> appLinkParserProvider;

  /**
   * The provider is not lazy itself; the laziness its name suggests comes from the
   * DoubleCheck.lazy call in get().
   */
  private final Provider<LinkParserTelemetry> telemetryLazyProvider;

  public LinkParserImpl_Factory(Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<AppLinkParser> appLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.appLinkParserProvider = appLinkParserProvider;
    this.telemetryLazyProvider = telemetryLazyProvider;
  }

  @Override
  public LinkParserImpl get() {
    // A parser that never handles app links never calls appLinkParserProvider.get(), so
    // AppLinkParser is not constructed for it.
    return newInstance(DoubleCheck.lazy(deepLinkParserProvider), DoubleCheck.lazy(appLinkParserProvider), DoubleCheck.lazy(telemetryLazyProvider));
  }

  public static LinkParserImpl_Factory create(Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<AppLinkParser> appLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    return new LinkParserImpl_Factory(deepLinkParserProvider, appLinkParserProvider, telemetryLazyProvider);
  }

  public static LinkParserImpl newInstance(Lazy<DeepLinkParser> deepLinkParser,
      Lazy<AppLinkParser> appLinkParser, Lazy<LinkParserTelemetry> telemetryLazy) {
    return new LinkParserImpl(deepLinkParser, appLinkParser, telemetryLazy);
  }
}
