/*
 * Dagger factory for ConfirmUiEffectBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.confirm.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.SnackbarErrorFormatter;

/**
 * Holds one provider and makes a new ConfirmUiEffectBuilder from it on demand; nothing is built
 * when the factory itself is created.
 */
public final class ConfirmUiEffectBuilder_Factory implements Factory<ConfirmUiEffectBuilder> {
  /**
   * The formatter is requested on every get(); whether that yields the same formatter each time
   * depends on the provider.
   */
  private final Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider;

  public ConfirmUiEffectBuilder_Factory(Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider) {
    this.snackbarErrorFormatterProvider = snackbarErrorFormatterProvider;
  }

  @Override
  public ConfirmUiEffectBuilder get() {
    // Each call builds a new ConfirmUiEffectBuilder, and the factory keeps none of them.
    return newInstance(snackbarErrorFormatterProvider.get());
  }

  public static ConfirmUiEffectBuilder_Factory create(Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider) {
    return new ConfirmUiEffectBuilder_Factory(snackbarErrorFormatterProvider);
  }

  /**
   * Takes the formatter as it is, with no null check, for callers that already hold one.
   */
  public static ConfirmUiEffectBuilder newInstance(SnackbarErrorFormatter snackbarErrorFormatter) {
    return new ConfirmUiEffectBuilder(snackbarErrorFormatter);
  }
}
