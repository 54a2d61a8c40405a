/*
 * Builds a CoroutineScope from whatever coroutine context its provider yields, and calls the
 * module anew on each get(). Any caching comes from the wrapper the caller puts around this
 * factory, and a null result throws.
 */
package ru.torbetra.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class WebModule_ProvideFeatureCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  public WebModule_ProvideFeatureCoroutineScopeFactory(
      Provider<CoroutineContext> coroutineContextProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CoroutineScope get() {
    // The context is fetched on every get(), so scopes share one context only when the given
    // provider is itself memoized, as in the web component.
    return provideFeatureCoroutineScope(coroutineContextProvider.get());
  }

  public static WebModule_ProvideFeatureCoroutineScopeFactory create(
      Provider<CoroutineContext> coroutineContextProvider) {
    return new WebModule_ProvideFeatureCoroutineScopeFactory(coroutineContextProvider);
  }

  public static CoroutineScope provideFeatureCoroutineScope(CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideFeatureCoroutineScope(coroutineContext));
  }
}
