/*
 * Creates ChatCommandHandler objects wired to a ChatInteractor, a ConnectionManager and a
 * DispatchersProvider. The factory keeps one provider per dependency and resolves them only inside
 * get. It then passes the results to newInstance, which invokes the handler's constructor with the
 * same three values in the same order.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor;
import ru.torbetra.messenger.core.domain.repo.ConnectionManager;

public final class ChatCommandHandler_Factory implements Factory<ChatCommandHandler> {
  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatCommandHandler_Factory(Provider<ChatInteractor> chatInteractorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.chatInteractorProvider = chatInteractorProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatCommandHandler get() {
    // Each call asks the providers again. Whether the values are shared objects depends on how the
    // providers were bound, not on this factory.
    return newInstance(chatInteractorProvider.get(), connectionManagerProvider.get(), dispatchersProvider.get());
  }

  public static ChatCommandHandler_Factory create(
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatCommandHandler_Factory(chatInteractorProvider, connectionManagerProvider, dispatchersProvider);
  }

  /**
   * Takes ready-made dependencies and bypasses providers entirely.
   */
  public static ChatCommandHandler newInstance(ChatInteractor chatInteractor,
      ConnectionManager connectionManager, DispatchersProvider dispatchersProvider) {
    return new ChatCommandHandler(chatInteractor, connectionManager, dispatchersProvider);
  }
}
