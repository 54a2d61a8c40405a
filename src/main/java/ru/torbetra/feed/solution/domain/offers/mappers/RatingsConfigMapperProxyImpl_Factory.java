/*
 * Builds RatingsConfigMapperProxyImpl for Dagger from three RatingsConfigMapper instances, one
 * each for avia, train and bus offers. Each mapper is typed to turn its offer type into the
 * matching RatingsConfig subtype. The factory keeps one provider per mapper. On every get() it
 * resolves all three and passes them to newInstance in avia, train, bus order, so each proxy is
 * built holding all three mappers.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.ratings.contract.RatingsConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingsConfigMapperProxyImpl_Factory implements Factory<RatingsConfigMapperProxyImpl> {
  private final Provider<RatingsConfigMapper<AviaOffer, RatingsConfig.Avia>> aviaMapperProvider;

  // The wildcard lets one mapper serve train offers of any type argument.
  private final Provider<RatingsConfigMapper<TrainOffer<?>, RatingsConfig.Train>> trainMapperProvider;

  private final Provider<RatingsConfigMapper<BusOffer, RatingsConfig.Bus>> busMapperProvider;

  public RatingsConfigMapperProxyImpl_Factory(
      Provider<RatingsConfigMapper<AviaOffer, RatingsConfig.Avia>> aviaMapperProvider,
      Provider<RatingsConfigMapper<TrainOffer<?>, RatingsConfig.Train>> trainMapperProvider,
      Provider<RatingsConfigMapper<BusOffer, RatingsConfig.Bus>> busMapperProvider) {
    this.aviaMapperProvider = aviaMapperProvider;
    this.trainMapperProvider = trainMapperProvider;
    this.busMapperProvider = busMapperProvider;
  }

  @Override
  public RatingsConfigMapperProxyImpl get() {
    return newInstance(aviaMapperProvider.get(), trainMapperProvider.get(), busMapperProvider.get());
  }

  // Does the same as the constructor. The three providers must be passed in avia, train, bus
  // order, and their distinct generic types make a swapped order fail at compile time.
  public static RatingsConfigMapperProxyImpl_Factory create(
      Provider<RatingsConfigMapper<AviaOffer, RatingsConfig.Avia>> aviaMapperProvider,
      Provider<RatingsConfigMapper<TrainOffer<?>, RatingsConfig.Train>> trainMapperProvider,
      Provider<RatingsConfigMapper<BusOffer, RatingsConfig.Bus>> busMapperProvider) {
    return new RatingsConfigMapperProxyImpl_Factory(aviaMapperProvider, trainMapperProvider, busMapperProvider);
  }

  public static RatingsConfigMapperProxyImpl newInstance(RatingsConfigMapper<AviaOffer, RatingsConfig.Avia> aviaMapper,
      RatingsConfigMapper<TrainOffer<?>, RatingsConfig.Train> trainMapper,
      RatingsConfigMapper<BusOffer, RatingsConfig.Bus> busMapper) {
    return new RatingsConfigMapperProxyImpl(aviaMapper, trainMapper, busMapper);
  }
}
