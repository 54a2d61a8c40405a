/*
 * Hands Dagger instances of the error mapper that shows IO failures as no internet; it holds no
 * state, so create() always returns the one holder instance and get() makes a new mapper.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportOffersErrorMapperImpl_Factory implements Factory<TransportOffersErrorMapperImpl> {
  @Override
  public TransportOffersErrorMapperImpl get() {
    return newInstance();
  }

  public static TransportOffersErrorMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportOffersErrorMapperImpl newInstance() {
    return new TransportOffersErrorMapperImpl();
  }

  private static final class InstanceHolder {
    private static final TransportOffersErrorMapperImpl_Factory INSTANCE = new TransportOffersErrorMapperImpl_Factory();
  }
}
