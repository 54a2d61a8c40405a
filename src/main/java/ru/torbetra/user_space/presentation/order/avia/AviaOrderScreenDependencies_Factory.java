/*
 * Assembles AviaOrderScreenDependencies for Dagger from twelve collaborators: order flow config,
 * avia order repo, screen IO, analytics, locale, current date-time, token provider, BDUI provider,
 * three formatters and LinkUtil. The factory stores one provider per collaborator. Its get
 * resolves all twelve and passes them by position through newInstance into the constructor.
 * Because every argument slot is positional, fields, constructor parameters, the calls in get and
 * newInstance's parameters must keep the same order whenever a dependency is added or removed.
 */
package ru.torbetra.user_space.presentation.order.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo;
import ru.torbetra.user_space.presentation.base.util.LinkUtil;
import ru.torbetra.user_space.solution.OrderFlowConfig;

public final class AviaOrderScreenDependencies_Factory implements Factory<AviaOrderScreenDependencies> {
  private final Provider<OrderFlowConfig> orderFlowConfigProvider;

  private final Provider<AviaOrderRepo> aviaOrderRepoProvider;

  /**
   * AviaOrderCoordinatorDelegate_Factory consumes this same type. The two receive one shared IO
   * only if the provider supplied returns the same instance each time, which
   * AviaOrderScreenIO_Factory alone does not, since its get builds a new object per call.
   */
  private final Provider<AviaOrderScreenIO> aviaOrderScreenIOProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * This provider supplies the current date-time source. CurrentDateTimeProviderImpl_Factory shows
   * one way such an object is built, but which implementation arrives here is not fixed by this
   * factory.
   */
  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  private final Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider;

  private final Provider<UserSpaceBduiProvider> bduiProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  /**
   * LinkUtil_Factory builds a new LinkUtil on each get, so sharing one LinkUtil requires the
   * provider passed here to cache it.
   */
  private final Provider<LinkUtil> linkUtilProvider;

  /**
   * The constructor only stores the providers without resolving any, so no collaborator is built
   * until get is called.
   */
  public AviaOrderScreenDependencies_Factory(Provider<OrderFlowConfig> orderFlowConfigProvider,
      Provider<AviaOrderRepo> aviaOrderRepoProvider,
      Provider<AviaOrderScreenIO> aviaOrderScreenIOProvider, Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<LinkUtil> linkUtilProvider) {
    this.orderFlowConfigProvider = orderFlowConfigProvider;
    this.aviaOrderRepoProvider = aviaOrderRepoProvider;
    this.aviaOrderScreenIOProvider = aviaOrderScreenIOProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
    this.tutuIdTokenProvider = tutuIdTokenProvider;
    this.bduiProvider = bduiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.linkUtilProvider = linkUtilProvider;
  }

  @Override
  public AviaOrderScreenDependencies get() {
    // Resolves the twelve providers left to right in declaration order. If one of them throws, the
    // rest are not resolved and no AviaOrderScreenDependencies is constructed.
    return newInstance(orderFlowConfigProvider.get(), aviaOrderRepoProvider.get(), aviaOrderScreenIOProvider.get(), analyticsProvider.get(), localeProvider.get(), currentDateTimeProvider.get(), tutuIdTokenProvider.get(), bduiProvider.get(), priceFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get(), durationFormatterProvider.get(), linkUtilProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it simply calls. Each
   * call yields a new factory, unlike the holder-based shared factories used for types with no
   * dependencies.
   */
  public static AviaOrderScreenDependencies_Factory create(
      Provider<OrderFlowConfig> orderFlowConfigProvider,
      Provider<AviaOrderRepo> aviaOrderRepoProvider,
      Provider<AviaOrderScreenIO> aviaOrderScreenIOProvider, Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<LinkUtil> linkUtilProvider) {
    return new AviaOrderScreenDependencies_Factory(orderFlowConfigProvider, aviaOrderRepoProvider, aviaOrderScreenIOProvider, analyticsProvider, localeProvider, currentDateTimeProvider, tutuIdTokenProvider, bduiProvider, priceFormatterProvider, threeLetterMonthDateFormatterProvider, durationFormatterProvider, linkUtilProvider);
  }

  /**
   * This entry is for callers that hold ready objects. It passes them straight to the
   * AviaOrderScreenDependencies constructor, bypassing the providers and any caching they would
   * apply.
   */
  public static AviaOrderScreenDependencies newInstance(OrderFlowConfig orderFlowConfig,
      AviaOrderRepo aviaOrderRepo, AviaOrderScreenIO aviaOrderScreenIO, Analytics analytics,
      LocaleProvider localeProvider, CurrentDateTimeProvider currentDateTimeProvider,
      UserSpaceTutuIdTokenProvider tutuIdTokenProvider, UserSpaceBduiProvider bduiProvider,
      PriceFormatter priceFormatter,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      DurationFormatter durationFormatter, LinkUtil linkUtil) {
    return new AviaOrderScreenDependencies(orderFlowConfig, aviaOrderRepo, aviaOrderScreenIO, analytics, localeProvider, currentDateTimeProvider, tutuIdTokenProvider, bduiProvider, priceFormatter, threeLetterMonthDateFormatter, durationFormatter, linkUtil);
  }
}
