/*
 * Supplies CardDigitsFormatter objects through Dagger's Factory interface: create() always hands
 * back one shared factory, and every get() builds a new formatter via newInstance(), which needs
 * no inputs.
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

public final class CardDigitsFormatter_Factory implements Factory<CardDigitsFormatter> {
  @Override
  public CardDigitsFormatter get() {
    return newInstance();
  }

  public static CardDigitsFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardDigitsFormatter newInstance() {
    return new CardDigitsFormatter();
  }

  /**
   * Holder class keeps the shared factory uncreated until create() first reads INSTANCE, and the
   * JVM's class initialization runs that once.
   */
  private static final class InstanceHolder {
    private static final CardDigitsFormatter_Factory INSTANCE = new CardDigitsFormatter_Factory();
  }
}
