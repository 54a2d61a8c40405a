/*
 * Dagger factory of HotelsFeedCoreInformersApiImpl: a new informers API over the interactor.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;

/**
 * Builds the informers API holder from a single interactor provider. get resolves the interactor,
 * newInstance passes it to the holder's constructor, and create only wraps the provider. Each get
 * returns a new holder, so any sharing comes from how the component wraps this factory.
 */
public final class HotelsFeedCoreInformersApiImpl_Factory implements Factory<HotelsFeedCoreInformersApiImpl> {
  private final Provider<HotelsFeedInteractor> interactorProvider;

  public HotelsFeedCoreInformersApiImpl_Factory(Provider<HotelsFeedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HotelsFeedCoreInformersApiImpl get() {
    // The interactor is resolved on each call, not when the factory is constructed.
    return newInstance(interactorProvider.get());
  }

  public static HotelsFeedCoreInformersApiImpl_Factory create(Provider<HotelsFeedInteractor> interactorProvider) {
    return new HotelsFeedCoreInformersApiImpl_Factory(interactorProvider);
  }

  public static HotelsFeedCoreInformersApiImpl newInstance(HotelsFeedInteractor interactor) {
    return new HotelsFeedCoreInformersApiImpl(interactor);
  }
}
