/*
 * Builds the identifiers component: factory() hands out a Factory whose create() checks the
 * dependencies for null and wires an IdentifiersComponentImpl. The implementation turns those
 * dependencies into a Context provider and chains per-object factories onto it. It wraps the
 * shared objects in DoubleCheck, so each is built once, lazily, on first request. The three public
 * getters read from these providers, so the UUID cache returned by getUserUuidCache is the same
 * instance that the UUID generator and the foundation advertising-id provider receive.
 */
package ru.torbetra.identifiers.impl;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.identifiers.api.user.UserUuidGenerator;
import ru.torbetra.identifiers.impl.advertising.FoundationAdvertisingIdProviderImpl;
import ru.torbetra.identifiers.impl.advertising.FoundationAdvertisingIdProviderImpl_Factory;
import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider;
import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider_Factory;
import ru.torbetra.identifiers.impl.advertising.provider.GoogleAdvertisingIdInfoProvider;
import ru.torbetra.identifiers.impl.advertising.provider.GoogleAdvertisingIdInfoProvider_Factory;
import ru.torbetra.identifiers.impl.advertising.provider.HuaweiAdvertisingIdInfoProvider;
import ru.torbetra.identifiers.impl.advertising.provider.HuaweiAdvertisingIdInfoProvider_Factory;
import ru.torbetra.identifiers.impl.user.UUIDProvider;
import ru.torbetra.identifiers.impl.user.UUIDProviderImpl_Factory;
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl;
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl_Factory;
import ru.torbetra.identifiers.impl.user.UserUuidGeneratorImpl;
import ru.torbetra.identifiers.impl.user.UserUuidGeneratorImpl_Factory;

final class DaggerIdentifiersComponent {
  private DaggerIdentifiersComponent() {
  }

  public static IdentifiersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements IdentifiersComponent.Factory {
    @Override
    public IdentifiersComponent create(IdentifiersApiDependencies identifiersApiDependencies) {
      // Fails fast here with a NullPointerException, rather than later when the first object
      // needing a Context is built.
      Preconditions.checkNotNull(identifiersApiDependencies);
      return new IdentifiersComponentImpl(identifiersApiDependencies);
    }
  }

  private static final class IdentifiersComponentImpl implements IdentifiersComponent {
    private final IdentifiersComponentImpl identifiersComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<UserUuidCacheImpl> userUuidCacheImplProvider;

    private Provider<UserUuidGeneratorImpl> userUuidGeneratorImplProvider;

    private Provider<GoogleAdvertisingIdInfoProvider> googleAdvertisingIdInfoProvider;

    private Provider<HuaweiAdvertisingIdInfoProvider> huaweiAdvertisingIdInfoProvider;

    private Provider<AdvertisingIdProvider> advertisingIdProvider;

    private Provider<UUIDProvider> bindUUIDProvider;

    private Provider<UserUuidGenerator> bindUserUuidGeneratorProvider;

    private Provider<FoundationAdvertisingIdProviderImpl> foundationAdvertisingIdProviderImplProvider;

    private Provider<ru.torbetra.foundation.solution.provider.AdvertisingIdProvider> bindFoundationAdvertisingIdProvider;

    private IdentifiersComponentImpl(IdentifiersApiDependencies identifiersApiDependencies) {

      initialize(identifiersApiDependencies);

    }

    /**
     * Only wires providers; no object is created and getContext() is not called until a getter
     * asks. The order is required: each factory receives fields assigned above it, so moving an
     * assignment below its consumer would pass null in and fail at the first get().
     */
    private void initialize(IdentifiersApiDependencies identifiersApiDependencies) {
      this.getContextProvider = new GetContextProvider(identifiersApiDependencies);
      this.userUuidCacheImplProvider = DoubleCheck.provider(UserUuidCacheImpl_Factory.create(getContextProvider));
      this.googleAdvertisingIdInfoProvider = GoogleAdvertisingIdInfoProvider_Factory.create(getContextProvider);
      this.huaweiAdvertisingIdInfoProvider = HuaweiAdvertisingIdInfoProvider_Factory.create(getContextProvider);
      // The two info providers are unscoped, but they are only reached through this DoubleCheck
      // wrapper. Each is therefore built once per component, when the advertising-id provider is
      // first resolved.
      this.advertisingIdProvider = DoubleCheck.provider(AdvertisingIdProvider_Factory.create(googleAdvertisingIdInfoProvider, huaweiAdvertisingIdInfoProvider));
      this.bindUUIDProvider = DoubleCheck.provider((Provider) UUIDProviderImpl_Factory.create());
      // Unscoped on its own; the DoubleCheck wrapping that follows is what makes
      // getUserUuidGenerator return one instance. The cache it receives is the single instance
      // held by userUuidCacheImplProvider.
      this.userUuidGeneratorImplProvider = UserUuidGeneratorImpl_Factory.create((javax.inject.Provider) userUuidCacheImplProvider, advertisingIdProvider, bindUUIDProvider);
      this.bindUserUuidGeneratorProvider = DoubleCheck.provider((Provider) userUuidGeneratorImplProvider);
      this.foundationAdvertisingIdProviderImplProvider = FoundationAdvertisingIdProviderImpl_Factory.create((javax.inject.Provider) userUuidCacheImplProvider);
      this.bindFoundationAdvertisingIdProvider = DoubleCheck.provider((Provider) foundationAdvertisingIdProviderImplProvider);
    }

    @Override
    public UserUuidCache getUserUuidCache() {
      return userUuidCacheImplProvider.get();
    }

    @Override
    public UserUuidGenerator getUserUuidGenerator() {
      return bindUserUuidGeneratorProvider.get();
    }

    @Override
    public ru.torbetra.foundation.solution.provider.AdvertisingIdProvider getFoundationAdvertisingIdProvider(
        ) {
      return bindFoundationAdvertisingIdProvider.get();
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final IdentifiersApiDependencies identifiersApiDependencies;

      GetContextProvider(IdentifiersApiDependencies identifiersApiDependencies) {
        this.identifiersApiDependencies = identifiersApiDependencies;
      }

      @Override
      public Context get() {
        // Asks the dependencies for a Context on every call. A null result throws a
        // NullPointerException instead of being passed into a constructor.
        return Preconditions.checkNotNullFromComponent(identifiersApiDependencies.getContext());
      }
    }
  }
}
