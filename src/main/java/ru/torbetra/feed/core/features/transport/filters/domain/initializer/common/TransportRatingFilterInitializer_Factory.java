/*
 * Builds TransportRatingFilterInitializer for Dagger: get() delegates to newInstance(), which
 * calls the no-argument constructor, so every call yields a fresh initializer, while create()
 * hands out one shared factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportRatingFilterInitializer_Factory implements Factory<TransportRatingFilterInitializer> {
  @Override
  public TransportRatingFilterInitializer get() {
    return newInstance();
  }

  public static TransportRatingFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportRatingFilterInitializer newInstance() {
    return new TransportRatingFilterInitializer();
  }

  // The holder class is loaded only on the first create() call, so the shared factory is built
  // lazily and once; JVM class initialization makes that single construction thread-safe.
  private static final class InstanceHolder {
    private static final TransportRatingFilterInitializer_Factory INSTANCE = new TransportRatingFilterInitializer_Factory();
  }
}
