/*
 * Supplies GeneralPaymentDocumentsUiModelBuilder to Dagger; with no dependencies to inject, one
 * factory object is shared by every caller of create().
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

public final class GeneralPaymentDocumentsUiModelBuilder_Factory implements Factory<GeneralPaymentDocumentsUiModelBuilder> {
  @Override
  public GeneralPaymentDocumentsUiModelBuilder get() {
    return newInstance();
  }

  public static GeneralPaymentDocumentsUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralPaymentDocumentsUiModelBuilder newInstance() {
    return new GeneralPaymentDocumentsUiModelBuilder();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which only create() does, so the factory
     * is created lazily and thread-safely.
     */
    private static final GeneralPaymentDocumentsUiModelBuilder_Factory INSTANCE = new GeneralPaymentDocumentsUiModelBuilder_Factory();
  }
}
