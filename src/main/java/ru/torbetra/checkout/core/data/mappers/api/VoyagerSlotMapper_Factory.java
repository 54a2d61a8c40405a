/*
 * Builds VoyagerSlotMapper objects from five mappers: document rule, value range, date range, age
 * type and sex rule. The sex rule mapper in turn wraps a SexMapper, so building a slot mapper
 * pulls in that chain as well. Providers are read only when get() is called, each call produces a
 * new slot mapper, and the arguments are passed by position.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagerSlotMapper_Factory implements Factory<VoyagerSlotMapper> {
  private final Provider<DocumentRuleMapper> documentRuleMapperProvider;

  private final Provider<ValueRangeMapper> valueRangeMapperProvider;

  private final Provider<DateRangeMapper> dateRangeMapperProvider;

  private final Provider<AgeTypeMapper> ageTypeMapperProvider;

  private final Provider<SexRuleMapper> sexRuleMapperProvider;

  public VoyagerSlotMapper_Factory(Provider<DocumentRuleMapper> documentRuleMapperProvider,
      Provider<ValueRangeMapper> valueRangeMapperProvider,
      Provider<DateRangeMapper> dateRangeMapperProvider,
      Provider<AgeTypeMapper> ageTypeMapperProvider,
      Provider<SexRuleMapper> sexRuleMapperProvider) {
    this.documentRuleMapperProvider = documentRuleMapperProvider;
    this.valueRangeMapperProvider = valueRangeMapperProvider;
    this.dateRangeMapperProvider = dateRangeMapperProvider;
    this.ageTypeMapperProvider = ageTypeMapperProvider;
    this.sexRuleMapperProvider = sexRuleMapperProvider;
  }

  @Override
  public VoyagerSlotMapper get() {
    // Reads all five providers in constructor order: document rule, value range, date range, age
    // type, then sex rule.
    return newInstance(documentRuleMapperProvider.get(), valueRangeMapperProvider.get(), dateRangeMapperProvider.get(), ageTypeMapperProvider.get(), sexRuleMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here. Swapping two providers of different types
   * would not compile, but the order must still follow the declared parameters.
   */
  public static VoyagerSlotMapper_Factory create(
      Provider<DocumentRuleMapper> documentRuleMapperProvider,
      Provider<ValueRangeMapper> valueRangeMapperProvider,
      Provider<DateRangeMapper> dateRangeMapperProvider,
      Provider<AgeTypeMapper> ageTypeMapperProvider,
      Provider<SexRuleMapper> sexRuleMapperProvider) {
    return new VoyagerSlotMapper_Factory(documentRuleMapperProvider, valueRangeMapperProvider, dateRangeMapperProvider, ageTypeMapperProvider, sexRuleMapperProvider);
  }

  /**
   * Static constructor path for callers holding all five mappers, with the same positional order
   * as get().
   */
  public static VoyagerSlotMapper newInstance(DocumentRuleMapper documentRuleMapper,
      ValueRangeMapper valueRangeMapper, DateRangeMapper dateRangeMapper,
      AgeTypeMapper ageTypeMapper, SexRuleMapper sexRuleMapper) {
    return new VoyagerSlotMapper(documentRuleMapper, valueRangeMapper, dateRangeMapper, ageTypeMapper, sexRuleMapper);
  }
}
