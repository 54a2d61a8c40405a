/*
 * Produces MtpOfferMapper from three collaborators: a TransportWarningsMapper, an MtpRoutesMapper
 * and an MtpOfferVariantMapper. Each get() reads all three providers and passes the results, in
 * that order, to the constructor, so this factory itself never reuses an instance.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportWarningsMapper;

public final class MtpOfferMapper_Factory implements Factory<MtpOfferMapper> {
  private final Provider<TransportWarningsMapper> warningsMapperProvider;

  private final Provider<MtpRoutesMapper> routesMapperProvider;

  private final Provider<MtpOfferVariantMapper> offerVariantMapperProvider;

  public MtpOfferMapper_Factory(Provider<TransportWarningsMapper> warningsMapperProvider,
      Provider<MtpRoutesMapper> routesMapperProvider,
      Provider<MtpOfferVariantMapper> offerVariantMapperProvider) {
    this.warningsMapperProvider = warningsMapperProvider;
    this.routesMapperProvider = routesMapperProvider;
    this.offerVariantMapperProvider = offerVariantMapperProvider;
  }

  /**
   * Providers are read left to right: warnings, routes, then variants. If one throws, the later
   * ones are not called and no mapper is built.
   */
  @Override
  public MtpOfferMapper get() {
    return newInstance(warningsMapperProvider.get(), routesMapperProvider.get(), offerVariantMapperProvider.get());
  }

  public static MtpOfferMapper_Factory create(
      Provider<TransportWarningsMapper> warningsMapperProvider,
      Provider<MtpRoutesMapper> routesMapperProvider,
      Provider<MtpOfferVariantMapper> offerVariantMapperProvider) {
    return new MtpOfferMapper_Factory(warningsMapperProvider, routesMapperProvider, offerVariantMapperProvider);
  }

  /**
   * Parameter order mirrors the MtpOfferMapper constructor; the three types differ, so a swapped
   * argument fails to compile.
   */
  public static MtpOfferMapper newInstance(TransportWarningsMapper warningsMapper,
      MtpRoutesMapper routesMapper, MtpOfferVariantMapper offerVariantMapper) {
    return new MtpOfferMapper(warningsMapper, routesMapper, offerVariantMapper);
  }
}
