/*
 * Builds EmailDomainTyposProviderImpl objects for Dagger. The factory keeps a SuggestCache
 * provider, and on each get() it pulls a cache from that provider and passes it to the constructor
 * through newInstance. Nothing is cached here, so every get() yields a new instance.
 */
package ru.torbetra.checkout.core.domain.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.cache.SuggestCache;

public final class EmailDomainTyposProviderImpl_Factory implements Factory<EmailDomainTyposProviderImpl> {
  private final Provider<SuggestCache> suggestCacheProvider;

  public EmailDomainTyposProviderImpl_Factory(Provider<SuggestCache> suggestCacheProvider) {
    this.suggestCacheProvider = suggestCacheProvider;
  }

  @Override
  public EmailDomainTyposProviderImpl get() {
    return newInstance(suggestCacheProvider.get());
  }

  public static EmailDomainTyposProviderImpl_Factory create(
      Provider<SuggestCache> suggestCacheProvider) {
    return new EmailDomainTyposProviderImpl_Factory(suggestCacheProvider);
  }

  public static EmailDomainTyposProviderImpl newInstance(
      SuggestCache suggestCache) {
    return new EmailDomainTyposProviderImpl(suggestCache);
  }
}
