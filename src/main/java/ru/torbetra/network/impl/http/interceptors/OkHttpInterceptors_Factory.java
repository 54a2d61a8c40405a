/*
 * Assembles OkHttpInterceptors, a bundle of ten collaborators: header interceptors, an
 * AuthHeaderAuthenticator, and two factories whose products need more input later. Each get()
 * resolves all ten providers and passes them by position through newInstance to the constructor.
 * The constructor and create take the same providers in the same order. Nothing is cached, so
 * repeated get() calls rebuild the bundle, and whether its parts are shared depends on each
 * provider.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;

public final class OkHttpInterceptors_Factory implements Factory<OkHttpInterceptors> {
  /**
   * The auth header interceptor and authenticator come from
   * ru.torbetra.foundation.solution.network.interceptor, while the other eight types belong to this
   * package.
   */
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private final Provider<AuthHeaderAuthenticator> authHeaderAuthenticatorProvider;

  private final Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider;

  /**
   * A factory is supplied here instead of an interceptor, because LegacyHeadersInterceptor needs
   * AdditionalData and a bonuses flag that are known only where create(...) is called.
   */
  private final Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider;

  private final Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider;

  /**
   * Like the legacy headers entry, this supplies a factory object, and no internet-check
   * interceptor is created by this class.
   */
  private final Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider;

  private final Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider;

  private final Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * This is the last of the ten, and the constructor, create and newInstance all take their
   * parameters in this same order.
   */
  private final Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider;

  public OkHttpInterceptors_Factory(Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<AuthHeaderAuthenticator> authHeaderAuthenticatorProvider,
      Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider,
      Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider,
      Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider,
      Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider,
      Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider,
      Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider) {
    // The constructor only stores the providers and calls none of them; resolution waits until
    // get().
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.authHeaderAuthenticatorProvider = authHeaderAuthenticatorProvider;
    this.installationIdHeaderInterceptorProvider = installationIdHeaderInterceptorProvider;
    this.legacyHeadersInterceptorFactoryProvider = legacyHeadersInterceptorFactoryProvider;
    this.currencyHeaderInterceptorProvider = currencyHeaderInterceptorProvider;
    this.internetCheckInterceptorFactoryProvider = internetCheckInterceptorFactoryProvider;
    this.localizationHeaderInterceptorProvider = localizationHeaderInterceptorProvider;
    this.permissionsHeaderInterceptorProvider = permissionsHeaderInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.userUuidHeaderInterceptorProvider = userUuidHeaderInterceptorProvider;
  }

  @Override
  public OkHttpInterceptors get() {
    // Providers are called left to right, so dependencies are built in field order starting with
    // the auth header interceptor. If one provider throws, the providers after it are never called
    // and no bundle is returned.
    return newInstance(authHeaderInterceptorProvider.get(), authHeaderAuthenticatorProvider.get(), installationIdHeaderInterceptorProvider.get(), legacyHeadersInterceptorFactoryProvider.get(), currencyHeaderInterceptorProvider.get(), internetCheckInterceptorFactoryProvider.get(), localizationHeaderInterceptorProvider.get(), permissionsHeaderInterceptorProvider.get(), userAgentInterceptorProvider.get(), userUuidHeaderInterceptorProvider.get());
  }

  /**
   * Static entry for wiring, with parameters in exactly the constructor's order.
   */
  public static OkHttpInterceptors_Factory create(
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<AuthHeaderAuthenticator> authHeaderAuthenticatorProvider,
      Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider,
      Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider,
      Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider,
      Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider,
      Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider,
      Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider) {
    return new OkHttpInterceptors_Factory(authHeaderInterceptorProvider, authHeaderAuthenticatorProvider, installationIdHeaderInterceptorProvider, legacyHeadersInterceptorFactoryProvider, currencyHeaderInterceptorProvider, internetCheckInterceptorFactoryProvider, localizationHeaderInterceptorProvider, permissionsHeaderInterceptorProvider, userAgentInterceptorProvider, userUuidHeaderInterceptorProvider);
  }

  /**
   * This is the direct construction path, and its arguments are positional. The declared types all
   * differ, so the compiler will flag most reorderings.
   */
  public static OkHttpInterceptors newInstance(AuthHeaderInterceptor authHeaderInterceptor,
      AuthHeaderAuthenticator authHeaderAuthenticator,
      InstallationIdHeaderInterceptor installationIdHeaderInterceptor,
      LegacyHeadersInterceptorFactory legacyHeadersInterceptorFactory,
      CurrencyHeaderInterceptor currencyHeaderInterceptor,
      InternetCheckInterceptorFactory internetCheckInterceptorFactory,
      LocalizationHeaderInterceptor localizationHeaderInterceptor,
      PermissionsHeaderInterceptor permissionsHeaderInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      UserUuidHeaderInterceptor userUuidHeaderInterceptor) {
    return new OkHttpInterceptors(authHeaderInterceptor, authHeaderAuthenticator, installationIdHeaderInterceptor, legacyHeadersInterceptorFactory, currencyHeaderInterceptor, internetCheckInterceptorFactory, localizationHeaderInterceptor, permissionsHeaderInterceptor, userAgentInterceptor, userUuidHeaderInterceptor);
  }
}
