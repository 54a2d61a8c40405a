/*
 * Assembles DocumentRuleMapper instances from a ValueRangeMapper, a DateRangeMapper and a
 * DocumentInfoTypeMapper held as documentTypeMapperProvider. Callers obtain the factory with
 * create. Each get resolves the three providers in that order and passes them to newInstance,
 * which calls the constructor with the same argument order.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentRuleMapper_Factory implements Factory<DocumentRuleMapper> {
  private final Provider<ValueRangeMapper> valueRangeMapperProvider;

  private final Provider<DateRangeMapper> dateRangeMapperProvider;

  private final Provider<DocumentInfoTypeMapper> documentTypeMapperProvider;

  public DocumentRuleMapper_Factory(Provider<ValueRangeMapper> valueRangeMapperProvider,
      Provider<DateRangeMapper> dateRangeMapperProvider,
      Provider<DocumentInfoTypeMapper> documentTypeMapperProvider) {
    this.valueRangeMapperProvider = valueRangeMapperProvider;
    this.dateRangeMapperProvider = dateRangeMapperProvider;
    this.documentTypeMapperProvider = documentTypeMapperProvider;
  }

  @Override
  public DocumentRuleMapper get() {
    // No result is cached. If a provider throws, the providers after it are not queried and no
    // mapper is returned.
    return newInstance(valueRangeMapperProvider.get(), dateRangeMapperProvider.get(), documentTypeMapperProvider.get());
  }

  public static DocumentRuleMapper_Factory create(
      Provider<ValueRangeMapper> valueRangeMapperProvider,
      Provider<DateRangeMapper> dateRangeMapperProvider,
      Provider<DocumentInfoTypeMapper> documentTypeMapperProvider) {
    return new DocumentRuleMapper_Factory(valueRangeMapperProvider, dateRangeMapperProvider, documentTypeMapperProvider);
  }

  public static DocumentRuleMapper newInstance(ValueRangeMapper valueRangeMapper,
      DateRangeMapper dateRangeMapper, DocumentInfoTypeMapper documentTypeMapper) {
    return new DocumentRuleMapper(valueRangeMapper, dateRangeMapper, documentTypeMapper);
  }
}
