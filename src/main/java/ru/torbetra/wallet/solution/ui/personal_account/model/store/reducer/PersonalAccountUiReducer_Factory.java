/*
 * Supplies PersonalAccountUiReducer, which has no dependencies. create() returns one shared
 * factory held in InstanceHolder, while get() and newInstance build a fresh reducer per call.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer;

import dagger.internal.Factory;

public final class PersonalAccountUiReducer_Factory implements Factory<PersonalAccountUiReducer> {
  @Override
  public PersonalAccountUiReducer get() {
    return newInstance();
  }

  public static PersonalAccountUiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalAccountUiReducer newInstance() {
    return new PersonalAccountUiReducer();
  }

  private static final class InstanceHolder {
    private static final PersonalAccountUiReducer_Factory INSTANCE = new PersonalAccountUiReducer_Factory();
  }
}
