/*
 * Builds HotelOrderScreenDependencies, the object that bundles what the hotel order screen needs:
 * analytics, order-flow config, locale, the hotel-order use case, a current-time source, a token
 * provider, a BDUI provider, the screen IO, two formatters, link utilities and feature flags. The
 * constructor only stores twelve providers. Each get() resolves all of them in declared order,
 * since Java evaluates arguments left to right, and passes them to newInstance(). If any provider
 * throws, get() fails and no dependencies object is built. create() returns a new factory each
 * call.
 */
package ru.torbetra.user_space.presentation.order.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase;
import ru.torbetra.user_space.presentation.base.util.LinkUtil;
import ru.torbetra.user_space.solution.OrderFlowConfig;

public final class HotelOrderScreenDependencies_Factory implements Factory<HotelOrderScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrderFlowConfig> orderFlowConfigProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<GetHotelOrderUseCase> getHotelOrderUseCaseProvider;

  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  private final Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider;

  private final Provider<UserSpaceBduiProvider> bduiProvider;

  /**
   * HotelOrderScreenIO_Factory.get() makes a new HotelOrderScreenIO on every call. So this object
   * and a HotelOrderCoordinatorDelegate share one IO only when the component binds it so that the
   * same object is reused.
   */
  private final Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  private final Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay the same. Adding a
   * dependency to HotelOrderScreenDependencies means adding a field, a parameter and an argument
   * in all four places.
   */
  public HotelOrderScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<OrderFlowConfig> orderFlowConfigProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<GetHotelOrderUseCase> getHotelOrderUseCaseProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<LinkUtil> linkUtilProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.orderFlowConfigProvider = orderFlowConfigProvider;
    this.localeProvider = localeProvider;
    this.getHotelOrderUseCaseProvider = getHotelOrderUseCaseProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
    this.tutuIdTokenProvider = tutuIdTokenProvider;
    this.bduiProvider = bduiProvider;
    this.hotelOrderScreenIOProvider = hotelOrderScreenIOProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.linkUtilProvider = linkUtilProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Every provider is called on every get(), so this factory keeps none of the resolved values
   * between calls.
   */
  @Override
  public HotelOrderScreenDependencies get() {
    return newInstance(analyticsProvider.get(), orderFlowConfigProvider.get(), localeProvider.get(), getHotelOrderUseCaseProvider.get(), currentDateTimeProvider.get(), tutuIdTokenProvider.get(), bduiProvider.get(), hotelOrderScreenIOProvider.get(), priceFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get(), linkUtilProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only forwards the twelve providers to the
   * constructor, keeping the same order.
   */
  public static HotelOrderScreenDependencies_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OrderFlowConfig> orderFlowConfigProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<GetHotelOrderUseCase> getHotelOrderUseCaseProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider,
      Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<LinkUtil> linkUtilProvider,
      Provider<UserSpaceFeatureFlagsProvider> featureFlagsProvider) {
    return new HotelOrderScreenDependencies_Factory(analyticsProvider, orderFlowConfigProvider, localeProvider, getHotelOrderUseCaseProvider, currentDateTimeProvider, tutuIdTokenProvider, bduiProvider, hotelOrderScreenIOProvider, priceFormatterProvider, threeLetterMonthDateFormatterProvider, linkUtilProvider, featureFlagsProvider);
  }

  /**
   * Bypasses all providers for callers that already hold the twelve values. The arguments are
   * passed by position, so they must stay in the order the HotelOrderScreenDependencies
   * constructor declares.
   */
  public static HotelOrderScreenDependencies newInstance(Analytics analytics,
      OrderFlowConfig orderFlowConfig, LocaleProvider localeProvider,
      GetHotelOrderUseCase getHotelOrderUseCase, CurrentDateTimeProvider currentDateTimeProvider,
      UserSpaceTutuIdTokenProvider tutuIdTokenProvider, UserSpaceBduiProvider bduiProvider,
      HotelOrderScreenIO hotelOrderScreenIO, PriceFormatter priceFormatter,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, LinkUtil linkUtil,
      UserSpaceFeatureFlagsProvider featureFlagsProvider) {
    return new HotelOrderScreenDependencies(analytics, orderFlowConfig, localeProvider, getHotelOrderUseCase, currentDateTimeProvider, tutuIdTokenProvider, bduiProvider, hotelOrderScreenIO, priceFormatter, threeLetterMonthDateFormatter, linkUtil, featureFlagsProvider);
  }
}
