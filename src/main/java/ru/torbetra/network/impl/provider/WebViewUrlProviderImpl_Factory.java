/*
 * Builds WebViewUrlProviderImpl objects for Dagger. Each one takes the
 * FoundationServerTypeProvider held in standProvider. get() defers to newInstance, which is also
 * usable without a provider.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

@SuppressWarnings("ALL")
public final class WebViewUrlProviderImpl_Factory implements Factory<WebViewUrlProviderImpl> {
  private final Provider<FoundationServerTypeProvider> standProvider;

  public WebViewUrlProviderImpl_Factory(Provider<FoundationServerTypeProvider> standProvider) {
    this.standProvider = standProvider;
  }

  @Override
  public WebViewUrlProviderImpl get() {
    // Each call builds a new object with whatever standProvider returns at that moment. No
    // instance is reused.
    return newInstance(standProvider.get());
  }

  public static WebViewUrlProviderImpl_Factory create(
      Provider<FoundationServerTypeProvider> standProvider) {
    return new WebViewUrlProviderImpl_Factory(standProvider);
  }

  public static WebViewUrlProviderImpl newInstance(FoundationServerTypeProvider standProvider) {
    return new WebViewUrlProviderImpl(standProvider);
  }
}
