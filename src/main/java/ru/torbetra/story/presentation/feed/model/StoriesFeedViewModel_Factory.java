/*
 * Builds StoriesFeedViewModel instances from providers for the repository, dispatchers, feed
 * analytics, IO and feed config. The get method resolves all five providers and forwards the
 * values to newInstance, which is the only caller of the constructor here.
 */
package ru.torbetra.story.presentation.feed.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.analytics.StoriesFeedAnalytics;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.solution.StoriesFeedConfig;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesFeedViewModel_Factory implements Factory<StoriesFeedViewModel> {
    private final Provider<StoriesRepository> repositoryProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<StoriesFeedAnalytics> analyticsProvider;

    private final Provider<StoriesSolutionIO> ioProvider;

    private final Provider<StoriesFeedConfig> storiesFeedConfigProvider;

    public StoriesFeedViewModel_Factory(Provider<StoriesRepository> repositoryProviderParam,
            Provider<DispatchersProvider> dispatchersProviderParam,
            Provider<StoriesFeedAnalytics> analyticsProviderParam,
            Provider<StoriesSolutionIO> ioProviderParam,
            Provider<StoriesFeedConfig> storiesFeedConfigProviderParam) {
        this.repositoryProvider = repositoryProviderParam;
        this.dispatchersProvider = dispatchersProviderParam;
        this.analyticsProvider = analyticsProviderParam;
        this.ioProvider = ioProviderParam;
        this.storiesFeedConfigProvider = storiesFeedConfigProviderParam;
    }

    @Override
    public StoriesFeedViewModel get() {
        // There is no caching: each get() resolves all five providers again and constructs a new
        // view model. The feed component wraps this factory in DoubleCheck, and that wrapper is
        // what makes its view model a single instance.
        return newInstance(repositoryProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), ioProvider.get(), storiesFeedConfigProvider.get());
    }

    public static StoriesFeedViewModel_Factory create(
            Provider<StoriesRepository> repositoryProviderParam,
            Provider<DispatchersProvider> dispatchersProviderParam,
            Provider<StoriesFeedAnalytics> analyticsProviderParam,
            Provider<StoriesSolutionIO> ioProviderParam,
            Provider<StoriesFeedConfig> storiesFeedConfigProviderParam) {
        // The feed component passes its providers in this same order: repository, dispatchers,
        // analytics, io, config.
        return new StoriesFeedViewModel_Factory(repositoryProviderParam, dispatchersProviderParam, analyticsProviderParam, ioProviderParam, storiesFeedConfigProviderParam);
    }

    public static StoriesFeedViewModel newInstance(StoriesRepository repository,
            DispatchersProvider dispatchers, StoriesFeedAnalytics analytics,
            StoriesSolutionIO io, StoriesFeedConfig config) {
        // The parameter order mirrors the view model constructor. Swapping the parameters would
        // break the compile, because each type is distinct.
        return new StoriesFeedViewModel(repository, dispatchers, analytics, io, config);
    }
}
