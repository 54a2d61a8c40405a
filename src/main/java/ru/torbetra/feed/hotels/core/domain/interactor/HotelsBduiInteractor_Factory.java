/*
 * Dagger factory for HotelsBduiInteractor: each get() asks the FeedBduiProvider provider for a
 * value and constructs a new interactor around it, while the static newInstance lets callers build
 * one from an instance they already hold.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;

public final class HotelsBduiInteractor_Factory implements Factory<HotelsBduiInteractor> {
  private final Provider<FeedBduiProvider> bduiProvider;

  public HotelsBduiInteractor_Factory(Provider<FeedBduiProvider> bduiProvider) {
    this.bduiProvider = bduiProvider;
  }

  @Override
  public HotelsBduiInteractor get() {
    return newInstance(bduiProvider.get());
  }

  public static HotelsBduiInteractor_Factory create(Provider<FeedBduiProvider> bduiProvider) {
    return new HotelsBduiInteractor_Factory(bduiProvider);
  }

  public static HotelsBduiInteractor newInstance(FeedBduiProvider bduiProvider) {
    return new HotelsBduiInteractor(bduiProvider);
  }
}
