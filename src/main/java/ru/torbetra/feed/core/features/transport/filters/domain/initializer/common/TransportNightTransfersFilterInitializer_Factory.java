/*
 * Provides TransportNightTransfersFilterInitializer to Dagger without inputs. One shared factory
 * is created lazily in InstanceHolder and returned by create(). Every get() call builds a separate
 * initializer, since the factory stores none.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportNightTransfersFilterInitializer_Factory implements Factory<TransportNightTransfersFilterInitializer> {
  @Override
  public TransportNightTransfersFilterInitializer get() {
    return newInstance();
  }

  public static TransportNightTransfersFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportNightTransfersFilterInitializer newInstance() {
    return new TransportNightTransfersFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final TransportNightTransfersFilterInitializer_Factory INSTANCE = new TransportNightTransfersFilterInitializer_Factory();
  }
}
