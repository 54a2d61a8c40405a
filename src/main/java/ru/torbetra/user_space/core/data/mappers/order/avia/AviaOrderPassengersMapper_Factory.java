/*
 * Builds AviaOrderPassengersMapper from three mappers: AviaOrderDocumentsMapper from this package,
 * and PassengerDocumentInfoMapper and FullNameMapper from the general mappers package. create()
 * keeps the providers, get() resolves them in constructor order, and newInstance() forwards them.
 * The mapper built here is one of AviaOrderMapper's inputs, and its documents mapper in turn needs
 * an OrderDocumentMapper, so one get() can reach two levels down.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PassengerDocumentInfoMapper;

public final class AviaOrderPassengersMapper_Factory implements Factory<AviaOrderPassengersMapper> {
  private final Provider<AviaOrderDocumentsMapper> aviaOrderDocumentsMapperProvider;

  private final Provider<PassengerDocumentInfoMapper> passengerDocumentInfoMapperProvider;

  private final Provider<FullNameMapper> fullNameMapperProvider;

  public AviaOrderPassengersMapper_Factory(Provider<AviaOrderDocumentsMapper> aviaOrderDocumentsMapperProvider, Provider<PassengerDocumentInfoMapper> passengerDocumentInfoMapperProvider, Provider<FullNameMapper> fullNameMapperProvider) {
    this.aviaOrderDocumentsMapperProvider = aviaOrderDocumentsMapperProvider;
    this.passengerDocumentInfoMapperProvider = passengerDocumentInfoMapperProvider;
    this.fullNameMapperProvider = fullNameMapperProvider;
  }

  @Override
  public AviaOrderPassengersMapper get() {
    // Order is documents mapper, then passenger document info, then full name. Each get() returns
    // a new passengers mapper with whatever instances the providers give.
    return newInstance(aviaOrderDocumentsMapperProvider.get(), passengerDocumentInfoMapperProvider.get(), fullNameMapperProvider.get());
  }

  public static AviaOrderPassengersMapper_Factory create(Provider<AviaOrderDocumentsMapper> aviaOrderDocumentsMapperProvider, Provider<PassengerDocumentInfoMapper> passengerDocumentInfoMapperProvider, Provider<FullNameMapper> fullNameMapperProvider) {
    return new AviaOrderPassengersMapper_Factory(aviaOrderDocumentsMapperProvider, passengerDocumentInfoMapperProvider, fullNameMapperProvider);
  }

  public static AviaOrderPassengersMapper newInstance(AviaOrderDocumentsMapper aviaOrderDocumentsMapper, PassengerDocumentInfoMapper passengerDocumentInfoMapper, FullNameMapper fullNameMapper) {
    return new AviaOrderPassengersMapper(aviaOrderDocumentsMapper, passengerDocumentInfoMapper, fullNameMapper);
  }
}
