/*
 * Dagger factory for AviaTransferCountFilterInitializer, which needs no inputs. One factory
 * instance is created the first time InstanceHolder is loaded and is returned by every create()
 * call. get() constructs a new initializer each time.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaTransferCountFilterInitializer_Factory implements Factory<AviaTransferCountFilterInitializer> {
  @Override
  public AviaTransferCountFilterInitializer get() {
    return newInstance();
  }

  public static AviaTransferCountFilterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaTransferCountFilterInitializer newInstance() {
    return new AviaTransferCountFilterInitializer();
  }

  private static final class InstanceHolder {
    private static final AviaTransferCountFilterInitializer_Factory INSTANCE = new AviaTransferCountFilterInitializer_Factory();
  }
}
