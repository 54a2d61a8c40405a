/*
 * Supplies PersonalAccountScreenIO objects through Dagger's Factory interface: create() returns a
 * single shared factory whose get() builds a new screen IO on every call through the argument-free
 * newInstance().
 */
package ru.torbetra.wallet.solution.ui.personal_account.intent;

import dagger.internal.Factory;

public final class PersonalAccountScreenIO_Factory implements Factory<PersonalAccountScreenIO> {
  @Override
  public PersonalAccountScreenIO get() {
    return newInstance();
  }

  public static PersonalAccountScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalAccountScreenIO newInstance() {
    return new PersonalAccountScreenIO();
  }

  /**
   * The JVM runs this holder's initializer only once, triggered by the first create() call, so
   * every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final PersonalAccountScreenIO_Factory INSTANCE = new PersonalAccountScreenIO_Factory();
  }
}
