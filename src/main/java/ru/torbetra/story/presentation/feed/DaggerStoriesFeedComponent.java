/*
 * Builds the object graph for the stories feed screen from a StoriesFeedConfig and a
 * StoriesFeedDependencies, and hands out its StoriesFeedViewModel. The public factory checks both
 * inputs for null and passes them to the component implementation. Its initialize method wires a
 * chain of providers: small adapters read the repository, dispatchers, analytics and IO from the
 * dependencies object, three analytics wrappers share the one Analytics provider, and
 * StoriesFeedAnalytics combines those three. Nothing is created during wiring. The first
 * getViewModel call walks the chain once, and the resulting view model is cached for the life of
 * that component instance.
 */
package ru.torbetra.story.presentation.feed;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.analytics.StoriesFeedAnalytics;
import ru.torbetra.story.analytics.StoriesFeedAnalytics_Factory;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics_Factory;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics_Factory;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics_Factory;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies;
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel;
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel_Factory;
import ru.torbetra.story.solution.StoriesFeedConfig;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class DaggerStoriesFeedComponent {
    private DaggerStoriesFeedComponent() {
    }

    public static StoriesFeedComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The argument order swaps here: create takes config first, while the component constructor
     * takes dependencies first. Both null checks run before any wiring, so a null input fails at
     * once with a NullPointerException rather than later inside a provider.
     */
    private static final class Factory implements StoriesFeedComponent.Factory {
        @Override
        public StoriesFeedComponent create(StoriesFeedConfig config, StoriesFeedDependencies dependencies) {
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(dependencies);
            return new StoriesFeedComponentImpl(dependencies, config);
        }
    }

    private static final class StoriesFeedComponentImpl implements StoriesFeedComponent {
        private final StoriesFeedComponentImpl storiesFeedComponentImpl = this;

        /**
         * Each field below holds a provider, not an instance. Each is assigned once in initialize
         * and never reassigned.
         */
        private Provider<StoriesRepository> getStoriesRepositoryProvider;

        private Provider<DispatchersProvider> getDispatchersProvider;

        private Provider<Analytics> getAnalyticsProvider;

        private Provider<StoriesAppMetricaAnalytics> storiesAppMetricaAnalyticsProvider;

        private Provider<StoriesUserWayAnalytics> storiesUserWayAnalyticsProvider;

        private Provider<StoriesFunnelAnalytics> storiesFunnelAnalyticsProvider;

        private Provider<StoriesFeedAnalytics> storiesFeedAnalyticsProvider;

        private Provider<StoriesSolutionIO> getIoProvider;

        private Provider<StoriesFeedConfig> configProvider;

        private Provider<StoriesFeedViewModel> storiesFeedViewModelProvider;

        private StoriesFeedComponentImpl(StoriesFeedDependencies storiesFeedDependenciesParam,
                StoriesFeedConfig configParam) {

            initialize(storiesFeedDependenciesParam, configParam);
        }

        /**
         * Assignment order matters, because every factory captures the provider objects held in
         * the fields at the moment it is called. A provider must be assigned before any line that
         * passes it on. For example, moving the getAnalyticsProvider line below the three
         * analytics factories would hand them null, and that would only fail when the view model
         * is first requested.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final StoriesFeedDependencies storiesFeedDependenciesParam,
                final StoriesFeedConfig configParam) {
            this.getStoriesRepositoryProvider = new GetStoriesRepositoryProvider(storiesFeedDependenciesParam);
            this.getDispatchersProvider = new GetDispatchersProvider(storiesFeedDependenciesParam);
            this.getAnalyticsProvider = new GetAnalyticsProvider(storiesFeedDependenciesParam);
            // The three analytics wrappers are not cached. Each get() builds a new wrapper around
            // whatever getAnalyticsProvider returns.
            this.storiesAppMetricaAnalyticsProvider = StoriesAppMetricaAnalytics_Factory.create(getAnalyticsProvider);
            this.storiesUserWayAnalyticsProvider = StoriesUserWayAnalytics_Factory.create(getAnalyticsProvider);
            this.storiesFunnelAnalyticsProvider = StoriesFunnelAnalytics_Factory.create(getAnalyticsProvider);
            this.storiesFeedAnalyticsProvider = StoriesFeedAnalytics_Factory.create(
                    storiesAppMetricaAnalyticsProvider,
                    storiesUserWayAnalyticsProvider,
                    storiesFunnelAnalyticsProvider);
            this.getIoProvider = new GetIoProvider(storiesFeedDependenciesParam);
            // Always returns this same config object. It comes straight from create and is not
            // read from the dependencies.
            this.configProvider = InstanceFactory.create(configParam);
            // DoubleCheck keeps the first StoriesFeedViewModel built and returns it on every later
            // get(). It uses double-checked locking, so concurrent first calls still yield one
            // instance per component.
            this.storiesFeedViewModelProvider = DoubleCheck.provider(StoriesFeedViewModel_Factory.create(
                    getStoriesRepositoryProvider,
                    getDispatchersProvider,
                    storiesFeedAnalyticsProvider,
                    getIoProvider,
                    configProvider));
        }

        @Override
        public StoriesFeedViewModel getViewModel() {
            // The first call runs the four dependency getters and builds all the analytics
            // wrappers. Later calls on the same component return the cached view model without
            // touching the dependencies again.
            return storiesFeedViewModelProvider.get();
        }

        /**
         * Turns one getter of the dependencies object into a provider. The getter is called on
         * each get(), not at construction, and a null result raises a NullPointerException instead
         * of being passed on.
         */
        private static final class GetStoriesRepositoryProvider implements Provider<StoriesRepository> {
            private final StoriesFeedDependencies storiesFeedDependencies;

            GetStoriesRepositoryProvider(StoriesFeedDependencies storiesFeedDependencies) {
                this.storiesFeedDependencies = storiesFeedDependencies;
            }

            @Override
            public StoriesRepository get() {
                return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getStoriesRepository());
            }
        }

        private static final class GetDispatchersProvider implements Provider<DispatchersProvider> {
            private final StoriesFeedDependencies storiesFeedDependencies;

            GetDispatchersProvider(StoriesFeedDependencies storiesFeedDependencies) {
                this.storiesFeedDependencies = storiesFeedDependencies;
            }

            @Override
            public DispatchersProvider get() {
                // Same pattern as the repository adapter, applied to the dispatchers getter.
                return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getDispatchers());
            }
        }

        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final StoriesFeedDependencies storiesFeedDependencies;

            GetAnalyticsProvider(StoriesFeedDependencies storiesFeedDependencies) {
                this.storiesFeedDependencies = storiesFeedDependencies;
            }

            @Override
            public Analytics get() {
                // This single Analytics source feeds all three analytics wrappers.
                return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getAnalytics());
            }
        }

        private static final class GetIoProvider implements Provider<StoriesSolutionIO> {
            private final StoriesFeedDependencies storiesFeedDependencies;

            GetIoProvider(StoriesFeedDependencies storiesFeedDependencies) {
                this.storiesFeedDependencies = storiesFeedDependencies;
            }

            @Override
            public StoriesSolutionIO get() {
                // Same pattern, applied to the IO getter.
                return Preconditions.checkNotNullFromComponent(storiesFeedDependencies.getIo());
            }
        }
    }
}
