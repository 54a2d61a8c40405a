/*
 * Builds PersonalAccountStoreFactory objects through Dagger's Factory interface from a reducer, a
 * command handler and a transition listener. create() keeps the three providers, and each get()
 * pulls one reducer, handler and listener and passes them to newInstance(), which calls the store
 * factory constructor. The PersonalAccountViewModel factory then takes the resulting store factory
 * as one of its own dependencies.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.personal_account.model.store.command_handler.PersonalAccountCommandHandler;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer.PersonalAccountReducer;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener.PersonalAccountTransitionListener;

public final class PersonalAccountStoreFactory_Factory implements Factory<PersonalAccountStoreFactory> {
  private final Provider<PersonalAccountReducer> reducerProvider;

  private final Provider<PersonalAccountCommandHandler> commandHandlerProvider;

  private final Provider<PersonalAccountTransitionListener> transitionListenerProvider;

  /**
   * Only keeps the providers. None of them is called until get(), so building this factory creates
   * no reducer, handler or listener.
   */
  public PersonalAccountStoreFactory_Factory(Provider<PersonalAccountReducer> reducerProvider,
      Provider<PersonalAccountCommandHandler> commandHandlerProvider,
      Provider<PersonalAccountTransitionListener> transitionListenerProvider) {
    this.reducerProvider = reducerProvider;
    this.commandHandlerProvider = commandHandlerProvider;
    this.transitionListenerProvider = transitionListenerProvider;
  }

  @Override
  public PersonalAccountStoreFactory get() {
    // The providers are read in the order reducer, command handler, transition listener, once per
    // call. No result is kept, so repeated calls reuse objects only if the providers do.
    return newInstance(reducerProvider.get(), commandHandlerProvider.get(), transitionListenerProvider.get());
  }

  public static PersonalAccountStoreFactory_Factory create(
      Provider<PersonalAccountReducer> reducerProvider,
      Provider<PersonalAccountCommandHandler> commandHandlerProvider,
      Provider<PersonalAccountTransitionListener> transitionListenerProvider) {
    return new PersonalAccountStoreFactory_Factory(reducerProvider, commandHandlerProvider, transitionListenerProvider);
  }

  /**
   * Builds the store factory straight from ready dependencies with no providers involved, using
   * constructor argument order.
   */
  public static PersonalAccountStoreFactory newInstance(PersonalAccountReducer reducer,
      PersonalAccountCommandHandler commandHandler,
      PersonalAccountTransitionListener transitionListener) {
    return new PersonalAccountStoreFactory(reducer, commandHandler, transitionListener);
  }
}
