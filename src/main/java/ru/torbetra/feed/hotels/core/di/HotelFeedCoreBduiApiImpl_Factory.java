/*
 * Creates HotelFeedCoreBduiApiImpl for Dagger. Each get() call resolves a HotelsBduiInteractor
 * from its provider and passes it to the constructor. create() wraps a provider, while
 * newInstance() takes the interactor directly.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor;

public final class HotelFeedCoreBduiApiImpl_Factory implements Factory<HotelFeedCoreBduiApiImpl> {
  private final Provider<HotelsBduiInteractor> interactorProvider;

  public HotelFeedCoreBduiApiImpl_Factory(Provider<HotelsBduiInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HotelFeedCoreBduiApiImpl get() {
    // Each call gives a new API object. The interactor may be shared between them if its provider
    // is scoped.
    return newInstance(interactorProvider.get());
  }

  public static HotelFeedCoreBduiApiImpl_Factory create(
      Provider<HotelsBduiInteractor> interactorProvider) {
    return new HotelFeedCoreBduiApiImpl_Factory(interactorProvider);
  }

  public static HotelFeedCoreBduiApiImpl newInstance(HotelsBduiInteractor interactor) {
    return new HotelFeedCoreBduiApiImpl(interactor);
  }
}
