/*
 * Supplies a ChatViewModelFactory by passing a ChatNotificationsInteractor and a
 * DispatchersProvider to ChatWrapperModule.provideViewModelFactory. The constructor and create
 * only store the module and the two providers. get() resolves both and delegates to the static
 * provideViewModelFactory, which also serves callers that already hold both values.
 */
package ru.torbetra.support.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor;
import ru.torbetra.support.chat.presentation.ChatViewModelFactory;

public final class ChatWrapperModule_ProvideViewModelFactoryFactory implements Factory<ChatViewModelFactory> {
  private final ChatWrapperModule module;

  private final Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatWrapperModule_ProvideViewModelFactoryFactory(ChatWrapperModule module,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // No provider is touched here, so the interactor and dispatchers are requested no earlier than
    // the first get().
    this.module = module;
    this.chatNotificationsInteractorProvider = chatNotificationsInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // The interactor is requested before the dispatchers. Both are requested again on every call,
    // since this factory holds no instance.
    return provideViewModelFactory(module, chatNotificationsInteractorProvider.get(), dispatchersProvider.get());
  }

  public static ChatWrapperModule_ProvideViewModelFactoryFactory create(
      ChatWrapperModule module,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatWrapperModule_ProvideViewModelFactoryFactory(module, chatNotificationsInteractorProvider, dispatchersProvider);
  }

  public static ChatViewModelFactory provideViewModelFactory(ChatWrapperModule instance,
      ChatNotificationsInteractor chatNotificationsInteractor,
      DispatchersProvider dispatchersProvider) {
    // A null from the module becomes a NullPointerException instead of a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(chatNotificationsInteractor, dispatchersProvider));
  }
}
