/*
 * Builds TransportCompositeFilterDataBuilder for Dagger; the builder needs no dependencies. create
 * always returns one shared factory, while get and newInstance make a new builder on each call.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportCompositeFilterDataBuilder_Factory implements Factory<TransportCompositeFilterDataBuilder> {
  @Override
  public TransportCompositeFilterDataBuilder get() {
    return newInstance();
  }

  public static TransportCompositeFilterDataBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportCompositeFilterDataBuilder newInstance() {
    return new TransportCompositeFilterDataBuilder();
  }

  // JVM class loading creates INSTANCE on the first use of create.
  private static final class InstanceHolder {
    private static final TransportCompositeFilterDataBuilder_Factory INSTANCE = new TransportCompositeFilterDataBuilder_Factory();
  }
}
