/*
 * Builds the hotel reviews data component from its dependencies and exposes a HotelReviewsRepo.
 * factory() hands out a Factory whose build rejects null dependencies and wraps them. Each
 * getHotelReviewsRepo call then builds the repo anew, with newly constructed rating and reviews
 * mappers. The API comes from the module, given the OkHttp client and server type provider read
 * from the dependencies.
 */
package ru.torbetra.feed.hotel_reviews.di;

import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_reviews.data.mappers.HotelDetailedRatingResponseMapperImpl;
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelRatingColorMapper;
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelReviewsResponseMapperImpl;
import ru.torbetra.feed.hotel_reviews.data.repo.HotelReviewsRepoImpl;
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;

public final class DaggerHotelReviewsDataComponent {
  private DaggerHotelReviewsDataComponent() {
  }

  public static HotelReviewsDataComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelReviewsDataComponent.Factory {
    @Override
    public HotelReviewsDataComponent build(HotelReviewsDataDependencies dependencies) {
      // Null dependencies fail here, when the component is built, instead of later when the repo
      // is first asked for.
      Preconditions.checkNotNull(dependencies);
      return new HotelReviewsDataComponentImpl(dependencies);
    }
  }

  private static final class HotelReviewsDataComponentImpl implements HotelReviewsDataComponent {
    private final HotelReviewsDataDependencies hotelReviewsDataDependencies;

    private final HotelReviewsDataComponentImpl hotelReviewsDataComponentImpl = this;

    private HotelReviewsDataComponentImpl(HotelReviewsDataDependencies hotelReviewsDataDependenciesParam) {
      this.hotelReviewsDataDependencies = hotelReviewsDataDependenciesParam;
    }

    private HotelDetailedRatingResponseMapperImpl hotelDetailedRatingResponseMapperImpl() {
      // Each call builds a new mapper with its own HotelRatingColorMapper, so the rating and
      // reviews mappers never share one.
      return new HotelDetailedRatingResponseMapperImpl(new HotelRatingColorMapper());
    }

    private HotelReviewsResponseMapperImpl hotelReviewsResponseMapperImpl() {
      return new HotelReviewsResponseMapperImpl(HotelReviewsDataModule_Companion_ProvideZonedDateTimeParserFactory.provideZonedDateTimeParser(), new HotelRatingColorMapper());
    }

    private HotelReviewsRepoImpl hotelReviewsRepoImpl() {
      // Arguments follow the repo constructor's order: the API, the rating mapper, the reviews
      // mapper, then the common error mapper. checkNotNullFromComponent throws if the dependencies
      // return null for the client or the server type provider.
      return new HotelReviewsRepoImpl(HotelReviewsDataModule_Companion_ProvideHotelReviewsApiFactory.provideHotelReviewsApi(Preconditions.checkNotNullFromComponent(hotelReviewsDataDependencies.getOkHttpClient()), Preconditions.checkNotNullFromComponent(hotelReviewsDataDependencies.getServerTypeProvider())), hotelDetailedRatingResponseMapperImpl(), hotelReviewsResponseMapperImpl(), HotelReviewsDataModule_Companion_ProvideCommonErrorMapperFactory.provideCommonErrorMapper());
    }

    @Override
    public HotelReviewsRepo getHotelReviewsRepo() {
      // Nothing is cached: every call builds a new repo with new mappers.
      return hotelReviewsRepoImpl();
    }
  }
}
