package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOfferMapperImpl_Factory implements Factory<AviaOfferMapperImpl> {
  @Override
  public AviaOfferMapperImpl get() {
    return newInstance();
  }

  public static AviaOfferMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOfferMapperImpl newInstance() {
    return new AviaOfferMapperImpl();
  }

  private static final class InstanceHolder {
    private static final AviaOfferMapperImpl_Factory INSTANCE = new AviaOfferMapperImpl_Factory();
  }
}
