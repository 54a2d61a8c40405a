/*
 * Supplies MtpDetailsDomainReducer objects to Dagger, each built with the MtpDetailsStateBuilder
 * that the held provider returns when get() is called.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsStateBuilder;

public final class MtpDetailsDomainReducer_Factory implements Factory<MtpDetailsDomainReducer> {
  private final Provider<MtpDetailsStateBuilder> stateBuilderProvider;

  public MtpDetailsDomainReducer_Factory(Provider<MtpDetailsStateBuilder> stateBuilderProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
  }

  @Override
  public MtpDetailsDomainReducer get() {
    // A fresh reducer comes back on every call; no instance is kept.
    return newInstance(stateBuilderProvider.get());
  }

  public static MtpDetailsDomainReducer_Factory create(
      Provider<MtpDetailsStateBuilder> stateBuilderProvider) {
    return new MtpDetailsDomainReducer_Factory(stateBuilderProvider);
  }

  /**
   * Lets callers that already hold a state builder construct the reducer directly, bypassing any
   * provider.
   */
  public static MtpDetailsDomainReducer newInstance(MtpDetailsStateBuilder stateBuilder) {
    return new MtpDetailsDomainReducer(stateBuilder);
  }
}
