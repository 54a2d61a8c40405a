/*
 * Exposes the CookieHeaderInterceptor binding from MessengerSolutionCommonModule's companion to
 * the Dagger graph. get pulls an AuthDataProvider from the held Provider and hands it to the
 * module method, so the interceptor is built around whatever auth source the graph supplies.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.messenger.core.data.api.CookieHeaderInterceptor;

public final class MessengerSolutionCommonModule_Companion_ProvideCookieHeaderInterceptorFactory implements Factory<CookieHeaderInterceptor> {
  private final Provider<AuthDataProvider> authDataProvider;

  public MessengerSolutionCommonModule_Companion_ProvideCookieHeaderInterceptorFactory(
      Provider<AuthDataProvider> authDataProvider) {
    this.authDataProvider = authDataProvider;
  }

  @Override
  public CookieHeaderInterceptor get() {
    // A fresh interceptor comes from the module method on every call, since nothing in this class
    // caches the result.
    return provideCookieHeaderInterceptor(authDataProvider.get());
  }

  public static MessengerSolutionCommonModule_Companion_ProvideCookieHeaderInterceptorFactory create(
      Provider<AuthDataProvider> authDataProvider) {
    return new MessengerSolutionCommonModule_Companion_ProvideCookieHeaderInterceptorFactory(authDataProvider);
  }

  public static CookieHeaderInterceptor provideCookieHeaderInterceptor(
      AuthDataProvider authDataProvider) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideCookieHeaderInterceptor(authDataProvider));
  }
}
