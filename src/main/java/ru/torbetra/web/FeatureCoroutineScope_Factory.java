/*
 * Creates FeatureCoroutineScope objects for Dagger around a CoroutineContext taken from a provider
 * at get() time.
 */
package ru.torbetra.web;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FeatureCoroutineScope_Factory implements Factory<FeatureCoroutineScope> {
  private final Provider<CoroutineContext> contextProvider;

  public FeatureCoroutineScope_Factory(Provider<CoroutineContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureCoroutineScope get() {
    // Every call builds a separate scope object; two scopes from one factory share a context only
    // if the provider returns the same one.
    return newInstance(contextProvider.get());
  }

  public static FeatureCoroutineScope_Factory create(Provider<CoroutineContext> contextProvider) {
    return new FeatureCoroutineScope_Factory(contextProvider);
  }

  public static FeatureCoroutineScope newInstance(CoroutineContext context) {
    return new FeatureCoroutineScope(context);
  }
}
