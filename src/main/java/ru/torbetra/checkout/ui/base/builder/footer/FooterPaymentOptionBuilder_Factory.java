/*
 * Supplies FooterPaymentOptionBuilder, which needs no dependencies, so one shared factory instance
 * is enough while each get still builds a new builder.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

public final class FooterPaymentOptionBuilder_Factory implements Factory<FooterPaymentOptionBuilder> {
  @Override
  public FooterPaymentOptionBuilder get() {
    return newInstance();
  }

  public static FooterPaymentOptionBuilder_Factory create() {
    // InstanceHolder is only initialized on its first access here, which lazily creates the single
    // shared factory with thread safety from class loading.
    return InstanceHolder.INSTANCE;
  }

  public static FooterPaymentOptionBuilder newInstance() {
    return new FooterPaymentOptionBuilder();
  }

  private static final class InstanceHolder {
    private static final FooterPaymentOptionBuilder_Factory INSTANCE = new FooterPaymentOptionBuilder_Factory();
  }
}
