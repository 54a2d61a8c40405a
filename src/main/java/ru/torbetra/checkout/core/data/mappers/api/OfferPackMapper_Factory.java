/*
 * Creates OfferPackMapper objects by combining the transport offer, accommodation, voyager slot,
 * available payment options and tariff mappers taken from five providers. Callers obtain the
 * factory through create. Each get resolves all five providers and passes the values to
 * newInstance, which calls the OfferPackMapper constructor in that fixed order. The factory keeps
 * only its final provider fields, so one instance can serve any number of get calls.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPackMapper_Factory implements Factory<OfferPackMapper> {
  private final Provider<TransportOfferMapper> transportOfferMapperProvider;

  /**
   * AccommodationMapper and AvailablePaymentOptionsMapper have their own factories with several
   * dependencies each, so resolving these providers may construct more objects than the five named
   * here.
   */
  private final Provider<AccommodationMapper> accommodationMapperProvider;

  private final Provider<VoyagerSlotMapper> voyagerSlotMapperProvider;

  private final Provider<AvailablePaymentOptionsMapper> availablePaymentOptionsMapperProvider;

  private final Provider<TariffMapper> tariffMapperProvider;

  public OfferPackMapper_Factory(Provider<TransportOfferMapper> transportOfferMapperProvider,
      Provider<AccommodationMapper> accommodationMapperProvider,
      Provider<VoyagerSlotMapper> voyagerSlotMapperProvider,
      Provider<AvailablePaymentOptionsMapper> availablePaymentOptionsMapperProvider,
      Provider<TariffMapper> tariffMapperProvider) {
    this.transportOfferMapperProvider = transportOfferMapperProvider;
    this.accommodationMapperProvider = accommodationMapperProvider;
    this.voyagerSlotMapperProvider = voyagerSlotMapperProvider;
    this.availablePaymentOptionsMapperProvider = availablePaymentOptionsMapperProvider;
    this.tariffMapperProvider = tariffMapperProvider;
  }

  @Override
  public OfferPackMapper get() {
    // Provider calls run left to right, and the new mapper is returned without being stored.
    return newInstance(transportOfferMapperProvider.get(), accommodationMapperProvider.get(), voyagerSlotMapperProvider.get(), availablePaymentOptionsMapperProvider.get(), tariffMapperProvider.get());
  }

  public static OfferPackMapper_Factory create(
      Provider<TransportOfferMapper> transportOfferMapperProvider,
      Provider<AccommodationMapper> accommodationMapperProvider,
      Provider<VoyagerSlotMapper> voyagerSlotMapperProvider,
      Provider<AvailablePaymentOptionsMapper> availablePaymentOptionsMapperProvider,
      Provider<TariffMapper> tariffMapperProvider) {
    return new OfferPackMapper_Factory(transportOfferMapperProvider, accommodationMapperProvider, voyagerSlotMapperProvider, availablePaymentOptionsMapperProvider, tariffMapperProvider);
  }

  public static OfferPackMapper newInstance(TransportOfferMapper transportOfferMapper,
      AccommodationMapper accommodationMapper, VoyagerSlotMapper voyagerSlotMapper,
      AvailablePaymentOptionsMapper availablePaymentOptionsMapper, TariffMapper tariffMapper) {
    return new OfferPackMapper(transportOfferMapper, accommodationMapper, voyagerSlotMapper, availablePaymentOptionsMapper, tariffMapper);
  }
}
