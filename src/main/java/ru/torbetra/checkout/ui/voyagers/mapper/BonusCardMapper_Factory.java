/*
 * Dagger factory for BonusCardMapper: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder;

/**
 * Holds the two providers rather than their values, so the mapper's dependencies are looked up
 * only when get() runs, not when the factory is made.
 */
public final class BonusCardMapper_Factory implements Factory<BonusCardMapper> {
  private final Provider<BonusCardCompanyMapper> companyMapperProvider;

  private final Provider<BonusCardBuilder> bonusCardBuilderProvider;

  public BonusCardMapper_Factory(Provider<BonusCardCompanyMapper> companyMapperProvider, Provider<BonusCardBuilder> bonusCardBuilderProvider) {
    this.companyMapperProvider = companyMapperProvider;
    this.bonusCardBuilderProvider = bonusCardBuilderProvider;
  }

  @Override
  public BonusCardMapper get() {
    // Each call asks both providers again and constructs a new BonusCardMapper; the @ScreenScope
    // on that class is not applied inside this method, which never reuses a result.
    return newInstance(companyMapperProvider.get(), bonusCardBuilderProvider.get());
  }

  public static BonusCardMapper_Factory create(Provider<BonusCardCompanyMapper> companyMapperProvider, Provider<BonusCardBuilder> bonusCardBuilderProvider) {
    return new BonusCardMapper_Factory(companyMapperProvider, bonusCardBuilderProvider);
  }

  /**
   * Skips the providers; the arguments go in the order of BonusCardMapper's constructor,
   * companyMapper then bonusCardBuilder.
   */
  public static BonusCardMapper newInstance(BonusCardCompanyMapper companyMapper, BonusCardBuilder bonusCardBuilder) {
    return new BonusCardMapper(companyMapper, bonusCardBuilder);
  }
}
