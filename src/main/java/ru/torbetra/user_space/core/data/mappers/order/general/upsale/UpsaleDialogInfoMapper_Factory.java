/*
 * Supplies UpsaleDialogInfoMapper objects, which both the upsale action mapper and the upsale
 * button mapper take as a dependency. Each one is built around an OrderDocumentMapper resolved
 * from the stored provider at get() time, not when the factory is created.
 */
package ru.torbetra.user_space.core.data.mappers.order.general.upsale;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper;

public final class UpsaleDialogInfoMapper_Factory implements Factory<UpsaleDialogInfoMapper> {
  private final Provider<OrderDocumentMapper> orderDocumentMapperProvider;

  public UpsaleDialogInfoMapper_Factory(Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    this.orderDocumentMapperProvider = orderDocumentMapperProvider;
  }

  @Override
  public UpsaleDialogInfoMapper get() {
    return newInstance(orderDocumentMapperProvider.get());
  }

  public static UpsaleDialogInfoMapper_Factory create(Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    return new UpsaleDialogInfoMapper_Factory(orderDocumentMapperProvider);
  }

  /**
   * Lets callers build a mapper from an existing document mapper without any provider.
   */
  public static UpsaleDialogInfoMapper newInstance(OrderDocumentMapper orderDocumentMapper) {
    return new UpsaleDialogInfoMapper(orderDocumentMapper);
  }
}
