/*
 * Constructs UpsaleButtonMapper objects from an UpsaleDialogInfoMapper and an OrderDocumentMapper.
 * The dialog mapper also depends on an OrderDocumentMapper, so a button mapper may end up with one
 * or two document-mapper objects, depending on how that type is bound.
 */
package ru.torbetra.user_space.core.data.mappers.order.general.upsale;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper;

public final class UpsaleButtonMapper_Factory implements Factory<UpsaleButtonMapper> {
  private final Provider<UpsaleDialogInfoMapper> dialogInfoMapperProvider;

  private final Provider<OrderDocumentMapper> orderDocumentMapperProvider;

  public UpsaleButtonMapper_Factory(Provider<UpsaleDialogInfoMapper> dialogInfoMapperProvider, Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    this.dialogInfoMapperProvider = dialogInfoMapperProvider;
    this.orderDocumentMapperProvider = orderDocumentMapperProvider;
  }

  @Override
  public UpsaleButtonMapper get() {
    // Both providers are queried on each call in constructor order, dialog mapper first, and a new
    // mapper is returned every time.
    return newInstance(dialogInfoMapperProvider.get(), orderDocumentMapperProvider.get());
  }

  public static UpsaleButtonMapper_Factory create(Provider<UpsaleDialogInfoMapper> dialogInfoMapperProvider, Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    return new UpsaleButtonMapper_Factory(dialogInfoMapperProvider, orderDocumentMapperProvider);
  }

  public static UpsaleButtonMapper newInstance(UpsaleDialogInfoMapper dialogInfoMapper, OrderDocumentMapper orderDocumentMapper) {
    return new UpsaleButtonMapper(dialogInfoMapper, orderDocumentMapper);
  }
}
