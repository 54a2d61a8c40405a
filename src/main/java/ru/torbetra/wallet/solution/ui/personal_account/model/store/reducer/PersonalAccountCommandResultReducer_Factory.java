/*
 * Supplies PersonalAccountCommandResultReducer, which takes no dependencies. create() always
 * returns one shared factory, but get() builds a new reducer on each call.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer;

import dagger.internal.Factory;

public final class PersonalAccountCommandResultReducer_Factory implements Factory<PersonalAccountCommandResultReducer> {
  @Override
  public PersonalAccountCommandResultReducer get() {
    return newInstance();
  }

  public static PersonalAccountCommandResultReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalAccountCommandResultReducer newInstance() {
    return new PersonalAccountCommandResultReducer();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first access from create(), exactly once and
   * thread-safely, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PersonalAccountCommandResultReducer_Factory INSTANCE = new PersonalAccountCommandResultReducer_Factory();
  }
}
