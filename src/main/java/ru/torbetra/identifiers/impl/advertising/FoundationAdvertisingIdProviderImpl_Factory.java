/*
 * Creates FoundationAdvertisingIdProviderImpl from a UserUuidCache: get() resolves the cache
 * provider on each call and passes the result to newInstance. A new object is made every time
 * unless the caller wraps this factory, as the identifiers component does with DoubleCheck.
 */
package ru.torbetra.identifiers.impl.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class FoundationAdvertisingIdProviderImpl_Factory implements Factory<FoundationAdvertisingIdProviderImpl> {
  private final Provider<UserUuidCache> userUuidCacheProvider;

  public FoundationAdvertisingIdProviderImpl_Factory(
      Provider<UserUuidCache> userUuidCacheProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
  }

  @Override
  public FoundationAdvertisingIdProviderImpl get() {
    return newInstance(userUuidCacheProvider.get());
  }

  public static FoundationAdvertisingIdProviderImpl_Factory create(
      Provider<UserUuidCache> userUuidCacheProvider) {
    return new FoundationAdvertisingIdProviderImpl_Factory(userUuidCacheProvider);
  }

  public static FoundationAdvertisingIdProviderImpl newInstance(UserUuidCache userUuidCache) {
    return new FoundationAdvertisingIdProviderImpl(userUuidCache);
  }
}
