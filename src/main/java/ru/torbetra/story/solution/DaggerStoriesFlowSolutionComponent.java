/*
 * Builds the object graph for the stories flow from one StoriesSolutionDependencies object, using
 * Dagger. Builder collects that object, and build() creates a component whose initialize() wires a
 * chain of providers. Values the host supplies (context, HTTP client, client factory, stand,
 * server config, solution IO, analytics, dispatchers) are read from the dependencies object on
 * every request. Preferences, storages, mappers, the API, the repository, the pager IO and the
 * coordinator are each created lazily once and then reused. The two public getters draw from this
 * shared graph, so the feed and the pager screen work with the same repository instance.
 */
package ru.torbetra.story.solution;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.story.data.FeedShownStorage;
import ru.torbetra.story.data.FeedShownStorage_Factory;
import ru.torbetra.story.data.LikesStateStorage;
import ru.torbetra.story.data.LikesStateStorage_Factory;
import ru.torbetra.story.data.StoriesApi;
import ru.torbetra.story.data.StoriesReadStorage;
import ru.torbetra.story.data.StoriesReadStorage_Factory;
import ru.torbetra.story.data.StoriesRepositoryImpl;
import ru.torbetra.story.data.StoriesRepositoryImpl_Factory;
import ru.torbetra.story.data.mapper.ButtonModelMapper;
import ru.torbetra.story.data.mapper.ButtonModelMapper_Factory;
import ru.torbetra.story.data.mapper.FeedErrorMapper;
import ru.torbetra.story.data.mapper.FeedErrorMapper_Factory;
import ru.torbetra.story.data.mapper.FeedbackMapper;
import ru.torbetra.story.data.mapper.FeedbackMapper_Factory;
import ru.torbetra.story.data.mapper.SlotModelMapper;
import ru.torbetra.story.data.mapper.SlotModelMapper_Factory;
import ru.torbetra.story.data.mapper.StoryMapper;
import ru.torbetra.story.data.mapper.StoryMapper_Factory;
import ru.torbetra.story.data.mapper.StorySlideMapper;
import ru.torbetra.story.data.mapper.StorySlideMapper_Factory;
import ru.torbetra.story.presentation.details.model.StoriesPagerIO;
import ru.torbetra.story.presentation.details.model.StoriesPagerIO_Factory;
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies;
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies;
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies_Factory;

/**
 * Entry point for the component; the private constructor leaves builder() as the only way in.
 */
public final class DaggerStoriesFlowSolutionComponent {
  private DaggerStoriesFlowSolutionComponent() {
  }

  /**
   * Each call returns a fresh Builder, and components built from separate builders share no cached
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter below runs, and build() refuses to proceed while it is null.
     */
    private StoriesSolutionDependencies storiesSolutionDependencies;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter rather than at build time.
     * Calling the setter again replaces the earlier value, and the same builder is returned so
     * calls can be chained.
     */
    public Builder storiesSolutionDependencies(StoriesSolutionDependencies storiesSolutionDependencies) {
      this.storiesSolutionDependencies = Preconditions.checkNotNull(storiesSolutionDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if the setter was never called. Every call creates a separate
     * component with its own cached objects, so building twice gives two repositories, two API
     * instances and so on.
     */
    public StoriesFlowSolutionComponent build() {
      Preconditions.checkBuilderRequirement(storiesSolutionDependencies, StoriesSolutionDependencies.class);
      return new StoriesFlowSolutionComponentImpl(storiesSolutionDependencies);
    }
  }

  /**
   * Holds one provider per binding. Every field is assigned once in initialize() and only read
   * afterwards by the two getters.
   */
  private static final class StoriesFlowSolutionComponentImpl implements StoriesFlowSolutionComponent {
    private final StoriesFlowSolutionComponentImpl storiesFlowSolutionComponentImpl = this;

    /**
     * Fields filled by the Get…Provider classes below pass each request straight to the
     * dependencies object without caching. Fields wrapped in DoubleCheck keep the first object
     * they build for the life of this component.
     */
    private Provider<Context> getContextProvider;

    private Provider<SharedPreferences> provideStoriesPrefsProvider;

    private Provider<StoriesReadStorage> storiesReadStorageProvider;

    private Provider<LikesStateStorage> likesStateStorageProvider;

    private Provider<FeedShownStorage> feedShownStorageProvider;

    private Provider<ButtonModelMapper> buttonModelMapperProvider;

    private Provider<SlotModelMapper> slotModelMapperProvider;

    private Provider<StorySlideMapper> storySlideMapperProvider;

    private Provider<FeedbackMapper> feedbackMapperProvider;

    private Provider<StoryMapper> storyMapperProvider;

    private Provider<FeedErrorMapper> feedErrorMapperProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<StandProvider> getStandProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<StoriesStandProvider> storiesStandProvider;

    private Provider<StoriesApi> provideStoriesApiProvider;

    private Provider<StoriesRepositoryImpl> storiesRepositoryImplProvider;

    private Provider<StoriesSolutionIO> getSolutionIOProvider;

    private Provider<StoriesPagerIO> storiesPagerIOProvider;

    private Provider<StoriesSolutionCoordinator> storiesSolutionCoordinatorProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<StoriesFeedDependencies> storiesFeedDependenciesProvider;

    /**
     * The dependencies object is kept as a field, besides being wrapped in providers, because
     * getStoriesPagerScreenDependencies reads analytics, dispatchers and solution IO from it
     * directly.
     */
    private final StoriesSolutionDependencies storiesSolutionDependencies;

    private StoriesFlowSolutionComponentImpl(StoriesSolutionDependencies storiesSolutionDependenciesParam) {
      this.storiesSolutionDependencies = storiesSolutionDependenciesParam;
      // initialize() must finish before either getter runs, because every getter path goes through
      // the providers it assigns.
      initialize(storiesSolutionDependenciesParam);
    }

    /**
     * The order of these lines matters. Each create() call captures the provider objects as they
     * are at that moment, so a provider must be assigned before any later line passes it on.
     * Moving a line above the one that fills its input would capture null, which then fails with
     * NullPointerException on the first get(). No factory runs here: objects are built only when
     * they are first requested.
     */
    private void initialize(final StoriesSolutionDependencies storiesSolutionDependenciesParam) {
      this.getContextProvider = new GetContextProvider(storiesSolutionDependenciesParam);
      // The preferences depend only on the context. Their single cached instance is then shared by
      // all three storages below.
      this.provideStoriesPrefsProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesPrefsFactory.create(getContextProvider));
      this.storiesReadStorageProvider = DoubleCheck.provider(StoriesReadStorage_Factory.create(provideStoriesPrefsProvider));
      this.likesStateStorageProvider = DoubleCheck.provider(LikesStateStorage_Factory.create(provideStoriesPrefsProvider));
      // FeedShownStorage also takes the context, which getContextProvider fetches fresh from the
      // dependencies object each time.
      this.feedShownStorageProvider = DoubleCheck.provider(FeedShownStorage_Factory.create(provideStoriesPrefsProvider, getContextProvider));
      this.buttonModelMapperProvider = DoubleCheck.provider(ButtonModelMapper_Factory.create());
      this.slotModelMapperProvider = DoubleCheck.provider(SlotModelMapper_Factory.create());
      // The mapper chain resolves on first use. The first get() on storyMapperProvider builds the
      // button and slot mappers, then the slide mapper, then the feedback mapper, and finally
      // StoryMapper; later calls return those same objects.
      this.storySlideMapperProvider = DoubleCheck.provider(StorySlideMapper_Factory.create(buttonModelMapperProvider, slotModelMapperProvider));
      this.feedbackMapperProvider = DoubleCheck.provider(FeedbackMapper_Factory.create());
      this.storyMapperProvider = DoubleCheck.provider(StoryMapper_Factory.create(storySlideMapperProvider, feedbackMapperProvider));
      this.feedErrorMapperProvider = DoubleCheck.provider(FeedErrorMapper_Factory.create());
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(storiesSolutionDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(storiesSolutionDependenciesParam);
      this.getStandProvider = new GetStandProviderProvider(storiesSolutionDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(storiesSolutionDependenciesParam);
      // The StandProvider and ServerConfig objects read at first use are kept inside the cached
      // StoriesStandProvider for the life of the component.
      this.storiesStandProvider = DoubleCheck.provider(StoriesStandProvider_Factory.create(getStandProvider, getServerConfigProvider));
      // A single API instance is built from the host's HTTP client and client factory together
      // with the cached stand provider.
      this.provideStoriesApiProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesApiFactory.create(getOkHttpClientProvider, getOkHttpClientFactoryProvider, storiesStandProvider));
      // The repository combines the three storages, the two mappers and the API. Its first get()
      // builds every one of them that does not exist yet. Because the repository is cached, the
      // feed and the pager screen share one instance.
      this.storiesRepositoryImplProvider = DoubleCheck.provider(StoriesRepositoryImpl_Factory.create(storiesReadStorageProvider, likesStateStorageProvider, feedShownStorageProvider, storyMapperProvider, feedErrorMapperProvider, provideStoriesApiProvider));
      this.getSolutionIOProvider = new GetSolutionIOProvider(storiesSolutionDependenciesParam);
      this.storiesPagerIOProvider = DoubleCheck.provider(StoriesPagerIO_Factory.create());
      // The coordinator pairs the host's solution IO with the single StoriesPagerIO, so everything
      // that uses the coordinator talks through the same pager IO.
      this.storiesSolutionCoordinatorProvider = DoubleCheck.provider(StoriesSolutionCoordinator_Factory.create(getSolutionIOProvider, storiesPagerIOProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(storiesSolutionDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(storiesSolutionDependenciesParam);
      // The feed dependencies are cached like the others, so repeated calls to
      // getStoriesFeedDependencies return one object.
      this.storiesFeedDependenciesProvider = DoubleCheck.provider(StoriesFeedDependencies_Factory.create(getAnalyticsProvider, getDispatchersProvider, getOkHttpClientProvider, getContextProvider, getSolutionIOProvider, (Provider) storiesRepositoryImplProvider));
    }

    @Override
    public StoriesPagerScreenDependencies getStoriesPagerScreenDependencies() {
      return new StoriesPagerScreenDependencies(Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getDispatchersProvider()), storiesRepositoryImplProvider.get(), Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getSolutionIO()), storiesSolutionCoordinatorProvider.get());
    }

    @Override
    public StoriesFeedDependencies getStoriesFeedDependencies() {
      return storiesFeedDependenciesProvider.get();
    }

    /**
     * This class and the adapters after it share one pattern: each get() calls the matching getter
     * on the dependencies object again, caches nothing, and throws NullPointerException if the
     * getter returns null.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetContextProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getContext());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetOkHttpClientProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getOkHttpClient());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetOkHttpClientFactoryProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetStandProviderProvider implements Provider<StandProvider> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetStandProviderProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public StandProvider get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getStandProvider());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetServerConfigProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getServerConfig());
      }
    }

    private static final class GetSolutionIOProvider implements Provider<StoriesSolutionIO> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetSolutionIOProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public StoriesSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getSolutionIO());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetAnalyticsProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final StoriesSolutionDependencies storiesSolutionDependencies;

      GetDispatchersProviderProvider(StoriesSolutionDependencies storiesSolutionDependencies) {
        this.storiesSolutionDependencies = storiesSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(storiesSolutionDependencies.getDispatchersProvider());
      }
    }
  }
}
