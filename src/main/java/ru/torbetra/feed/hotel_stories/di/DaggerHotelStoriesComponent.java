/*
 * Wires the stories data graph from a HotelStoriesDependencies object. The factory checks the
 * dependencies and builds one component, whose initialize links providers in order. The host's
 * client and server choice feed an HTTP API that is built once, and that API, with an error mapper
 * built once, feeds the three repository implementations. Each repository is held once per
 * component under its interface type, so every getter call returns the same instance. The category
 * interactor is rebuilt on each call around the shared categories repository.
 */
package ru.torbetra.feed.hotel_stories.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi;
import ru.torbetra.feed.hotel_stories.data.HotelStoriesRepoImpl;
import ru.torbetra.feed.hotel_stories.data.HotelStoriesRepoImpl_Factory;
import ru.torbetra.feed.hotel_stories.data.HotelStoryCategoriesRepoImpl;
import ru.torbetra.feed.hotel_stories.data.HotelStoryCategoriesRepoImpl_Factory;
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl;
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl_Factory;
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategoryInteractor;
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class DaggerHotelStoriesComponent {
  private DaggerHotelStoriesComponent() {
  }

  public static HotelStoriesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelStoriesComponent.Factory {
    @Override
    public HotelStoriesComponent build(HotelStoriesDependencies dependencies) {
      // A null dependencies object fails here rather than later, on the first provider call.
      Preconditions.checkNotNull(dependencies);
      return new HotelStoriesComponentImpl(dependencies);
    }
  }

  private static final class HotelStoriesComponentImpl implements HotelStoriesComponent {
    private final HotelStoriesComponentImpl hotelStoriesComponentImpl = this;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<HotelStoriesApi> provideHotelStoryFeedsApiProvider;

    private Provider<HotelStoriesRepoImpl> hotelStoriesRepoImplProvider;

    private Provider<HotelStoriesRepo> bindHotelStoryFeedsRepoProvider;

    private Provider<CommonErrorMapper> provideCommonErrorMapperProvider;

    private Provider<HotelStoryPayloadRepoImpl> hotelStoryPayloadRepoImplProvider;

    private Provider<HotelStoryPayloadRepo> bindHotelsStoryPayloadRepoProvider;

    private Provider<HotelStoryCategoriesRepoImpl> hotelStoryCategoriesRepoImplProvider;

    private Provider<HotelStoryCategoriesRepo> bindHotelStoryCategoriesRepoProvider;

    private HotelStoriesComponentImpl(HotelStoriesDependencies dependenciesParam) {
      initialize(dependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HotelStoriesDependencies dependenciesParam) {
      // Assignment order matters: each create call captures the field values current at that
      // moment, so a provider must be set before any line that passes it on, or the later factory
      // would hold null.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(dependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(dependenciesParam);
      // DoubleCheck builds the API on the first get and returns that instance afterwards, so all
      // three repositories share one Retrofit service and the base URL chosen at that time.
      this.provideHotelStoryFeedsApiProvider = DoubleCheck.provider(HotelStoriesModule_Companion_ProvideHotelStoryFeedsApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
      // The bare implementation factory would make a new repository on every get; the DoubleCheck
      // wrap on the next line is what makes it one per component.
      this.hotelStoriesRepoImplProvider = HotelStoriesRepoImpl_Factory.create(provideHotelStoryFeedsApiProvider);
      // The raw cast widens the implementation provider to the interface type; the unchecked
      // warning it raises is suppressed on initialize.
      this.bindHotelStoryFeedsRepoProvider = DoubleCheck.provider((Provider) hotelStoriesRepoImplProvider);
      this.provideCommonErrorMapperProvider = DoubleCheck.provider(HotelStoriesModule_Companion_ProvideCommonErrorMapperFactory.create());
      // The payload and categories repositories both take the same cached API and error mapper
      // instances.
      this.hotelStoryPayloadRepoImplProvider = HotelStoryPayloadRepoImpl_Factory.create(provideHotelStoryFeedsApiProvider, provideCommonErrorMapperProvider);
      this.bindHotelsStoryPayloadRepoProvider = DoubleCheck.provider((Provider) hotelStoryPayloadRepoImplProvider);
      this.hotelStoryCategoriesRepoImplProvider = HotelStoryCategoriesRepoImpl_Factory.create(provideHotelStoryFeedsApiProvider, provideCommonErrorMapperProvider);
      this.bindHotelStoryCategoriesRepoProvider = DoubleCheck.provider((Provider) hotelStoryCategoriesRepoImplProvider);
    }

    @Override
    public HotelStoriesRepo getHotelStoriesRepo() {
      return bindHotelStoryFeedsRepoProvider.get();
    }

    @Override
    public HotelStoryPayloadRepo getHotelStoryPayloadRepo() {
      return bindHotelsStoryPayloadRepoProvider.get();
    }

    @Override
    public HotelStoryCategoriesRepo getHotelStoryCategoriesRepo() {
      return bindHotelStoryCategoriesRepoProvider.get();
    }

    @Override
    public HotelStoriesCategoryInteractor getHotelStoriesCategoryInteractor() {
      // No caching here: each read gives a new interactor, though all of them wrap the one
      // categories repository held above.
      return new HotelStoriesCategoryInteractor(bindHotelStoryCategoriesRepoProvider.get());
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final HotelStoriesDependencies hotelStoriesDependencies;

      GetOkHttpClientProvider(HotelStoriesDependencies hotelStoriesDependencies) {
        this.hotelStoriesDependencies = hotelStoriesDependencies;
      }

      @Override
      public OkHttpClient get() {
        // Reads the dependencies object on each call and throws if the host gives null; because
        // the API is built once, this normally runs once per component.
        return Preconditions.checkNotNullFromComponent(hotelStoriesDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final HotelStoriesDependencies hotelStoriesDependencies;

      GetServerTypeProviderProvider(HotelStoriesDependencies hotelStoriesDependencies) {
        this.hotelStoriesDependencies = hotelStoriesDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        // Same pattern as the client provider, for the server choice that fixes the API's base
        // URL.
        return Preconditions.checkNotNullFromComponent(hotelStoriesDependencies.getServerTypeProvider());
      }
    }
  }
}
