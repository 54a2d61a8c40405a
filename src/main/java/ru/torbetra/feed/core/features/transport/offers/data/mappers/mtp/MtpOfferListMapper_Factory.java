/*
 * Produces MtpOfferListMapper, whose single dependency is an MtpOfferMapper. get() fetches that
 * mapper from its provider on each call and builds a new list mapper around it; newInstance() does
 * the same for a caller that already holds one.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MtpOfferListMapper_Factory implements Factory<MtpOfferListMapper> {
  private final Provider<MtpOfferMapper> offerMapperProvider;

  public MtpOfferListMapper_Factory(Provider<MtpOfferMapper> offerMapperProvider) {
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public MtpOfferListMapper get() {
    return newInstance(offerMapperProvider.get());
  }

  public static MtpOfferListMapper_Factory create(Provider<MtpOfferMapper> offerMapperProvider) {
    return new MtpOfferListMapper_Factory(offerMapperProvider);
  }

  public static MtpOfferListMapper newInstance(MtpOfferMapper offerMapper) {
    return new MtpOfferListMapper(offerMapper);
  }
}
