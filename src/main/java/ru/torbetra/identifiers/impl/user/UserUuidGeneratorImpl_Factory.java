/*
 * Builds UserUuidGeneratorImpl objects from three providers: the internal user UUID cache, the
 * advertising id provider and the UUID provider. The providers are only stored at construction and
 * asked for their values when get runs. Each get returns a new generator, so any sharing of one
 * generator has to come from an outer wrapper such as DoubleCheck.
 */
package ru.torbetra.identifiers.impl.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider;

public final class UserUuidGeneratorImpl_Factory implements Factory<UserUuidGeneratorImpl> {
  private final Provider<InternalUserUuidCache> userUuidCacheProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<UUIDProvider> uuidProvider;

  public UserUuidGeneratorImpl_Factory(Provider<InternalUserUuidCache> userUuidCacheProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<UUIDProvider> uuidProvider) {
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public UserUuidGeneratorImpl get() {
    // Values are fetched in constructor order: cache first, then advertising id provider, then
    // UUID provider. If one of them throws, no generator is made.
    return newInstance(userUuidCacheProvider.get(), advertisingIdProvider.get(), uuidProvider.get());
  }

  public static UserUuidGeneratorImpl_Factory create(
      Provider<InternalUserUuidCache> userUuidCacheProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<UUIDProvider> uuidProvider) {
    return new UserUuidGeneratorImpl_Factory(userUuidCacheProvider, advertisingIdProvider, uuidProvider);
  }

  public static UserUuidGeneratorImpl newInstance(InternalUserUuidCache userUuidCache,
      AdvertisingIdProvider advertisingIdProvider, UUIDProvider uuidProvider) {
    return new UserUuidGeneratorImpl(userUuidCache, advertisingIdProvider, uuidProvider);
  }
}
