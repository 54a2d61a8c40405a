/*
 * Creates StoriesFeedDependencies objects from six providers: analytics, dispatchers, an
 * OkHttpClient, an Android Context, the stories IO and the repository. The create method stores
 * the providers. The get method pulls one value from each and passes them to newInstance.
 * newInstance is the only place that calls the constructor, so it can also be used directly with
 * ready-made values.
 */
package ru.torbetra.story.presentation.feed.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesFeedDependencies_Factory implements Factory<StoriesFeedDependencies> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Context> contextProvider;

    private final Provider<StoriesSolutionIO> ioProvider;

    private final Provider<StoriesRepository> storiesRepositoryProvider;

    public StoriesFeedDependencies_Factory(Provider<Analytics> analyticsProviderParam,
            Provider<DispatchersProvider> dispatchersProviderParam,
            Provider<OkHttpClient> okHttpClientProviderParam,
            Provider<Context> contextProviderParam, Provider<StoriesSolutionIO> ioProviderParam,
            Provider<StoriesRepository> storiesRepositoryProviderParam) {
        this.analyticsProvider = analyticsProviderParam;
        this.dispatchersProvider = dispatchersProviderParam;
        this.okHttpClientProvider = okHttpClientProviderParam;
        this.contextProvider = contextProviderParam;
        this.ioProvider = ioProviderParam;
        this.storiesRepositoryProvider = storiesRepositoryProviderParam;
    }

    @Override
    public StoriesFeedDependencies get() {
        // The providers are read left to right on every call, and nothing is cached here, so each
        // get() returns a new StoriesFeedDependencies. Whether the same analytics or repository
        // objects are reused depends on the providers passed in.
        return newInstance(analyticsProvider.get(), dispatchersProvider.get(), okHttpClientProvider.get(), contextProvider.get(), ioProvider.get(), storiesRepositoryProvider.get());
    }

    public static StoriesFeedDependencies_Factory create(Provider<Analytics> analyticsProviderParam,
            Provider<DispatchersProvider> dispatchersProviderParam,
            Provider<OkHttpClient> okHttpClientProviderParam,
            Provider<Context> contextProviderParam, Provider<StoriesSolutionIO> ioProviderParam,
            Provider<StoriesRepository> storiesRepositoryProviderParam) {
        return new StoriesFeedDependencies_Factory(analyticsProviderParam, dispatchersProviderParam, okHttpClientProviderParam, contextProviderParam, ioProviderParam, storiesRepositoryProviderParam);
    }

    public static StoriesFeedDependencies newInstance(Analytics analytics,
            DispatchersProvider dispatchers, OkHttpClient okHttpClient, Context context,
            StoriesSolutionIO io, StoriesRepository storiesRepository) {
        // The argument order must match the constructor: analytics, dispatchers, okHttpClient,
        // context, io, repository. All six types differ, so a reordered call fails at compile time
        // instead of silently mixing values.
        return new StoriesFeedDependencies(analytics, dispatchers, okHttpClient, context, io, storiesRepository);
    }
}
