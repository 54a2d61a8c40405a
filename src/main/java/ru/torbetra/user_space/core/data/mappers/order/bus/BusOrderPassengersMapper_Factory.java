/*
 * Builds BusOrderPassengersMapper objects from a full-name mapper and a passenger-document-info
 * mapper. Both Providers are kept as given and queried inside get(), first the name mapper, then
 * the document mapper. The two results are handed to newInstance, so every get() yields a new
 * passengers mapper. BusOrderMapper_Factory takes that mapper as one of its inputs.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PassengerDocumentInfoMapper;

public final class BusOrderPassengersMapper_Factory implements Factory<BusOrderPassengersMapper> {
  private final Provider<FullNameMapper> fullNameMapperProvider;

  private final Provider<PassengerDocumentInfoMapper> passengerDocumentInfoMapperProvider;

  public BusOrderPassengersMapper_Factory(Provider<FullNameMapper> fullNameMapperProvider, Provider<PassengerDocumentInfoMapper> passengerDocumentInfoMapperProvider) {
    this.fullNameMapperProvider = fullNameMapperProvider;
    this.passengerDocumentInfoMapperProvider = passengerDocumentInfoMapperProvider;
  }

  @Override
  public BusOrderPassengersMapper get() {
    // Two lookups per call. If the first Provider throws, the document mapper is never requested.
    return newInstance(fullNameMapperProvider.get(), passengerDocumentInfoMapperProvider.get());
  }

  public static BusOrderPassengersMapper_Factory create(Provider<FullNameMapper> fullNameMapperProvider, Provider<PassengerDocumentInfoMapper> passengerDocumentInfoMapperProvider) {
    return new BusOrderPassengersMapper_Factory(fullNameMapperProvider, passengerDocumentInfoMapperProvider);
  }

  /**
   * The constructor receives the two mappers positionally. Their types differ, so swapping them
   * will not compile.
   */
  public static BusOrderPassengersMapper newInstance(FullNameMapper fullNameMapper, PassengerDocumentInfoMapper passengerDocumentInfoMapper) {
    return new BusOrderPassengersMapper(fullNameMapper, passengerDocumentInfoMapper);
  }
}
