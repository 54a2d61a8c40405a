/*
 * Turns NewPaymentModule.provideApplicationData into a provider that, on each get, fetches the
 * AppStoreConfig and passes it to the module. The static helper throws a NullPointerException if
 * the module returns null.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.network.api.legacy.model.ApplicationData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class NewPaymentModule_ProvideApplicationDataFactory implements Factory<ApplicationData> {
  private final NewPaymentModule module;

  private final Provider<AppStoreConfig> storesConfigProvider;

  public NewPaymentModule_ProvideApplicationDataFactory(NewPaymentModule module,
      Provider<AppStoreConfig> storesConfigProvider) {
    this.module = module;
    this.storesConfigProvider = storesConfigProvider;
  }

  @Override
  public ApplicationData get() {
    // The config provider is invoked only here, so creating the factory triggers no config lookup
    // and each get reads the config again.
    return provideApplicationData(module, storesConfigProvider.get());
  }

  public static NewPaymentModule_ProvideApplicationDataFactory create(NewPaymentModule module,
      Provider<AppStoreConfig> storesConfigProvider) {
    return new NewPaymentModule_ProvideApplicationDataFactory(module, storesConfigProvider);
  }

  public static ApplicationData provideApplicationData(NewPaymentModule instance,
      AppStoreConfig appStoreConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationData(appStoreConfig));
  }
}
