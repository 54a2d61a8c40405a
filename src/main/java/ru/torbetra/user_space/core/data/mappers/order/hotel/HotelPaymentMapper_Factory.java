/*
 * Builds HotelPaymentMapper by combining a PriceMapper with three hotel payment sub-mappers:
 * details, deposit and on-site fees. Each sub-mapper has its own factory in this package, and each
 * of those also takes a PriceMapper, so one get() here can reach PriceMapper along several paths.
 * Whether those paths share one instance is decided by provider scoping, not by this class.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class HotelPaymentMapper_Factory implements Factory<HotelPaymentMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * Resolving details also builds its VAT mapper and requests position and payment item mappers.
   */
  private final Provider<HotelPaymentDetailsMapper> hotelPaymentDetailsMapperProvider;

  private final Provider<HotelPaymentDepositMapper> hotelPaymentDepositMapperProvider;

  private final Provider<HotelPaymentOnSiteFeesMapper> hotelPaymentOnSiteFeesMapperProvider;

  public HotelPaymentMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<HotelPaymentDetailsMapper> hotelPaymentDetailsMapperProvider, Provider<HotelPaymentDepositMapper> hotelPaymentDepositMapperProvider, Provider<HotelPaymentOnSiteFeesMapper> hotelPaymentOnSiteFeesMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.hotelPaymentDetailsMapperProvider = hotelPaymentDetailsMapperProvider;
    this.hotelPaymentDepositMapperProvider = hotelPaymentDepositMapperProvider;
    this.hotelPaymentOnSiteFeesMapperProvider = hotelPaymentOnSiteFeesMapperProvider;
  }

  @Override
  public HotelPaymentMapper get() {
    // Provider calls follow the constructor order: price, details, deposit, then on-site fees.
    // Each call returns a new payment mapper.
    return newInstance(priceMapperProvider.get(), hotelPaymentDetailsMapperProvider.get(), hotelPaymentDepositMapperProvider.get(), hotelPaymentOnSiteFeesMapperProvider.get());
  }

  public static HotelPaymentMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<HotelPaymentDetailsMapper> hotelPaymentDetailsMapperProvider, Provider<HotelPaymentDepositMapper> hotelPaymentDepositMapperProvider, Provider<HotelPaymentOnSiteFeesMapper> hotelPaymentOnSiteFeesMapperProvider) {
    return new HotelPaymentMapper_Factory(priceMapperProvider, hotelPaymentDetailsMapperProvider, hotelPaymentDepositMapperProvider, hotelPaymentOnSiteFeesMapperProvider);
  }

  /**
   * Plain construction path for callers that already hold all four mappers.
   */
  public static HotelPaymentMapper newInstance(PriceMapper priceMapper, HotelPaymentDetailsMapper hotelPaymentDetailsMapper, HotelPaymentDepositMapper hotelPaymentDepositMapper, HotelPaymentOnSiteFeesMapper hotelPaymentOnSiteFeesMapper) {
    return new HotelPaymentMapper(priceMapper, hotelPaymentDetailsMapper, hotelPaymentDepositMapper, hotelPaymentOnSiteFeesMapper);
  }
}
