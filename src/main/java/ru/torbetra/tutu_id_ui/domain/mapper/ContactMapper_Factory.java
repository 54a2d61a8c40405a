/*
 * Dagger factory for ContactMapper, which has no dependencies. create returns one shared factory,
 * and each get builds a new mapper.
 */
package ru.torbetra.tutu_id_ui.domain.mapper;

import dagger.internal.Factory;

public final class ContactMapper_Factory implements Factory<ContactMapper> {
  @Override
  public ContactMapper get() {
    return newInstance();
  }

  public static ContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactMapper newInstance() {
    return new ContactMapper();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ContactMapper_Factory INSTANCE = new ContactMapper_Factory();
  }
}
