/*
 * Assembles GeneralPaymentDocumentsMapper objects for Dagger from an OrderDocumentMapper and a
 * GeneralPaymentDocumentsStateMapper, both of which have no-argument factories of their own.
 * Construction is deferred: the constructor and create() only keep the providers, and each get()
 * call resolves both and builds a new mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeneralPaymentDocumentsMapper_Factory implements Factory<GeneralPaymentDocumentsMapper> {
  private final Provider<OrderDocumentMapper> orderDocumentMapperProvider;

  private final Provider<GeneralPaymentDocumentsStateMapper> generalPaymentDocumentsStateMapperProvider;

  public GeneralPaymentDocumentsMapper_Factory(Provider<OrderDocumentMapper> orderDocumentMapperProvider, Provider<GeneralPaymentDocumentsStateMapper> generalPaymentDocumentsStateMapperProvider) {
    this.orderDocumentMapperProvider = orderDocumentMapperProvider;
    this.generalPaymentDocumentsStateMapperProvider = generalPaymentDocumentsStateMapperProvider;
  }

  @Override
  public GeneralPaymentDocumentsMapper get() {
    // Argument order must match the mapper's constructor, document mapper first and state mapper
    // second; the two types differ, so a swap would fail to compile rather than bind the wrong
    // object.
    return newInstance(orderDocumentMapperProvider.get(), generalPaymentDocumentsStateMapperProvider.get());
  }

  public static GeneralPaymentDocumentsMapper_Factory create(Provider<OrderDocumentMapper> orderDocumentMapperProvider, Provider<GeneralPaymentDocumentsStateMapper> generalPaymentDocumentsStateMapperProvider) {
    return new GeneralPaymentDocumentsMapper_Factory(orderDocumentMapperProvider, generalPaymentDocumentsStateMapperProvider);
  }

  public static GeneralPaymentDocumentsMapper newInstance(OrderDocumentMapper orderDocumentMapper, GeneralPaymentDocumentsStateMapper generalPaymentDocumentsStateMapper) {
    return new GeneralPaymentDocumentsMapper(orderDocumentMapper, generalPaymentDocumentsStateMapper);
  }
}
