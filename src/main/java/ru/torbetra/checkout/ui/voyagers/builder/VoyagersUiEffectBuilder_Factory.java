/*
 * Supplies VoyagersUiEffectBuilder for Dagger with its one dependency, a SnackbarErrorFormatter:
 * the provider given to create is stored, and each get() takes a formatter from it and constructs
 * a new effect builder through newInstance.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.base.formatters.SnackbarErrorFormatter;

public final class VoyagersUiEffectBuilder_Factory implements Factory<VoyagersUiEffectBuilder> {
  private final Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider;

  public VoyagersUiEffectBuilder_Factory(Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider) {
    this.snackbarErrorFormatterProvider = snackbarErrorFormatterProvider;
  }

  @Override
  public VoyagersUiEffectBuilder get() {
    return newInstance(snackbarErrorFormatterProvider.get());
  }

  public static VoyagersUiEffectBuilder_Factory create(Provider<SnackbarErrorFormatter> snackbarErrorFormatterProvider) {
    return new VoyagersUiEffectBuilder_Factory(snackbarErrorFormatterProvider);
  }

  /**
   * newInstance is static, so the same construction runs whether the formatter comes from the
   * provider here or from a caller.
   */
  public static VoyagersUiEffectBuilder newInstance(SnackbarErrorFormatter snackbarErrorFormatter) {
    return new VoyagersUiEffectBuilder(snackbarErrorFormatter);
  }
}
