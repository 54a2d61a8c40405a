/*
 * Assembles HotelOrderPackMapper, the widest mapper in this package, from thirteen collaborators:
 * hotel mappers from this package and order mappers from the general package. Several of them are
 * themselves built by sibling factories here, such as the voyagers, details, payment and B2B
 * mappers, so resolving this one mapper can walk down a whole tree of mappers. Only Providers are
 * stored, and every lookup waits until get().
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper;

public final class HotelOrderPackMapper_Factory implements Factory<HotelOrderPackMapper> {
  /**
   * Fields are listed in the mapper's constructor order. The order of arguments in get(), not the
   * field names, decides which constructor slot each provider fills.
   */
  private final Provider<HotelAccommodationMapper> accommodationMapperProvider;

  /**
   * The mapper this yields is built around a HotelVoyagerMapper, whose own factory needs a
   * FullNameMapper, so this one lookup can reach two levels deeper.
   */
  private final Provider<HotelOrderPackVoyagersMapper> orderPackVoyagersMapperProvider;

  private final Provider<HotelOrderPackDetailsMapper> orderPackDetailsMapperProvider;

  /**
   * Resolving this can pull in a PriceMapper plus the details, deposit and on-site fees mappers,
   * each with dependencies of its own.
   */
  private final Provider<HotelPaymentMapper> paymentMapperProvider;

  private final Provider<HotelCancellationInfoMapper> cancellationInfoMapperProvider;

  private final Provider<HotelsB2BMapper> hotelsB2BMapperProvider;

  private final Provider<HotelCustomerMapper> hotelCustomerMapperProvider;

  /**
   * This provider and the next two supply mappers from the general package.
   * offlineModeDataMapperProvider, the last one, does as well. The rest are hotel mappers from
   * this package.
   */
  private final Provider<OrderDocumentMapper> documentMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<TutuSupportContactMapper> supportContactMapperProvider;

  private final Provider<HotelCaseMapper> caseMapperProvider;

  private final Provider<HotelPayLaterInfoMapper> payLaterInfoMapperProvider;

  private final Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider;

  /**
   * Parameter order is positional here, in create() and in newInstance(). All thirteen types
   * differ, so swapping two arguments fails to compile instead of miswiring them.
   */
  public HotelOrderPackMapper_Factory(Provider<HotelAccommodationMapper> accommodationMapperProvider, Provider<HotelOrderPackVoyagersMapper> orderPackVoyagersMapperProvider, Provider<HotelOrderPackDetailsMapper> orderPackDetailsMapperProvider, Provider<HotelPaymentMapper> paymentMapperProvider, Provider<HotelCancellationInfoMapper> cancellationInfoMapperProvider, Provider<HotelsB2BMapper> hotelsB2BMapperProvider, Provider<HotelCustomerMapper> hotelCustomerMapperProvider, Provider<OrderDocumentMapper> documentMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<TutuSupportContactMapper> supportContactMapperProvider, Provider<HotelCaseMapper> caseMapperProvider, Provider<HotelPayLaterInfoMapper> payLaterInfoMapperProvider, Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider) {
    this.accommodationMapperProvider = accommodationMapperProvider;
    this.orderPackVoyagersMapperProvider = orderPackVoyagersMapperProvider;
    this.orderPackDetailsMapperProvider = orderPackDetailsMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.cancellationInfoMapperProvider = cancellationInfoMapperProvider;
    this.hotelsB2BMapperProvider = hotelsB2BMapperProvider;
    this.hotelCustomerMapperProvider = hotelCustomerMapperProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.supportContactMapperProvider = supportContactMapperProvider;
    this.caseMapperProvider = caseMapperProvider;
    this.payLaterInfoMapperProvider = payLaterInfoMapperProvider;
    this.offlineModeDataMapperProvider = offlineModeDataMapperProvider;
  }

  @Override
  public HotelOrderPackMapper get() {
    // Calls each of the thirteen providers once, left to right, on every request. If any provider
    // throws, the call stops before a mapper is constructed.
    return newInstance(accommodationMapperProvider.get(), orderPackVoyagersMapperProvider.get(), orderPackDetailsMapperProvider.get(), paymentMapperProvider.get(), cancellationInfoMapperProvider.get(), hotelsB2BMapperProvider.get(), hotelCustomerMapperProvider.get(), documentMapperProvider.get(), coloredTextMapperProvider.get(), supportContactMapperProvider.get(), caseMapperProvider.get(), payLaterInfoMapperProvider.get(), offlineModeDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, carrying the given providers; nothing is cached at this
   * level.
   */
  public static HotelOrderPackMapper_Factory create(Provider<HotelAccommodationMapper> accommodationMapperProvider, Provider<HotelOrderPackVoyagersMapper> orderPackVoyagersMapperProvider, Provider<HotelOrderPackDetailsMapper> orderPackDetailsMapperProvider, Provider<HotelPaymentMapper> paymentMapperProvider, Provider<HotelCancellationInfoMapper> cancellationInfoMapperProvider, Provider<HotelsB2BMapper> hotelsB2BMapperProvider, Provider<HotelCustomerMapper> hotelCustomerMapperProvider, Provider<OrderDocumentMapper> documentMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<TutuSupportContactMapper> supportContactMapperProvider, Provider<HotelCaseMapper> caseMapperProvider, Provider<HotelPayLaterInfoMapper> payLaterInfoMapperProvider, Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider) {
    return new HotelOrderPackMapper_Factory(accommodationMapperProvider, orderPackVoyagersMapperProvider, orderPackDetailsMapperProvider, paymentMapperProvider, cancellationInfoMapperProvider, hotelsB2BMapperProvider, hotelCustomerMapperProvider, documentMapperProvider, coloredTextMapperProvider, supportContactMapperProvider, caseMapperProvider, payLaterInfoMapperProvider, offlineModeDataMapperProvider);
  }

  /**
   * Builds the mapper directly from already-resolved collaborators, for callers that do not go
   * through Providers.
   */
  public static HotelOrderPackMapper newInstance(HotelAccommodationMapper accommodationMapper, HotelOrderPackVoyagersMapper orderPackVoyagersMapper, HotelOrderPackDetailsMapper orderPackDetailsMapper, HotelPaymentMapper paymentMapper, HotelCancellationInfoMapper cancellationInfoMapper, HotelsB2BMapper hotelsB2BMapper, HotelCustomerMapper hotelCustomerMapper, OrderDocumentMapper documentMapper, ColoredTextMapper coloredTextMapper, TutuSupportContactMapper supportContactMapper, HotelCaseMapper caseMapper, HotelPayLaterInfoMapper payLaterInfoMapper, OrderOfflineModeDataMapper offlineModeDataMapper) {
    return new HotelOrderPackMapper(accommodationMapper, orderPackVoyagersMapper, orderPackDetailsMapper, paymentMapper, cancellationInfoMapper, hotelsB2BMapper, hotelCustomerMapper, documentMapper, coloredTextMapper, supportContactMapper, caseMapper, payLaterInfoMapper, offlineModeDataMapper);
  }
}
