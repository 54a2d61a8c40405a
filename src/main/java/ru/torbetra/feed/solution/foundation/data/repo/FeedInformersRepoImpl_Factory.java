/*
 * Builds FeedInformersRepoImpl for Dagger from two providers: one for a SolutionCoroutineScope and
 * one for the informers core API. The providers are stored at construction and queried again on
 * every get. Each call therefore yields a new repository built from whatever those providers
 * return at that moment.
 */
package ru.torbetra.feed.solution.foundation.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.foundation.feature.informers.InformersFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedInformersRepoImpl_Factory implements Factory<FeedInformersRepoImpl> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<InformersFeature.CoreApi> informersApiProvider;

  public FeedInformersRepoImpl_Factory(Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<InformersFeature.CoreApi> informersApiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.informersApiProvider = informersApiProvider;
  }

  @Override
  public FeedInformersRepoImpl get() {
    // Dependencies are resolved in argument order, scope first and then the informers API, and a
    // provider that throws stops the build.
    return newInstance(coroutineScopeProvider.get(), informersApiProvider.get());
  }

  public static FeedInformersRepoImpl_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<InformersFeature.CoreApi> informersApiProvider) {
    return new FeedInformersRepoImpl_Factory(coroutineScopeProvider, informersApiProvider);
  }

  public static FeedInformersRepoImpl newInstance(SolutionCoroutineScope coroutineScope,
      InformersFeature.CoreApi informersApi) {
    return new FeedInformersRepoImpl(coroutineScope, informersApi);
  }
}
