/*
 * Wires CartMapper for injection from five providers: PriceMapper, AgreementGroupsMapper from the
 * parent mappers package, NotificationsMapper, OfferPackMapper and ZonedDateTimeMapper. Callers
 * obtain the factory once through create and then call get for each mapper they need. get resolves
 * every provider and forwards the values to newInstance, which is where the CartMapper constructor
 * is actually called.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.AgreementGroupsMapper;

public final class CartMapper_Factory implements Factory<CartMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<AgreementGroupsMapper> agreementGroupsMapperProvider;

  private final Provider<NotificationsMapper> notificationsMapperProvider;

  private final Provider<OfferPackMapper> offerPackMapperProvider;

  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  /**
   * Providers are kept exactly as passed, with no validation, and are only dereferenced inside
   * get.
   */
  public CartMapper_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<AgreementGroupsMapper> agreementGroupsMapperProvider,
      Provider<NotificationsMapper> notificationsMapperProvider,
      Provider<OfferPackMapper> offerPackMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.agreementGroupsMapperProvider = agreementGroupsMapperProvider;
    this.notificationsMapperProvider = notificationsMapperProvider;
    this.offerPackMapperProvider = offerPackMapperProvider;
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
  }

  @Override
  public CartMapper get() {
    // All five providers are queried on every call, in declaration order. The resulting CartMapper
    // is not stored, so each call returns a new object, and a throwing provider stops the
    // providers after it from being asked.
    return newInstance(priceMapperProvider.get(), agreementGroupsMapperProvider.get(), notificationsMapperProvider.get(), offerPackMapperProvider.get(), zonedDateTimeMapperProvider.get());
  }

  public static CartMapper_Factory create(Provider<PriceMapper> priceMapperProvider,
      Provider<AgreementGroupsMapper> agreementGroupsMapperProvider,
      Provider<NotificationsMapper> notificationsMapperProvider,
      Provider<OfferPackMapper> offerPackMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    return new CartMapper_Factory(priceMapperProvider, agreementGroupsMapperProvider, notificationsMapperProvider, offerPackMapperProvider, zonedDateTimeMapperProvider);
  }

  public static CartMapper newInstance(PriceMapper priceMapper,
      AgreementGroupsMapper agreementGroupsMapper, NotificationsMapper notificationsMapper,
      OfferPackMapper offerPackMapper, ZonedDateTimeMapper zonedDateTimeMapper) {
    return new CartMapper(priceMapper, agreementGroupsMapper, notificationsMapper, offerPackMapper, zonedDateTimeMapper);
  }
}
