/*
 * Builds a HelpRepoImpl on each get() by pulling one value from each of five providers (API,
 * mapper, installation token proxy, shared preferences, screen config) and passing them in that
 * order to the constructor through newInstance. The providers are only stored, so nothing is
 * fetched until get() runs. create() and the constructor wire the same providers. newInstance lets
 * callers that already hold the five values skip providers entirely.
 */
package ru.torbetra.support.help;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.support.core.SupportApi;

public final class HelpRepoImpl_Factory implements Factory<HelpRepoImpl> {
  private final Provider<SupportApi> apiProvider;

  private final Provider<HelpDataMapper> mapperProvider;

  private final Provider<InstallationTokenProxy> installationTokenProxyProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<HelpScreenConfig> configProvider;

  public HelpRepoImpl_Factory(Provider<SupportApi> apiProvider,
      Provider<HelpDataMapper> mapperProvider,
      Provider<InstallationTokenProxy> installationTokenProxyProvider,
      Provider<SharedPreferences> prefsProvider, Provider<HelpScreenConfig> configProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.installationTokenProxyProvider = installationTokenProxyProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HelpRepoImpl get() {
    // Every get() calls all five providers again and makes a new HelpRepoImpl; whether the inputs
    // are shared between repos depends only on whether those providers cache.
    return newInstance(apiProvider.get(), mapperProvider.get(), installationTokenProxyProvider.get(), prefsProvider.get(), configProvider.get());
  }

  public static HelpRepoImpl_Factory create(Provider<SupportApi> apiProvider,
      Provider<HelpDataMapper> mapperProvider,
      Provider<InstallationTokenProxy> installationTokenProxyProvider,
      Provider<SharedPreferences> prefsProvider, Provider<HelpScreenConfig> configProvider) {
    return new HelpRepoImpl_Factory(apiProvider, mapperProvider, installationTokenProxyProvider, prefsProvider, configProvider);
  }

  public static HelpRepoImpl newInstance(SupportApi api, HelpDataMapper mapper,
      InstallationTokenProxy installationTokenProxy, SharedPreferences prefs,
      HelpScreenConfig config) {
    return new HelpRepoImpl(api, mapper, installationTokenProxy, prefs, config);
  }
}
