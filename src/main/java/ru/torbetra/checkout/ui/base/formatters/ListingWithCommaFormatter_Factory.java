/*
 * Dagger factory for ListingWithCommaFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

/**
 * ListingWithCommaFormatter has an empty constructor. The factory is a held singleton, and every
 * get() still creates a new formatter through newInstance.
 */
public final class ListingWithCommaFormatter_Factory implements Factory<ListingWithCommaFormatter> {
  public ListingWithCommaFormatter_Factory() {
  }

  @Override
  public ListingWithCommaFormatter get() {
    return newInstance();
  }

  public static ListingWithCommaFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingWithCommaFormatter newInstance() {
    return new ListingWithCommaFormatter();
  }

  /**
   * Class-initialisation holder: INSTANCE is built lazily on the first call to create() and is not
   * rebuilt afterwards.
   */
  private static final class InstanceHolder {
    private static final ListingWithCommaFormatter_Factory INSTANCE = new ListingWithCommaFormatter_Factory();
  }
}
