/*
 * Creates a UserAgentInterceptor from an ApplicationInfoProvider, which is resolved through its
 * provider on every get() and passed to the constructor by newInstance.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public UserAgentInterceptor_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // Nothing is cached, so each call gives a new interceptor. Whether the ApplicationInfoProvider
    // it receives is shared depends on the provider.
    return newInstance(applicationInfoProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new UserAgentInterceptor_Factory(applicationInfoProvider);
  }

  public static UserAgentInterceptor newInstance(ApplicationInfoProvider applicationInfoProvider) {
    return new UserAgentInterceptor(applicationInfoProvider);
  }
}
