/*
 * Assembles AviaWizardParamsMapperImpl from two other mappers: a search-data mapper and a
 * tariff-text mapper. Each is resolved from its own provider when get() runs. Both dependencies
 * are typed by their interfaces, so whatever implementations the providers return are the ones
 * used.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaWizardParamsMapperImpl_Factory implements Factory<AviaWizardParamsMapperImpl> {
  private final Provider<AviaSearchDataMapper> searchDataMapperProvider;

  private final Provider<AviaTariffTextMapper> tariffTextMapperProvider;

  public AviaWizardParamsMapperImpl_Factory(
      Provider<AviaSearchDataMapper> searchDataMapperProvider,
      Provider<AviaTariffTextMapper> tariffTextMapperProvider) {
    this.searchDataMapperProvider = searchDataMapperProvider;
    this.tariffTextMapperProvider = tariffTextMapperProvider;
  }

  @Override
  public AviaWizardParamsMapperImpl get() {
    // The search-data mapper is resolved before the tariff-text mapper. Both are passed by
    // position, so this order must match the constructor's parameters; a new mapper is built on
    // every call.
    return newInstance(searchDataMapperProvider.get(), tariffTextMapperProvider.get());
  }

  public static AviaWizardParamsMapperImpl_Factory create(
      Provider<AviaSearchDataMapper> searchDataMapperProvider,
      Provider<AviaTariffTextMapper> tariffTextMapperProvider) {
    return new AviaWizardParamsMapperImpl_Factory(searchDataMapperProvider, tariffTextMapperProvider);
  }

  public static AviaWizardParamsMapperImpl newInstance(AviaSearchDataMapper searchDataMapper,
      AviaTariffTextMapper tariffTextMapper) {
    return new AviaWizardParamsMapperImpl(searchDataMapper, tariffTextMapper);
  }
}
