/*
 * Builds AllBankBankListBuilder from a BankUiModelMapper; the mapper provider is stored at
 * construction and read on each get call, which passes the mapper to newInstance.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper.BankUiModelMapper;

public final class AllBankBankListBuilder_Factory implements Factory<AllBankBankListBuilder> {
  private final Provider<BankUiModelMapper> mapperProvider;

  public AllBankBankListBuilder_Factory(Provider<BankUiModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AllBankBankListBuilder get() {
    // A new list builder is made on each call; whether builders share one mapper is up to the
    // mapper provider.
    return newInstance(mapperProvider.get());
  }

  public static AllBankBankListBuilder_Factory create(Provider<BankUiModelMapper> mapperProvider) {
    return new AllBankBankListBuilder_Factory(mapperProvider);
  }

  public static AllBankBankListBuilder newInstance(BankUiModelMapper mapper) {
    return new AllBankBankListBuilder(mapper);
  }
}
