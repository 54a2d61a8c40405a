/*
 * Creates ContactInfoMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory is stateless, so one object is shared through create. Each get returns a new
 * ContactInfoMapper.
 */
public final class ContactInfoMapper_Factory implements Factory<ContactInfoMapper> {
  @Override
  public ContactInfoMapper get() {
    return newInstance();
  }

  public static ContactInfoMapper_Factory create() {
    // Always the same object; it is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ContactInfoMapper newInstance() {
    return new ContactInfoMapper();
  }

  /**
   * The holder class defers creation of INSTANCE to the first create call. Class initialization
   * also makes that creation safe across threads.
   */
  private static final class InstanceHolder {
    private static final ContactInfoMapper_Factory INSTANCE = new ContactInfoMapper_Factory();
  }
}
