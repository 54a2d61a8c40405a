/*
 * Assembles the shared stories data layer from a StoriesFeatureCore.Dependencies object and
 * exposes it as a LoadStoriesFeedUseCase. The builder requires the dependencies before build. The
 * component then wires providers: adapters read the stand provider, server config, context,
 * OkHttpClient and OkHttpClientFactory from the dependencies. Cached providers build, in turn, the
 * stories stand provider, one SharedPreferences, three storages, a tree of mappers, the stories
 * API and finally StoriesRepositoryImpl. Nothing is constructed until the first use case is
 * requested, and after that every use case wraps the same repository.
 */
package ru.torbetra.story.solution;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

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
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;

public final class DaggerStoriesCoreSolutionComponent {
    private DaggerStoriesCoreSolutionComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class StoriesCoreSolutionComponentImpl implements StoriesCoreSolutionComponent {
        private final StoriesCoreSolutionComponentImpl storiesCoreSolutionComponentImpl = this;

        private Provider<StandProvider> getStandProvider;

        private Provider<ServerConfig> getServerConfigProvider;

        private Provider<StoriesStandProvider> storiesStandProvider;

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

        private Provider<StoriesApi> provideStoriesApiProvider;

        private Provider<StoriesRepositoryImpl> storiesRepositoryImplProvider;

        private StoriesCoreSolutionComponentImpl(StoriesFeatureCore.Dependencies dependenciesParam) {

            initialize(dependenciesParam);
        }

        /**
         * As in the feed component, each provider must be assigned before a later line passes it
         * to a factory, because factories capture the field value at that moment.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final StoriesFeatureCore.Dependencies dependenciesParam) {
            this.getStandProvider = new GetStandProviderProvider(dependenciesParam);
            this.getServerConfigProvider = new GetServerConfigProvider(dependenciesParam);
            // Cached: built once from the stand provider and the server config on first use, then
            // reused by the API provider.
            this.storiesStandProvider = DoubleCheck.provider(StoriesStandProvider_Factory.create(getStandProvider, getServerConfigProvider));
            this.getContextProvider = new GetContextProvider(dependenciesParam);
            // One cached SharedPreferences is shared by the read, likes and feed-shown storages
            // below, so all three read and write through the same preferences object.
            this.provideStoriesPrefsProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesPrefsFactory.create(getContextProvider));
            this.storiesReadStorageProvider = DoubleCheck.provider(StoriesReadStorage_Factory.create(provideStoriesPrefsProvider));
            this.likesStateStorageProvider = DoubleCheck.provider(LikesStateStorage_Factory.create(provideStoriesPrefsProvider));
            // Unlike the other two storages, this one also receives the Context directly.
            this.feedShownStorageProvider = DoubleCheck.provider(FeedShownStorage_Factory.create(provideStoriesPrefsProvider, getContextProvider));
            // The mappers form a small tree: StorySlideMapper needs the button and slot mappers,
            // and StoryMapper needs the slide and feedback mappers. All of them are cached, so
            // each mapper exists once per component.
            this.buttonModelMapperProvider = DoubleCheck.provider(ButtonModelMapper_Factory.create());
            this.slotModelMapperProvider = DoubleCheck.provider(SlotModelMapper_Factory.create());
            this.storySlideMapperProvider = DoubleCheck.provider(StorySlideMapper_Factory.create(buttonModelMapperProvider, slotModelMapperProvider));
            this.feedbackMapperProvider = DoubleCheck.provider(FeedbackMapper_Factory.create());
            this.storyMapperProvider = DoubleCheck.provider(StoryMapper_Factory.create(storySlideMapperProvider, feedbackMapperProvider));
            this.feedErrorMapperProvider = DoubleCheck.provider(FeedErrorMapper_Factory.create());
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(dependenciesParam);
            this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(dependenciesParam);
            // The API is built once from the host's OkHttpClient, its OkHttpClientFactory and the
            // cached stand provider. The host getters for the two clients are first called when
            // this provider is first resolved.
            this.provideStoriesApiProvider = DoubleCheck.provider(StoriesCoreModule_Companion_ProvideStoriesApiFactory.create(getOkHttpClientProvider, getOkHttpClientFactoryProvider, storiesStandProvider));
            // The repository is the root of the graph: resolving it pulls each cached storage,
            // each mapper and the API exactly once. DoubleCheck keeps that single repository for
            // the life of the component.
            this.storiesRepositoryImplProvider = DoubleCheck.provider(StoriesRepositoryImpl_Factory.create(storiesReadStorageProvider, likesStateStorageProvider, feedShownStorageProvider, storyMapperProvider, feedErrorMapperProvider, provideStoriesApiProvider));
        }

        @Override
        public LoadStoriesFeedUseCase getLoadStoriesFeedUseCase() {
            // A new use case is built on each call, but every one wraps the same cached
            // repository. For example, two calls return two different LoadStoriesFeedUseCase
            // objects that hold the identical repository, and only the first call reaches into the
            // dependencies object.
            return new LoadStoriesFeedUseCase(storiesRepositoryImplProvider.get());
        }

        /**
         * Reads the stand provider from the host on each get() and turns a null result into a
         * NullPointerException. The four adapters below follow the same pattern for their own
         * getters.
         */
        private static final class GetStandProviderProvider implements Provider<StandProvider> {
            private final StoriesFeatureCore.Dependencies dependencies;

            GetStandProviderProvider(StoriesFeatureCore.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public StandProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getStandProvider());
            }
        }

        private static final class GetServerConfigProvider implements Provider<ServerConfig> {
            private final StoriesFeatureCore.Dependencies dependencies;

            GetServerConfigProvider(StoriesFeatureCore.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ServerConfig get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getServerConfig());
            }
        }

        private static final class GetContextProvider implements Provider<Context> {
            private final StoriesFeatureCore.Dependencies dependencies;

            GetContextProvider(StoriesFeatureCore.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                // Both consumers of this adapter are cached, so the getter runs at most twice per
                // component: once for the preferences and once for the feed-shown storage.
                return Preconditions.checkNotNullFromComponent(dependencies.getContext());
            }
        }

        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final StoriesFeatureCore.Dependencies dependencies;

            GetOkHttpClientProvider(StoriesFeatureCore.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getOkHttpClient());
            }
        }

        private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
            private final StoriesFeatureCore.Dependencies dependencies;

            GetOkHttpClientFactoryProvider(StoriesFeatureCore.Dependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public OkHttpClientFactory get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getOkHttpClientFactory());
            }
        }
    }

    /**
     * Collects the one required input before a component can exist. build may be called more than
     * once, and each call yields an independent component with its own caches.
     */
    public static final class Builder {
        private StoriesFeatureCore.Dependencies dependencies;

        private Builder() {
        }

        public Builder dependencies(StoriesFeatureCore.Dependencies dependencies) {
            // Rejects null immediately with a NullPointerException. Calling this method again
            // replaces the earlier value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public StoriesCoreSolutionComponent build() {
            // Throws IllegalStateException if dependencies was never set, so no component is ever
            // wired without its host inputs.
            Preconditions.checkBuilderRequirement(dependencies, StoriesFeatureCore.Dependencies.class);
            return new StoriesCoreSolutionComponentImpl(dependencies);
        }
    }
}
