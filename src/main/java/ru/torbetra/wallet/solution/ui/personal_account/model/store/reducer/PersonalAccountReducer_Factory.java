/*
 * Assembles PersonalAccountReducer from two sub-reducers. get() takes a PersonalAccountUiReducer
 * and a PersonalAccountCommandResultReducer from the stored providers and passes them, in that
 * order, to newInstance. create() wraps the providers, and newInstance lets callers that already
 * hold both reducers build one directly.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalAccountReducer_Factory implements Factory<PersonalAccountReducer> {
  private final Provider<PersonalAccountUiReducer> uiReducerProvider;

  private final Provider<PersonalAccountCommandResultReducer> commandResultReducerProvider;

  public PersonalAccountReducer_Factory(Provider<PersonalAccountUiReducer> uiReducerProvider,
      Provider<PersonalAccountCommandResultReducer> commandResultReducerProvider) {
    this.uiReducerProvider = uiReducerProvider;
    this.commandResultReducerProvider = commandResultReducerProvider;
  }

  @Override
  public PersonalAccountReducer get() {
    // Both providers are queried on every call. If they are unscoped, each new
    // PersonalAccountReducer receives its own fresh sub-reducers rather than shared ones.
    return newInstance(uiReducerProvider.get(), commandResultReducerProvider.get());
  }

  public static PersonalAccountReducer_Factory create(
      Provider<PersonalAccountUiReducer> uiReducerProvider,
      Provider<PersonalAccountCommandResultReducer> commandResultReducerProvider) {
    return new PersonalAccountReducer_Factory(uiReducerProvider, commandResultReducerProvider);
  }

  public static PersonalAccountReducer newInstance(PersonalAccountUiReducer uiReducer,
      PersonalAccountCommandResultReducer commandResultReducer) {
    return new PersonalAccountReducer(uiReducer, commandResultReducer);
  }
}
