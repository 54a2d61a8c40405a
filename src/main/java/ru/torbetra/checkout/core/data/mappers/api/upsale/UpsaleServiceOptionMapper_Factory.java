/*
 * Supplies UpsaleServiceOptionMapper objects for Dagger from four providers: an UpsalePriceMapper,
 * an AgreementMapper, an UpsaleSolutionMapper and an AviaSeatMetaParser. The constructor and
 * create() only store the providers. get() pulls one value from each and hands them to
 * newInstance, whose parameter order must match the mapper's constructor. Nothing is cached, so
 * each get() yields a new mapper.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper;
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMetaParser;
import ru.torbetra.checkout.core.data.mappers.api.UpsaleSolutionMapper;

public final class UpsaleServiceOptionMapper_Factory implements Factory<UpsaleServiceOptionMapper> {
  /**
   * The field is named priceMapperProvider but holds the upsale-specific UpsalePriceMapper, not
   * the PriceMapper used by PaymentMethodMetaMapper.
   */
  private final Provider<UpsalePriceMapper> priceMapperProvider;

  private final Provider<AgreementMapper> agreementMapperProvider;

  private final Provider<UpsaleSolutionMapper> upsaleSolutionMapperProvider;

  private final Provider<AviaSeatMetaParser> aviaSeatMetaParserProvider;

  public UpsaleServiceOptionMapper_Factory(Provider<UpsalePriceMapper> priceMapperProvider,
      Provider<AgreementMapper> agreementMapperProvider,
      Provider<UpsaleSolutionMapper> upsaleSolutionMapperProvider,
      Provider<AviaSeatMetaParser> aviaSeatMetaParserProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.agreementMapperProvider = agreementMapperProvider;
    this.upsaleSolutionMapperProvider = upsaleSolutionMapperProvider;
    this.aviaSeatMetaParserProvider = aviaSeatMetaParserProvider;
  }

  @Override
  public UpsaleServiceOptionMapper get() {
    // The four providers are queried left to right in constructor order; a provider that throws
    // aborts the build before any mapper exists.
    return newInstance(priceMapperProvider.get(), agreementMapperProvider.get(), upsaleSolutionMapperProvider.get(), aviaSeatMetaParserProvider.get());
  }

  public static UpsaleServiceOptionMapper_Factory create(
      Provider<UpsalePriceMapper> priceMapperProvider,
      Provider<AgreementMapper> agreementMapperProvider,
      Provider<UpsaleSolutionMapper> upsaleSolutionMapperProvider,
      Provider<AviaSeatMetaParser> aviaSeatMetaParserProvider) {
    return new UpsaleServiceOptionMapper_Factory(priceMapperProvider, agreementMapperProvider, upsaleSolutionMapperProvider, aviaSeatMetaParserProvider);
  }

  public static UpsaleServiceOptionMapper newInstance(UpsalePriceMapper priceMapper,
      AgreementMapper agreementMapper, UpsaleSolutionMapper upsaleSolutionMapper,
      AviaSeatMetaParser aviaSeatMetaParser) {
    return new UpsaleServiceOptionMapper(priceMapper, agreementMapper, upsaleSolutionMapper, aviaSeatMetaParser);
  }
}
