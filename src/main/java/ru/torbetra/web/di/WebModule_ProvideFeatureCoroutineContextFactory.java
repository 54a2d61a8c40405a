/*
 * Supplies the module's coroutine context. The factory holds no state, so one instance, created
 * lazily through the holder class, serves every caller, and a null from the module method fails
 * with a NullPointerException.
 */
package ru.torbetra.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class WebModule_ProvideFeatureCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideFeatureCoroutineContext();
  }

  public static WebModule_ProvideFeatureCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideFeatureCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideFeatureCoroutineContext());
  }

  private static final class InstanceHolder {
    private static final WebModule_ProvideFeatureCoroutineContextFactory INSTANCE = new WebModule_ProvideFeatureCoroutineContextFactory();
  }
}
