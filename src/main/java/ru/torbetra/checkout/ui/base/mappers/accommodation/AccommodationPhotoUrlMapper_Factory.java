/*
 * Dagger factory for AccommodationPhotoUrlMapper: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.mappers.accommodation;

import dagger.internal.Factory;

/**
 * AccommodationPhotoUrlMapper takes no constructor arguments, so this factory holds no providers
 * and can be shared.
 */
public final class AccommodationPhotoUrlMapper_Factory implements Factory<AccommodationPhotoUrlMapper> {
  public AccommodationPhotoUrlMapper_Factory() {
  }

  @Override
  public AccommodationPhotoUrlMapper get() {
    // Builds a new mapper on each call; the sharing applies to the factory, not to mappers.
    return newInstance();
  }

  public static AccommodationPhotoUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccommodationPhotoUrlMapper newInstance() {
    return new AccommodationPhotoUrlMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, that is on the first create call, and never
     * again.
     */
    private static final AccommodationPhotoUrlMapper_Factory INSTANCE = new AccommodationPhotoUrlMapper_Factory();
  }
}
