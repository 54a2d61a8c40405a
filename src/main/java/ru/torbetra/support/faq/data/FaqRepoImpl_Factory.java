/*
 * Creates FaqRepoImpl from a FaqApi provider, reading the API only when get() is called.
 */
package ru.torbetra.support.faq.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.support.core.FaqApi;

public final class FaqRepoImpl_Factory implements Factory<FaqRepoImpl> {
  private final Provider<FaqApi> apiProvider;

  public FaqRepoImpl_Factory(Provider<FaqApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FaqRepoImpl get() {
    // Each call builds a new repository; DaggerFaqComponent wraps this factory in DoubleCheck to
    // keep one.
    return newInstance(apiProvider.get());
  }

  public static FaqRepoImpl_Factory create(Provider<FaqApi> apiProvider) {
    return new FaqRepoImpl_Factory(apiProvider);
  }

  public static FaqRepoImpl newInstance(FaqApi api) {
    return new FaqRepoImpl(api);
  }
}
