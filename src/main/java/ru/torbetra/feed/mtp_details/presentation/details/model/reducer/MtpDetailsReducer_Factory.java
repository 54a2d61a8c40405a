/*
 * Supplies MtpDetailsReducer objects to Dagger by pairing an MtpDetailsDomainReducer with an
 * MtpDetailsUiReducer, each drawn from its own provider on every get(). The domain reducer is
 * fetched first and passed first, matching the constructor's parameter order.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MtpDetailsReducer_Factory implements Factory<MtpDetailsReducer> {
  private final Provider<MtpDetailsDomainReducer> domainReducerProvider;

  private final Provider<MtpDetailsUiReducer> uiReducerProvider;

  public MtpDetailsReducer_Factory(Provider<MtpDetailsDomainReducer> domainReducerProvider,
      Provider<MtpDetailsUiReducer> uiReducerProvider) {
    this.domainReducerProvider = domainReducerProvider;
    this.uiReducerProvider = uiReducerProvider;
  }

  @Override
  public MtpDetailsReducer get() {
    return newInstance(domainReducerProvider.get(), uiReducerProvider.get());
  }

  public static MtpDetailsReducer_Factory create(
      Provider<MtpDetailsDomainReducer> domainReducerProvider,
      Provider<MtpDetailsUiReducer> uiReducerProvider) {
    return new MtpDetailsReducer_Factory(domainReducerProvider, uiReducerProvider);
  }

  public static MtpDetailsReducer newInstance(MtpDetailsDomainReducer domainReducer,
      MtpDetailsUiReducer uiReducer) {
    // Skips the providers and builds the combined reducer from two ready instances.
    return new MtpDetailsReducer(domainReducer, uiReducer);
  }
}
