/*
 * Dagger factory that assembles a HotelsFeedInteractor from three providers: a coroutine scope, an
 * informers repository and a feed state repository. Each get() resolves all three and hands them
 * to newInstance in that fixed order, building a new interactor every time; any caching comes from
 * the providers passed to create.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo;
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo;

public final class HotelsFeedInteractor_Factory implements Factory<HotelsFeedInteractor> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<InformersRepo> informersRepoProvider;

  private final Provider<HotelsFeedStateRepo> repoProvider;

  public HotelsFeedInteractor_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersRepo> informersRepoProvider, Provider<HotelsFeedStateRepo> repoProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.informersRepoProvider = informersRepoProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public HotelsFeedInteractor get() {
    // Java evaluates these arguments left to right, so if the scope provider throws, neither
    // repository is ever requested.
    return newInstance(coroutineScopeProvider.get(), informersRepoProvider.get(), repoProvider.get());
  }

  public static HotelsFeedInteractor_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersRepo> informersRepoProvider, Provider<HotelsFeedStateRepo> repoProvider) {
    return new HotelsFeedInteractor_Factory(coroutineScopeProvider, informersRepoProvider, repoProvider);
  }

  public static HotelsFeedInteractor newInstance(CoroutineScope coroutineScope,
      InformersRepo informersRepo, HotelsFeedStateRepo repo) {
    return new HotelsFeedInteractor(coroutineScope, informersRepo, repo);
  }
}
