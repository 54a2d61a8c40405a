/*
 * Builds MindboxAuthInterceptor instances for the dependency graph: get() reads an
 * ApplicationInfoProvider from the injected provider on every call and passes it to newInstance,
 * so each call yields a fresh interceptor unless a memoizing provider wraps this factory.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.network.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class MindboxAuthInterceptor_Factory implements Factory<MindboxAuthInterceptor> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public MindboxAuthInterceptor_Factory(Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public MindboxAuthInterceptor get() {
    return newInstance(applicationInfoProvider.get());
  }

  public static MindboxAuthInterceptor_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new MindboxAuthInterceptor_Factory(applicationInfoProvider);
  }

  /**
   * Static path that builds the interceptor from an already resolved dependency, with no provider
   * involved.
   */
  public static MindboxAuthInterceptor newInstance(ApplicationInfoProvider applicationInfoProvider) {
    return new MindboxAuthInterceptor(applicationInfoProvider);
  }
}
