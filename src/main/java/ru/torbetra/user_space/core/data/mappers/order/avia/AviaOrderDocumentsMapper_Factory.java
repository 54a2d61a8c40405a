/*
 * Builds AviaOrderDocumentsMapper from an OrderDocumentMapper in the general mappers package.
 * create() stores the provider, get() resolves it on each call, and newInstance() constructs the
 * mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper;

public final class AviaOrderDocumentsMapper_Factory implements Factory<AviaOrderDocumentsMapper> {
  private final Provider<OrderDocumentMapper> orderDocumentMapperProvider;

  public AviaOrderDocumentsMapper_Factory(Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    this.orderDocumentMapperProvider = orderDocumentMapperProvider;
  }

  @Override
  public AviaOrderDocumentsMapper get() {
    // Each mapper built here is new. AviaOrderPassengersMapper_Factory consumes it in turn as its
    // first input.
    return newInstance(orderDocumentMapperProvider.get());
  }

  public static AviaOrderDocumentsMapper_Factory create(Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    return new AviaOrderDocumentsMapper_Factory(orderDocumentMapperProvider);
  }

  public static AviaOrderDocumentsMapper newInstance(OrderDocumentMapper orderDocumentMapper) {
    return new AviaOrderDocumentsMapper(orderDocumentMapper);
  }
}
