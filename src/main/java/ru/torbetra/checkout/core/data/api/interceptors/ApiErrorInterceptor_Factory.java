/*
 * Creates ApiErrorInterceptor instances from the Gson provider.
 */
package ru.torbetra.checkout.core.data.api.interceptors;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApiErrorInterceptor through its constructor, taking its Gson from the graph.
 */
public final class ApiErrorInterceptor_Factory implements Factory<ApiErrorInterceptor> {
  private final Provider<Gson> gsonProvider;

  public ApiErrorInterceptor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiErrorInterceptor get() {
    // Pulls a Gson from the provider on each call and creates a new interceptor every time.
    return newInstance(gsonProvider.get());
  }

  public static ApiErrorInterceptor_Factory create(Provider<Gson> gsonProvider) {
    return new ApiErrorInterceptor_Factory(gsonProvider);
  }

  /**
   * Static, so an interceptor can be built from a Gson that is passed in directly.
   */
  public static ApiErrorInterceptor newInstance(Gson gson) {
    return new ApiErrorInterceptor(gson);
  }
}
