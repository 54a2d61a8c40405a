/*
 * Builds InstalledBankListBuilder from a BankUiModelMapper, the same dependency that
 * AllBankBankListBuilder takes. The provider is stored once and resolved inside get, which passes
 * the mapper to newInstance.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper.BankUiModelMapper;

public final class InstalledBankListBuilder_Factory implements Factory<InstalledBankListBuilder> {
  private final Provider<BankUiModelMapper> mapperProvider;

  public InstalledBankListBuilder_Factory(Provider<BankUiModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InstalledBankListBuilder get() {
    return newInstance(mapperProvider.get());
  }

  public static InstalledBankListBuilder_Factory create(
      Provider<BankUiModelMapper> mapperProvider) {
    return new InstalledBankListBuilder_Factory(mapperProvider);
  }

  /**
   * Static, so the builder can be made from a mapper already in hand without creating a factory.
   */
  public static InstalledBankListBuilder newInstance(BankUiModelMapper mapper) {
    return new InstalledBankListBuilder(mapper);
  }
}
