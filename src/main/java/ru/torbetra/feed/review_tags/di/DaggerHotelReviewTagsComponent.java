/*
 * Wires the hotel review tags feature into an object graph whose only exposed entry point is
 * getTagsApi(). A Builder must receive a HotelReviewTagsDependencies before build(). The component
 * adapts that object's OkHttp client, server type provider and error mapper into providers and
 * feeds them through the API, repository, use case and feature API factories. It caches the
 * network API, repository and feature API with DoubleCheck, so each is created once per component.
 * build() constructs no feature objects; they appear lazily on the first getTagsApi() call.
 */
package ru.torbetra.feed.review_tags.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi;
import ru.torbetra.feed.review_tags.data.api.ReviewTagsApi;
import ru.torbetra.feed.review_tags.data.mapper.HotelReviewTagsResponseMapper_Factory;
import ru.torbetra.feed.review_tags.data.repo.HotelReviewTagsRepositoryImpl;
import ru.torbetra.feed.review_tags.data.repo.HotelReviewTagsRepositoryImpl_Factory;
import ru.torbetra.feed.review_tags.domain.repo.HotelReviewTagsRepository;
import ru.torbetra.feed.review_tags.domain.usecase.LoadHotelReviewTagsUcImpl;
import ru.torbetra.feed.review_tags.domain.usecase.LoadHotelReviewTagsUcImpl_Factory;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class DaggerHotelReviewTagsComponent {
  private DaggerHotelReviewTagsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HotelReviewTagsDependencies hotelReviewTagsDependencies;

    private Builder() {
    }

    public Builder hotelReviewTagsDependencies(
        HotelReviewTagsDependencies hotelReviewTagsDependencies) {
      // Rejects null at once, so a null argument fails here and the builder is never left holding
      // null.
      this.hotelReviewTagsDependencies = Preconditions.checkNotNull(hotelReviewTagsDependencies);
      return this;
    }

    public HotelReviewTagsComponent build() {
      // Throws if hotelReviewTagsDependencies() was never called, because every provider in the
      // graph ultimately reads from that object.
      Preconditions.checkBuilderRequirement(hotelReviewTagsDependencies, HotelReviewTagsDependencies.class);
      return new HotelReviewTagsComponentImpl(hotelReviewTagsDependencies);
    }
  }

  private static final class HotelReviewTagsComponentImpl implements HotelReviewTagsComponent {
    private final HotelReviewTagsComponentImpl hotelReviewTagsComponentImpl = this;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<ReviewTagsApi> provideTagsApiProvider;

    private Provider<CommonErrorMapper> getCommonErrorMapperProvider;

    private Provider<HotelReviewTagsRepositoryImpl> hotelReviewTagsRepositoryImplProvider;

    private Provider<HotelReviewTagsRepository> hotelReviewTagsRepositoryProvider;

    private Provider<LoadHotelReviewTagsUcImpl> loadHotelReviewTagsUcImplProvider;

    private Provider<HotelReviewTagsApiImpl> hotelReviewTagsApiImplProvider;

    private Provider<HotelReviewTagsApi> hotelReviewTagsApiProvider;

    private HotelReviewTagsComponentImpl(
        HotelReviewTagsDependencies hotelReviewTagsDependenciesParam) {

      initialize(hotelReviewTagsDependenciesParam);

    }

    /**
     * Order matters. Each provider is built only from providers assigned on earlier lines, so
     * moving a line above its inputs would pass null into a factory.
     */
    private void initialize(final HotelReviewTagsDependencies hotelReviewTagsDependenciesParam) {
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(hotelReviewTagsDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(hotelReviewTagsDependenciesParam);
      // DoubleCheck memoizes the ReviewTagsApi, so the OkHttp client and server type provider are
      // fetched once, on first use, and the same API object is reused afterwards.
      this.provideTagsApiProvider = DoubleCheck.provider(HotelReviewTagsModule_Companion_ProvideTagsApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
      this.getCommonErrorMapperProvider = new GetCommonErrorMapperProvider(hotelReviewTagsDependenciesParam);
      // The response mapper comes from its shared dependency-free factory rather than from the
      // dependencies object, so the repository needs only two external inputs.
      this.hotelReviewTagsRepositoryImplProvider = HotelReviewTagsRepositoryImpl_Factory.create(provideTagsApiProvider, getCommonErrorMapperProvider, HotelReviewTagsResponseMapper_Factory.create());
      // Raw casts let the implementation providers be bound to their interface types
      this.hotelReviewTagsRepositoryProvider = DoubleCheck.provider((Provider) hotelReviewTagsRepositoryImplProvider);
      // The use case receives the cached repository, but its own provider is not wrapped in
      // DoubleCheck. It is effectively resolved only when the cached feature API below is first
      // created.
      this.loadHotelReviewTagsUcImplProvider = LoadHotelReviewTagsUcImpl_Factory.create(hotelReviewTagsRepositoryProvider);
      this.hotelReviewTagsApiImplProvider = HotelReviewTagsApiImpl_Factory.create(loadHotelReviewTagsUcImplProvider);
      // Caching the feature API means getTagsApi() returns the same HotelReviewTagsApi for the
      // component's lifetime, and the whole chain beneath it is built on the first call only.
      this.hotelReviewTagsApiProvider = DoubleCheck.provider((Provider) hotelReviewTagsApiImplProvider);
    }

    @Override
    public HotelReviewTagsApi getTagsApi() {
      return hotelReviewTagsApiProvider.get();
    }

    /**
     * Adapts the dependencies object to Provider. Each get() calls the matching getter every time
     * without caching. checkNotNullFromComponent throws if that getter returns null.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final HotelReviewTagsDependencies hotelReviewTagsDependencies;

      GetOkHttpClientProvider(HotelReviewTagsDependencies hotelReviewTagsDependencies) {
        this.hotelReviewTagsDependencies = hotelReviewTagsDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(hotelReviewTagsDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final HotelReviewTagsDependencies hotelReviewTagsDependencies;

      GetServerTypeProviderProvider(HotelReviewTagsDependencies hotelReviewTagsDependencies) {
        this.hotelReviewTagsDependencies = hotelReviewTagsDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelReviewTagsDependencies.getServerTypeProvider());
      }
    }

    private static final class GetCommonErrorMapperProvider implements Provider<CommonErrorMapper> {
      private final HotelReviewTagsDependencies hotelReviewTagsDependencies;

      GetCommonErrorMapperProvider(HotelReviewTagsDependencies hotelReviewTagsDependencies) {
        this.hotelReviewTagsDependencies = hotelReviewTagsDependencies;
      }

      @Override
      public CommonErrorMapper get() {
        return Preconditions.checkNotNullFromComponent(hotelReviewTagsDependencies.getCommonErrorMapper());
      }
    }
  }
}
