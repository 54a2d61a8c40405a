/*
 * Creates GeneralPaymentDocumentsStateMapper objects, the state dependency consumed by
 * GeneralPaymentDocumentsMapper; with no constructor arguments, create() hands back one lazily
 * built shared factory.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class GeneralPaymentDocumentsStateMapper_Factory implements Factory<GeneralPaymentDocumentsStateMapper> {
  @Override
  public GeneralPaymentDocumentsStateMapper get() {
    return newInstance();
  }

  public static GeneralPaymentDocumentsStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without any factory instance; get() routes through it.
   */
  public static GeneralPaymentDocumentsStateMapper newInstance() {
    return new GeneralPaymentDocumentsStateMapper();
  }

  private static final class InstanceHolder {
    private static final GeneralPaymentDocumentsStateMapper_Factory INSTANCE = new GeneralPaymentDocumentsStateMapper_Factory();
  }
}
