/*
 * Assembles AviaCardMapper from ten mappers covering carriers, booking numbers, plane info, route
 * points, transfers, available options, online registration routes, order documents, route
 * segments and payment documents. The factory holds a provider for each and resolves none of them
 * until get(). get() pulls all ten in field order and hands them to newInstance, whose parameter
 * order matches the AviaCardMapper constructor.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaAvailableOptionsMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRoutesInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderDocumentsMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CardRoutePointInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper;

public final class AviaCardMapper_Factory implements Factory<AviaCardMapper> {
  private final Provider<AviaCardCarriersMapper> carriersMapperProvider;

  private final Provider<AviaCardBookingNumbersMapper> bookingNumbersMapperProvider;

  private final Provider<AviaCardPlaneInfoMapper> planeInfoMapperProvider;

  /**
   * The field name speaks of flight parts, but the type is the shared CardRoutePointInfoMapper
   * from the general package.
   */
  private final Provider<CardRoutePointInfoMapper> flightPartMapperProvider;

  private final Provider<AviaCardTransferInfoMapper> transferInfoMapperProvider;

  /**
   * Holds the avia-level AviaAvailableOptionsMapper despite the card-prefixed field name.
   */
  private final Provider<AviaAvailableOptionsMapper> aviaCardAvailableOptionsMapperProvider;

  private final Provider<AviaOnlineRegistrationRoutesInfoMapper> onlineRegistrationRoutesInfoMapperProvider;

  private final Provider<AviaOrderDocumentsMapper> aviaOrderDocumentsMapperProvider;

  private final Provider<AviaCardRouteSegmentsMapper> segmentsMapperProvider;

  /**
   * GeneralPaymentDocumentsMapper is also a dependency of AviaPaymentInfoMapper_Factory; whether
   * both receive the same instance depends on how its provider is scoped.
   */
  private final Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider;

  /**
   * Stores the ten providers without calling them, so construction succeeds even if a dependency
   * cannot yet be built; any failure, or a null provider, shows up at the first get().
   */
  public AviaCardMapper_Factory(Provider<AviaCardCarriersMapper> carriersMapperProvider, Provider<AviaCardBookingNumbersMapper> bookingNumbersMapperProvider, Provider<AviaCardPlaneInfoMapper> planeInfoMapperProvider, Provider<CardRoutePointInfoMapper> flightPartMapperProvider, Provider<AviaCardTransferInfoMapper> transferInfoMapperProvider, Provider<AviaAvailableOptionsMapper> aviaCardAvailableOptionsMapperProvider, Provider<AviaOnlineRegistrationRoutesInfoMapper> onlineRegistrationRoutesInfoMapperProvider, Provider<AviaOrderDocumentsMapper> aviaOrderDocumentsMapperProvider, Provider<AviaCardRouteSegmentsMapper> segmentsMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    this.carriersMapperProvider = carriersMapperProvider;
    this.bookingNumbersMapperProvider = bookingNumbersMapperProvider;
    this.planeInfoMapperProvider = planeInfoMapperProvider;
    this.flightPartMapperProvider = flightPartMapperProvider;
    this.transferInfoMapperProvider = transferInfoMapperProvider;
    this.aviaCardAvailableOptionsMapperProvider = aviaCardAvailableOptionsMapperProvider;
    this.onlineRegistrationRoutesInfoMapperProvider = onlineRegistrationRoutesInfoMapperProvider;
    this.aviaOrderDocumentsMapperProvider = aviaOrderDocumentsMapperProvider;
    this.segmentsMapperProvider = segmentsMapperProvider;
    this.paymentDocumentsMapperProvider = paymentDocumentsMapperProvider;
  }

  @Override
  public AviaCardMapper get() {
    // Every call resolves all ten providers again and returns a new AviaCardMapper; the ten
    // parameter types all differ, so an argument placed out of order fails to compile rather than
    // silently swapping mappers.
    return newInstance(carriersMapperProvider.get(), bookingNumbersMapperProvider.get(), planeInfoMapperProvider.get(), flightPartMapperProvider.get(), transferInfoMapperProvider.get(), aviaCardAvailableOptionsMapperProvider.get(), onlineRegistrationRoutesInfoMapperProvider.get(), aviaOrderDocumentsMapperProvider.get(), segmentsMapperProvider.get(), paymentDocumentsMapperProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the factories without dependencies in this package,
   * it keeps no shared instance.
   */
  public static AviaCardMapper_Factory create(Provider<AviaCardCarriersMapper> carriersMapperProvider, Provider<AviaCardBookingNumbersMapper> bookingNumbersMapperProvider, Provider<AviaCardPlaneInfoMapper> planeInfoMapperProvider, Provider<CardRoutePointInfoMapper> flightPartMapperProvider, Provider<AviaCardTransferInfoMapper> transferInfoMapperProvider, Provider<AviaAvailableOptionsMapper> aviaCardAvailableOptionsMapperProvider, Provider<AviaOnlineRegistrationRoutesInfoMapper> onlineRegistrationRoutesInfoMapperProvider, Provider<AviaOrderDocumentsMapper> aviaOrderDocumentsMapperProvider, Provider<AviaCardRouteSegmentsMapper> segmentsMapperProvider, Provider<GeneralPaymentDocumentsMapper> paymentDocumentsMapperProvider) {
    return new AviaCardMapper_Factory(carriersMapperProvider, bookingNumbersMapperProvider, planeInfoMapperProvider, flightPartMapperProvider, transferInfoMapperProvider, aviaCardAvailableOptionsMapperProvider, onlineRegistrationRoutesInfoMapperProvider, aviaOrderDocumentsMapperProvider, segmentsMapperProvider, paymentDocumentsMapperProvider);
  }

  /**
   * Lets a caller build the card mapper directly from ten ready mappers, without going through
   * providers.
   */
  public static AviaCardMapper newInstance(AviaCardCarriersMapper carriersMapper, AviaCardBookingNumbersMapper bookingNumbersMapper, AviaCardPlaneInfoMapper planeInfoMapper, CardRoutePointInfoMapper flightPartMapper, AviaCardTransferInfoMapper transferInfoMapper, AviaAvailableOptionsMapper aviaCardAvailableOptionsMapper, AviaOnlineRegistrationRoutesInfoMapper onlineRegistrationRoutesInfoMapper, AviaOrderDocumentsMapper aviaOrderDocumentsMapper, AviaCardRouteSegmentsMapper segmentsMapper, GeneralPaymentDocumentsMapper paymentDocumentsMapper) {
    return new AviaCardMapper(carriersMapper, bookingNumbersMapper, planeInfoMapper, flightPartMapper, transferInfoMapper, aviaCardAvailableOptionsMapper, onlineRegistrationRoutesInfoMapper, aviaOrderDocumentsMapper, segmentsMapper, paymentDocumentsMapper);
  }
}
