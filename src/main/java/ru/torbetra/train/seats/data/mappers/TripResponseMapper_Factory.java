/*
 * Builds TripResponseMapper from a destination mapper, a TrainMapper and a passenger requirements
 * mapper. get() pulls one value from each stored provider and passes them to newInstance, which
 * calls the constructor. create() is the static way to build the factory from providers, while
 * newInstance serves callers that already hold all three mappers.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripResponseMapper_Factory implements Factory<TripResponseMapper> {
  private final Provider<DestinationMapper> destinationMapperProvider;

  /**
   * Asked anew on each get(), so the scope of this provider decides whether separate
   * TripResponseMapper instances share one TrainMapper.
   */
  private final Provider<TrainMapper> trainMapperProvider;

  private final Provider<PassengerRequirementsMapper> passengerRequirementsMapperProvider;

  public TripResponseMapper_Factory(Provider<DestinationMapper> destinationMapperProvider,
      Provider<TrainMapper> trainMapperProvider,
      Provider<PassengerRequirementsMapper> passengerRequirementsMapperProvider) {
    this.destinationMapperProvider = destinationMapperProvider;
    this.trainMapperProvider = trainMapperProvider;
    this.passengerRequirementsMapperProvider = passengerRequirementsMapperProvider;
  }

  /**
   * Providers are read in constructor order: destination first, then train, then passenger
   * requirements.
   */
  @Override
  public TripResponseMapper get() {
    return newInstance(destinationMapperProvider.get(), trainMapperProvider.get(), passengerRequirementsMapperProvider.get());
  }

  public static TripResponseMapper_Factory create(
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<TrainMapper> trainMapperProvider,
      Provider<PassengerRequirementsMapper> passengerRequirementsMapperProvider) {
    return new TripResponseMapper_Factory(destinationMapperProvider, trainMapperProvider, passengerRequirementsMapperProvider);
  }

  public static TripResponseMapper newInstance(DestinationMapper destinationMapper,
      TrainMapper trainMapper, PassengerRequirementsMapper passengerRequirementsMapper) {
    return new TripResponseMapper(destinationMapper, trainMapper, passengerRequirementsMapper);
  }
}
