/*
 * Assembles a BusOrderScreenDependencies bundle for Dagger from eleven providers: order-flow
 * config, the bus order screen IO, analytics, the bus order repository, locale, current date-time,
 * a ThreeLetterMonthDateFormatter, a UserSpaceTutuIdTokenProvider, a UserSpaceBduiProvider, a
 * PriceFormatter and LinkUtil. The constructor and create only store the providers, and nothing is
 * resolved until get runs. get then reads each provider once, in declaration order, and passes the
 * results to newInstance in the same positional order.
 */
package ru.torbetra.user_space.presentation.order.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo;
import ru.torbetra.user_space.presentation.base.util.LinkUtil;
import ru.torbetra.user_space.solution.OrderFlowConfig;

public final class BusOrderScreenDependencies_Factory implements Factory<BusOrderScreenDependencies> {
  private final Provider<OrderFlowConfig> orderFlowConfigProvider;

  private final Provider<BusOrderScreenIO> busOrderScreenIOProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusOrderRepo> busOrderRepoProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * This holds a Provider of a CurrentDateTimeProvider. get unwraps only the outer Provider and
   * passes the CurrentDateTimeProvider itself on, so the bundle receives the provider object, not
   * a resolved date-time.
   */
  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider;

  private final Provider<UserSpaceBduiProvider> bduiProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  /**
   * All eleven parameter types differ, so a provider passed in the wrong slot fails to compile
   * rather than wiring the wrong object. Any reordering must still be mirrored in create, get and
   * newInstance.
   */
  public BusOrderScreenDependencies_Factory(Provider<OrderFlowConfig> orderFlowConfigProvider,
      Provider<BusOrderScreenIO> busOrderScreenIOProvider,
      Provider<Analytics> analyticsProvider, Provider<BusOrderRepo> busOrderRepoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<LinkUtil> linkUtilProvider) {
    this.orderFlowConfigProvider = orderFlowConfigProvider;
    this.busOrderScreenIOProvider = busOrderScreenIOProvider;
    this.analyticsProvider = analyticsProvider;
    this.busOrderRepoProvider = busOrderRepoProvider;
    this.localeProvider = localeProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.tutuIdTokenProvider = tutuIdTokenProvider;
    this.bduiProvider = bduiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.linkUtilProvider = linkUtilProvider;
  }

  @Override
  public BusOrderScreenDependencies get() {
    // Every get resolves all eleven providers even if the bundle later uses only some of them. A
    // provider that throws aborts construction, and no partial bundle is returned.
    return newInstance(orderFlowConfigProvider.get(), busOrderScreenIOProvider.get(), analyticsProvider.get(), busOrderRepoProvider.get(), localeProvider.get(), currentDateTimeProvider.get(), threeLetterMonthDateFormatterProvider.get(), tutuIdTokenProvider.get(), bduiProvider.get(), priceFormatterProvider.get(), linkUtilProvider.get());
  }

  /**
   * create mirrors the constructor parameter for parameter, so the graph can build the factory
   * through a static call.
   */
  public static BusOrderScreenDependencies_Factory create(
      Provider<OrderFlowConfig> orderFlowConfigProvider,
      Provider<BusOrderScreenIO> busOrderScreenIOProvider,
      Provider<Analytics> analyticsProvider, Provider<BusOrderRepo> busOrderRepoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<LinkUtil> linkUtilProvider) {
    return new BusOrderScreenDependencies_Factory(orderFlowConfigProvider, busOrderScreenIOProvider, analyticsProvider, busOrderRepoProvider, localeProvider, currentDateTimeProvider, threeLetterMonthDateFormatterProvider, tutuIdTokenProvider, bduiProvider, priceFormatterProvider, linkUtilProvider);
  }

  /**
   * newInstance lets a caller that already holds resolved objects skip the providers. It performs
   * no null checks, so a null reaches the BusOrderScreenDependencies constructor unchanged.
   */
  public static BusOrderScreenDependencies newInstance(OrderFlowConfig orderFlowConfig,
      BusOrderScreenIO busOrderScreenIO, Analytics analytics, BusOrderRepo busOrderRepo,
      LocaleProvider localeProvider, CurrentDateTimeProvider currentDateTimeProvider,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      UserSpaceTutuIdTokenProvider tutuIdTokenProvider, UserSpaceBduiProvider bduiProvider,
      PriceFormatter priceFormatter, LinkUtil linkUtil) {
    return new BusOrderScreenDependencies(orderFlowConfig, busOrderScreenIO, analytics, busOrderRepo, localeProvider, currentDateTimeProvider, threeLetterMonthDateFormatter, tutuIdTokenProvider, bduiProvider, priceFormatter, linkUtil);
  }
}
