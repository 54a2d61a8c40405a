/*
 * Builds AccommodationInfoUiModelMapper objects for Dagger; with no dependencies to supply, create
 * returns the one factory kept in InstanceHolder and get simply delegates to newInstance.
 */
package ru.torbetra.checkout.ui.base.mappers.accommodation;

import dagger.internal.Factory;

public final class AccommodationInfoUiModelMapper_Factory implements Factory<AccommodationInfoUiModelMapper> {
  @Override
  public AccommodationInfoUiModelMapper get() {
    return newInstance();
  }

  public static AccommodationInfoUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccommodationInfoUiModelMapper newInstance() {
    return new AccommodationInfoUiModelMapper();
  }

  /**
   * Initialized on first access, which happens through create.
   */
  private static final class InstanceHolder {
    private static final AccommodationInfoUiModelMapper_Factory INSTANCE = new AccommodationInfoUiModelMapper_Factory();
  }
}
