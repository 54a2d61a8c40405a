/*
 * Supplies FeedSearchParamsBuilder for Dagger from three providers: FeedPreselectedFiltersBuilder,
 * FeedTypeToProductMapper and VoyagersBuilder. Those three types also have their own factories,
 * FeedPreselectedFiltersBuilder_Factory, FeedTypeToProductMapper_Factory and
 * VoyagersBuilder_Factory, which can build these inputs. create wraps the providers, get()
 * resolves them, and newInstance passes the results to the FeedSearchParamsBuilder constructor in
 * that fixed order.
 */
package ru.torbetra.feed.integration.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.integration.deeplink.builder.VoyagersBuilder;
import ru.torbetra.feed.integration.deeplink.mapper.FeedPreselectedFiltersBuilder;
import ru.torbetra.feed.integration.deeplink.mapper.FeedTypeToProductMapper;

public final class FeedSearchParamsBuilder_Factory implements Factory<FeedSearchParamsBuilder> {
  private final Provider<FeedPreselectedFiltersBuilder> filtersBuilderProvider;

  private final Provider<FeedTypeToProductMapper> feedTypeToProductMapperProvider;

  private final Provider<VoyagersBuilder> voyagersBuilderProvider;

  public FeedSearchParamsBuilder_Factory(
      Provider<FeedPreselectedFiltersBuilder> filtersBuilderProvider,
      Provider<FeedTypeToProductMapper> feedTypeToProductMapperProvider,
      Provider<VoyagersBuilder> voyagersBuilderProvider) {
    this.filtersBuilderProvider = filtersBuilderProvider;
    this.feedTypeToProductMapperProvider = feedTypeToProductMapperProvider;
    this.voyagersBuilderProvider = voyagersBuilderProvider;
  }

  @Override
  public FeedSearchParamsBuilder get() {
    // All three providers are resolved in constructor-parameter order on each call, and a new
    // FeedSearchParamsBuilder is returned every time.
    return newInstance(filtersBuilderProvider.get(), feedTypeToProductMapperProvider.get(), voyagersBuilderProvider.get());
  }

  public static FeedSearchParamsBuilder_Factory create(
      Provider<FeedPreselectedFiltersBuilder> filtersBuilderProvider,
      Provider<FeedTypeToProductMapper> feedTypeToProductMapperProvider,
      Provider<VoyagersBuilder> voyagersBuilderProvider) {
    return new FeedSearchParamsBuilder_Factory(filtersBuilderProvider, feedTypeToProductMapperProvider, voyagersBuilderProvider);
  }

  /**
   * Callable directly with already-built collaborators, skipping the providers entirely.
   */
  public static FeedSearchParamsBuilder newInstance(
      FeedPreselectedFiltersBuilder filtersBuilder, FeedTypeToProductMapper feedTypeToProductMapper,
      VoyagersBuilder voyagersBuilder) {
    return new FeedSearchParamsBuilder(filtersBuilder, feedTypeToProductMapper, voyagersBuilder);
  }
}
