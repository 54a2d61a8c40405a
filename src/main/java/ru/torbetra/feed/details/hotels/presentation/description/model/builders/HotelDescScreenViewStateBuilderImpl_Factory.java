/*
 * Builds HotelDescScreenViewStateBuilderImpl from a provider of the screen config. Each get()
 * reads the provider and makes a new builder, and create() returns a new factory.
 */
package ru.torbetra.feed.details.hotels.presentation.description.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenConfig;

public final class HotelDescScreenViewStateBuilderImpl_Factory implements Factory<HotelDescScreenViewStateBuilderImpl> {
  private final Provider<HotelDescriptionScreenConfig> configProvider;

  public HotelDescScreenViewStateBuilderImpl_Factory(
      Provider<HotelDescriptionScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public HotelDescScreenViewStateBuilderImpl get() {
    // The config is read when get() runs, not when the factory is made.
    return newInstance(configProvider.get());
  }

  public static HotelDescScreenViewStateBuilderImpl_Factory create(
      Provider<HotelDescriptionScreenConfig> configProvider) {
    return new HotelDescScreenViewStateBuilderImpl_Factory(configProvider);
  }

  public static HotelDescScreenViewStateBuilderImpl newInstance(HotelDescriptionScreenConfig config) {
    return new HotelDescScreenViewStateBuilderImpl(config);
  }
}
