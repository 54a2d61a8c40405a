/*
 * Creates ContactsResponseMapperImpl through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.response;

import dagger.internal.Factory;

/**
 * Supplies ContactsResponseMapperImpl objects to Dagger. The factory holds no state, so create()
 * returns one shared factory, while get() still builds a new mapper on each call.
 */
public final class ContactsResponseMapperImpl_Factory implements Factory<ContactsResponseMapperImpl> {
  @Override
  public ContactsResponseMapperImpl get() {
    return newInstance();
  }

  public static ContactsResponseMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsResponseMapperImpl newInstance() {
    return new ContactsResponseMapperImpl();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE, and JVM
   * class initialisation runs that once.
   */
  private static final class InstanceHolder {
    private static final ContactsResponseMapperImpl_Factory INSTANCE = new ContactsResponseMapperImpl_Factory();
  }
}
