/*
 * Builds a SearchFeaturesHeaderInterceptor from a single Boolean flag supplied through a provider.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFeaturesHeaderInterceptor_Factory implements Factory<SearchFeaturesHeaderInterceptor> {
  /**
   * The flag is boxed because Provider needs an object type, while newInstance takes a primitive
   * boolean.
   */
  private final Provider<Boolean> shouldAddJuicyOffersHeaderProvider;

  public SearchFeaturesHeaderInterceptor_Factory(
      Provider<Boolean> shouldAddJuicyOffersHeaderProvider) {
    this.shouldAddJuicyOffersHeaderProvider = shouldAddJuicyOffersHeaderProvider;
  }

  @Override
  public SearchFeaturesHeaderInterceptor get() {
    // The flag is unboxed here, so a provider that returns null throws NullPointerException before
    // any interceptor exists. The value is read again on each get() and copied into that instance
    // as a primitive.
    return newInstance(shouldAddJuicyOffersHeaderProvider.get());
  }

  public static SearchFeaturesHeaderInterceptor_Factory create(
      Provider<Boolean> shouldAddJuicyOffersHeaderProvider) {
    return new SearchFeaturesHeaderInterceptor_Factory(shouldAddJuicyOffersHeaderProvider);
  }

  public static SearchFeaturesHeaderInterceptor newInstance(boolean shouldAddJuicyOffersHeader) {
    return new SearchFeaturesHeaderInterceptor(shouldAddJuicyOffersHeader);
  }
}
