/*
 * Builds the SearchFormDataConfig.Product value from an ApplicationInfoProvider through
 * FeedMappersModule.Companion. get pulls the provider's current value and passes it to the static
 * method; the same module also offers an ApplicationInfoProvider built from a Context.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.search.domain.model.SearchFormDataConfig;

public final class FeedMappersModule_Companion_ProvideSearchFormDataConfigProductFactory implements Factory<SearchFormDataConfig.Product> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public FeedMappersModule_Companion_ProvideSearchFormDataConfigProductFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public SearchFormDataConfig.Product get() {
    // The dependency is resolved on every get, so no Product is cached here; each call yields
    // whatever the module returns for the provider's current value.
    return provideSearchFormDataConfigProduct(applicationInfoProvider.get());
  }

  public static FeedMappersModule_Companion_ProvideSearchFormDataConfigProductFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new FeedMappersModule_Companion_ProvideSearchFormDataConfigProductFactory(applicationInfoProvider);
  }

  public static SearchFormDataConfig.Product provideSearchFormDataConfigProduct(
      ApplicationInfoProvider applicationInfoProvider) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedMappersModule.Companion.provideSearchFormDataConfigProduct(applicationInfoProvider));
  }
}
