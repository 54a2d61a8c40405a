/*
 * Fills three fields of an already constructed SaveVariantWorker with an AbApi, an AuthService and
 * a UserUuidCache. The providers for these are stored at construction. Each injectMembers call
 * asks every provider once, in a fixed order: API, auth, then cache. The values go to static
 * setters that write the worker's fields directly, so those fields must stay reachable from this
 * package.
 */
package ru.torbetra.ab.impl.data.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.ab.impl.data.api.AbApi;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;

public final class SaveVariantWorker_MembersInjector implements MembersInjector<SaveVariantWorker> {
  private final Provider<AbApi> abApiProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  public SaveVariantWorker_MembersInjector(Provider<AbApi> abApiProvider,
      Provider<AuthService> authServiceProvider, Provider<UserUuidCache> userUuidCacheProvider) {
    this.abApiProvider = abApiProvider;
    this.authServiceProvider = authServiceProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
  }

  public static MembersInjector<SaveVariantWorker> create(Provider<AbApi> abApiProvider,
      Provider<AuthService> authServiceProvider, Provider<UserUuidCache> userUuidCacheProvider) {
    return new SaveVariantWorker_MembersInjector(abApiProvider, authServiceProvider, userUuidCacheProvider);
  }

  @Override
  public void injectMembers(SaveVariantWorker instance) {
    // A fresh get() is made on every injection, so whether two workers share one AbApi depends on
    // how the provider is scoped, not on this class.
    injectAbApi(instance, abApiProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectUserUuidCache(instance, userUuidCacheProvider.get());
  }

  /**
   * The static setters let a caller set one field without building the whole injector; they write
   * whatever they get, including null, with no check.
   */
  public static void injectAbApi(SaveVariantWorker instance, AbApi abApi) {
    instance.abApi = abApi;
  }

  public static void injectAuthService(SaveVariantWorker instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectUserUuidCache(SaveVariantWorker instance, UserUuidCache userUuidCache) {
    instance.userUuidCache = userUuidCache;
  }
}
