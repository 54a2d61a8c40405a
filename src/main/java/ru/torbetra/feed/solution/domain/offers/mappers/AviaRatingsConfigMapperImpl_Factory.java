/*
 * Creates AviaRatingsConfigMapperImpl for Dagger from a FeedSolutionConfig. get() reads the config
 * from its provider on every call, so each mapper is built with whatever config instance that
 * binding yields at that moment. newInstance takes the config directly and calls the constructor.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaRatingsConfigMapperImpl_Factory implements Factory<AviaRatingsConfigMapperImpl> {
  private final Provider<FeedSolutionConfig> configProvider;

  public AviaRatingsConfigMapperImpl_Factory(
      Provider<FeedSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AviaRatingsConfigMapperImpl get() {
    return newInstance(configProvider.get());
  }

  public static AviaRatingsConfigMapperImpl_Factory create(
      Provider<FeedSolutionConfig> configProvider) {
    return new AviaRatingsConfigMapperImpl_Factory(configProvider);
  }

  public static AviaRatingsConfigMapperImpl newInstance(FeedSolutionConfig config) {
    return new AviaRatingsConfigMapperImpl(config);
  }
}
