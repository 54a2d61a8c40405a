/*
 * Supplies OrderDocumentMapper objects, a dependency of the payment-documents, upsale button and
 * upsale dialog mappers; it takes no inputs, so the factory is a shared singleton.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class OrderDocumentMapper_Factory implements Factory<OrderDocumentMapper> {
  @Override
  public OrderDocumentMapper get() {
    return newInstance();
  }

  public static OrderDocumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDocumentMapper newInstance() {
    return new OrderDocumentMapper();
  }

  private static final class InstanceHolder {
    private static final OrderDocumentMapper_Factory INSTANCE = new OrderDocumentMapper_Factory();
  }
}
