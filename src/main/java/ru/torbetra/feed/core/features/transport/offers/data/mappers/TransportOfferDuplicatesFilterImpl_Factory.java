/*
 * Dagger factory of TransportOfferDuplicatesFilterImpl, which has no constructor arguments; get()
 * returns a new filter on each call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportOfferDuplicatesFilterImpl_Factory implements Factory<TransportOfferDuplicatesFilterImpl> {
  @Override
  public TransportOfferDuplicatesFilterImpl get() {
    return newInstance();
  }

  public static TransportOfferDuplicatesFilterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportOfferDuplicatesFilterImpl newInstance() {
    return new TransportOfferDuplicatesFilterImpl();
  }

  // The JVM loads this holder only on the first create(), so the shared factory is built once,
  // lazily, under thread-safe class initialization.
  private static final class InstanceHolder {
    private static final TransportOfferDuplicatesFilterImpl_Factory INSTANCE = new TransportOfferDuplicatesFilterImpl_Factory();
  }
}
