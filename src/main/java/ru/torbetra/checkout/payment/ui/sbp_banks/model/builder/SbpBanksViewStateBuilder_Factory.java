/*
 * Builds SbpBanksViewStateBuilder from an AllBankBankListBuilder and an ErrorViewStateBuilder. The
 * constructor keeps a provider for each. get resolves both and passes them to newInstance, which
 * calls the builder's constructor.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder;

public final class SbpBanksViewStateBuilder_Factory implements Factory<SbpBanksViewStateBuilder> {
  /**
   * Typed to AllBankBankListBuilder, not InstalledBankListBuilder, so the list builder handed over
   * always comes from the all-banks provider.
   */
  private final Provider<AllBankBankListBuilder> bankListBuilderProvider;

  private final Provider<ErrorViewStateBuilder> errorStateBuilderProvider;

  public SbpBanksViewStateBuilder_Factory(Provider<AllBankBankListBuilder> bankListBuilderProvider,
      Provider<ErrorViewStateBuilder> errorStateBuilderProvider) {
    this.bankListBuilderProvider = bankListBuilderProvider;
    this.errorStateBuilderProvider = errorStateBuilderProvider;
  }

  @Override
  public SbpBanksViewStateBuilder get() {
    // Resolves the list builder before the error builder, matching the parameter order of
    // newInstance, and produces a new view-state builder on every call.
    return newInstance(bankListBuilderProvider.get(), errorStateBuilderProvider.get());
  }

  public static SbpBanksViewStateBuilder_Factory create(
      Provider<AllBankBankListBuilder> bankListBuilderProvider,
      Provider<ErrorViewStateBuilder> errorStateBuilderProvider) {
    return new SbpBanksViewStateBuilder_Factory(bankListBuilderProvider, errorStateBuilderProvider);
  }

  public static SbpBanksViewStateBuilder newInstance(AllBankBankListBuilder bankListBuilder,
      ErrorViewStateBuilder errorStateBuilder) {
    return new SbpBanksViewStateBuilder(bankListBuilder, errorStateBuilder);
  }
}
