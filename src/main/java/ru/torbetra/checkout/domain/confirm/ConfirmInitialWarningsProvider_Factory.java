/*
 * Builds ConfirmInitialWarningsProvider objects from a ConfirmScreenConfig provider. create stores
 * the provider, and get reads the config on each call and passes it to newInstance.
 */
package ru.torbetra.checkout.domain.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig;

public final class ConfirmInitialWarningsProvider_Factory implements Factory<ConfirmInitialWarningsProvider> {
  private final Provider<ConfirmScreenConfig> configProvider;

  public ConfirmInitialWarningsProvider_Factory(Provider<ConfirmScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ConfirmInitialWarningsProvider get() {
    return newInstance(configProvider.get());
  }

  public static ConfirmInitialWarningsProvider_Factory create(
      Provider<ConfirmScreenConfig> configProvider) {
    return new ConfirmInitialWarningsProvider_Factory(configProvider);
  }

  /**
   * The config is passed as given to the constructor, so callers that already hold a config can
   * build the object without a provider.
   */
  public static ConfirmInitialWarningsProvider newInstance(ConfirmScreenConfig config) {
    return new ConfirmInitialWarningsProvider(config);
  }
}
