/*
 * Dagger factory for BonusCardBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.formatter.BonusCardTitleFormatter;
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardCompanyMapper;

/**
 * The builder depends on a title formatter and a company mapper, each fetched from its provider.
 */
public final class BonusCardBuilder_Factory implements Factory<BonusCardBuilder> {
  private final Provider<BonusCardTitleFormatter> titleFormatterProvider;

  private final Provider<BonusCardCompanyMapper> companyMapperProvider;

  public BonusCardBuilder_Factory(Provider<BonusCardTitleFormatter> titleFormatterProvider, Provider<BonusCardCompanyMapper> companyMapperProvider) {
    this.titleFormatterProvider = titleFormatterProvider;
    this.companyMapperProvider = companyMapperProvider;
  }

  @Override
  public BonusCardBuilder get() {
    // Each get() calls both providers, title formatter first, in constructor order, and returns a
    // new builder.
    return newInstance(titleFormatterProvider.get(), companyMapperProvider.get());
  }

  public static BonusCardBuilder_Factory create(Provider<BonusCardTitleFormatter> titleFormatterProvider, Provider<BonusCardCompanyMapper> companyMapperProvider) {
    // A new factory on each call, holding the given providers without checking them.
    return new BonusCardBuilder_Factory(titleFormatterProvider, companyMapperProvider);
  }

  public static BonusCardBuilder newInstance(BonusCardTitleFormatter titleFormatter, BonusCardCompanyMapper companyMapper) {
    // Builds the bonus card builder directly from ready instances.
    return new BonusCardBuilder(titleFormatter, companyMapper);
  }
}
