/*
 * Dagger factory for ReviewsRepo, which needs both review sources: get() pulls the avia API and
 * mapper and the bus API and mapper from four providers. It passes them to
 * RatingsModule.INSTANCE.provideRepo, and a null result from the module throws instead of being
 * injected.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ratings.data.ReviewsRepo;
import ru.torbetra.ratings.data.api.AviaReviewApi;
import ru.torbetra.ratings.data.api.BusReviewApi;
import ru.torbetra.ratings.data.mappers.AviaReviewMapper;
import ru.torbetra.ratings.data.mappers.BusReviewMapper;

public final class RatingsModule_ProvideRepoFactory implements Factory<ReviewsRepo> {
  private final Provider<AviaReviewApi> aviaApiProvider;

  private final Provider<AviaReviewMapper> aviaMapperProvider;

  private final Provider<BusReviewApi> busApiProvider;

  private final Provider<BusReviewMapper> busMapperProvider;

  public RatingsModule_ProvideRepoFactory(Provider<AviaReviewApi> aviaApiProvider,
      Provider<AviaReviewMapper> aviaMapperProvider, Provider<BusReviewApi> busApiProvider,
      Provider<BusReviewMapper> busMapperProvider) {
    this.aviaApiProvider = aviaApiProvider;
    this.aviaMapperProvider = aviaMapperProvider;
    this.busApiProvider = busApiProvider;
    this.busMapperProvider = busMapperProvider;
  }

  @Override
  public ReviewsRepo get() {
    // Providers are called in declaration order: avia API, avia mapper, bus API, bus mapper. This
    // matches provideRepo's parameters, and since all four types differ, a swapped argument fails
    // to compile.
    return provideRepo(aviaApiProvider.get(), aviaMapperProvider.get(), busApiProvider.get(), busMapperProvider.get());
  }

  public static RatingsModule_ProvideRepoFactory create(Provider<AviaReviewApi> aviaApiProvider,
      Provider<AviaReviewMapper> aviaMapperProvider, Provider<BusReviewApi> busApiProvider,
      Provider<BusReviewMapper> busMapperProvider) {
    return new RatingsModule_ProvideRepoFactory(aviaApiProvider, aviaMapperProvider, busApiProvider, busMapperProvider);
  }

  public static ReviewsRepo provideRepo(AviaReviewApi aviaApi, AviaReviewMapper aviaMapper,
      BusReviewApi busApi, BusReviewMapper busMapper) {
    return Preconditions.checkNotNullFromProvides(RatingsModule.INSTANCE.provideRepo(aviaApi, aviaMapper, busApi, busMapper));
  }
}
