/*
 * Builds TransportTransferDurationFilterInitializer for Dagger with no dependencies: get() and
 * newInstance() each construct a fresh initializer, and create() returns a single factory shared
 * by all callers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportTransferDurationFilterInitializer_Factory implements Factory<TransportTransferDurationFilterInitializer> {
  @Override
  public TransportTransferDurationFilterInitializer get() {
    return newInstance();
  }

  public static TransportTransferDurationFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportTransferDurationFilterInitializer newInstance() {
    return new TransportTransferDurationFilterInitializer();
  }

  // Loaded on first access to INSTANCE, so the shared factory is created lazily, exactly once,
  // under the JVM's class-initialization lock.
  private static final class InstanceHolder {
    private static final TransportTransferDurationFilterInitializer_Factory INSTANCE = new TransportTransferDurationFilterInitializer_Factory();
  }
}
