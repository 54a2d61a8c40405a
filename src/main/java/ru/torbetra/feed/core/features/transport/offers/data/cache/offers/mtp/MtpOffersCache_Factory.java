/*
 * Supplies MtpOffersCache objects through Dagger's Factory interface. get() and newInstance()
 * construct a new cache on every call, while create() always returns the single factory held in
 * InstanceHolder.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MtpOffersCache_Factory implements Factory<MtpOffersCache> {
  @Override
  public MtpOffersCache get() {
    return newInstance();
  }

  public static MtpOffersCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpOffersCache newInstance() {
    return new MtpOffersCache();
  }

  private static final class InstanceHolder {
    private static final MtpOffersCache_Factory INSTANCE = new MtpOffersCache_Factory();
  }
}
