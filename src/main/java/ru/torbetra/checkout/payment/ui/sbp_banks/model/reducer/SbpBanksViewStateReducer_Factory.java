/*
 * Dagger factory that builds SbpBanksViewStateReducer from two list builders, one for all banks
 * and one for installed banks, taking a fresh value from each provider on every get(). create()
 * wraps the providers in a factory, and newInstance() builds the reducer straight from builders
 * that already exist.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.AllBankBankListBuilder;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.InstalledBankListBuilder;

public final class SbpBanksViewStateReducer_Factory implements Factory<SbpBanksViewStateReducer> {
  private final Provider<AllBankBankListBuilder> allBanksBuilderProvider;

  private final Provider<InstalledBankListBuilder> installedBanksBuilderProvider;

  public SbpBanksViewStateReducer_Factory(Provider<AllBankBankListBuilder> allBanksBuilderProvider,
      Provider<InstalledBankListBuilder> installedBanksBuilderProvider) {
    this.allBanksBuilderProvider = allBanksBuilderProvider;
    this.installedBanksBuilderProvider = installedBanksBuilderProvider;
  }

  @Override
  public SbpBanksViewStateReducer get() {
    // The all-banks builder goes first and the installed-banks builder second. The two types
    // differ, so swapping them fails to compile instead of mixing up the lists.
    return newInstance(allBanksBuilderProvider.get(), installedBanksBuilderProvider.get());
  }

  public static SbpBanksViewStateReducer_Factory create(
      Provider<AllBankBankListBuilder> allBanksBuilderProvider,
      Provider<InstalledBankListBuilder> installedBanksBuilderProvider) {
    return new SbpBanksViewStateReducer_Factory(allBanksBuilderProvider, installedBanksBuilderProvider);
  }

  public static SbpBanksViewStateReducer newInstance(AllBankBankListBuilder allBanksBuilder,
      InstalledBankListBuilder installedBanksBuilder) {
    return new SbpBanksViewStateReducer(allBanksBuilder, installedBanksBuilder);
  }
}
