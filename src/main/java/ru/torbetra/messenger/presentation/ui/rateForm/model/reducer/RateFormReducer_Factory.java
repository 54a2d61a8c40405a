/*
 * Wires a RateFormReducer from a screen configuration and two narrower reducers, the domain
 * reducer and the UI reducer. The constructor captures providers for all three, and they are
 * resolved only when get runs, in the order config, domain, UI, which matches the RateFormReducer
 * constructor. Nothing is cached here, so each get yields a new reducer, along with whatever the
 * three providers return at that moment.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig;

public final class RateFormReducer_Factory implements Factory<RateFormReducer> {
  private final Provider<RateFormScreenConfig> screenConfigProvider;

  private final Provider<RateFormDomainReducer> domainReducerProvider;

  private final Provider<RateFormUiReducer> uiReducerProvider;

  public RateFormReducer_Factory(Provider<RateFormScreenConfig> screenConfigProvider,
      Provider<RateFormDomainReducer> domainReducerProvider,
      Provider<RateFormUiReducer> uiReducerProvider) {
    this.screenConfigProvider = screenConfigProvider;
    this.domainReducerProvider = domainReducerProvider;
    this.uiReducerProvider = uiReducerProvider;
  }

  @Override
  public RateFormReducer get() {
    return newInstance(screenConfigProvider.get(), domainReducerProvider.get(), uiReducerProvider.get());
  }

  public static RateFormReducer_Factory create(Provider<RateFormScreenConfig> screenConfigProvider,
      Provider<RateFormDomainReducer> domainReducerProvider,
      Provider<RateFormUiReducer> uiReducerProvider) {
    return new RateFormReducer_Factory(screenConfigProvider, domainReducerProvider, uiReducerProvider);
  }

  /**
   * Lets callers that already hold the config and both reducers build the combined reducer
   * directly.
   */
  public static RateFormReducer newInstance(RateFormScreenConfig screenConfig,
      RateFormDomainReducer domainReducer, RateFormUiReducer uiReducer) {
    return new RateFormReducer(screenConfig, domainReducer, uiReducer);
  }
}
