/*
 * Creates DefaultHttpClientFactory objects from an ApplicationInfoProvider. get() resolves it from
 * its provider on each call and hands it to the constructor through newInstance, and create is the
 * static entry that wraps the provider.
 */
package ru.torbetra.network.impl.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class DefaultHttpClientFactory_Factory implements Factory<DefaultHttpClientFactory> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public DefaultHttpClientFactory_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public DefaultHttpClientFactory get() {
    // Gives a new DefaultHttpClientFactory on every call, so any sharing has to come from a caller
    // that keeps the result.
    return newInstance(applicationInfoProvider.get());
  }

  public static DefaultHttpClientFactory_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new DefaultHttpClientFactory_Factory(applicationInfoProvider);
  }

  public static DefaultHttpClientFactory newInstance(ApplicationInfoProvider applicationInfoProvider) {
    return new DefaultHttpClientFactory(applicationInfoProvider);
  }
}
