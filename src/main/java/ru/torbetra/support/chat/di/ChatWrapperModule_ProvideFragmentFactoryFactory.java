/*
 * Supplies a FragmentFactory from ChatWrapperModule.provideFragmentFactory, handing it the
 * ChatSolutionFactory as a dagger Lazy rather than a resolved instance.
 */
package ru.torbetra.support.chat.di;

import androidx.fragment.app.FragmentFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.chat.solution.ChatSolutionFactory;

public final class ChatWrapperModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final ChatWrapperModule module;

  private final Provider<ChatSolutionFactory> chatSolutionFactoryProvider;

  public ChatWrapperModule_ProvideFragmentFactoryFactory(ChatWrapperModule module,
      Provider<ChatSolutionFactory> chatSolutionFactoryProvider) {
    this.module = module;
    this.chatSolutionFactoryProvider = chatSolutionFactoryProvider;
  }

  @Override
  public FragmentFactory get() {
    // DoubleCheck.lazy defers chatSolutionFactoryProvider until the Lazy's get() is first called,
    // then caches that value. A fresh Lazy is made on every call here, so the caching holds per
    // returned FragmentFactory.
    return provideFragmentFactory(module, DoubleCheck.lazy(chatSolutionFactoryProvider));
  }

  public static ChatWrapperModule_ProvideFragmentFactoryFactory create(ChatWrapperModule module,
      Provider<ChatSolutionFactory> chatSolutionFactoryProvider) {
    return new ChatWrapperModule_ProvideFragmentFactoryFactory(module, chatSolutionFactoryProvider);
  }

  public static FragmentFactory provideFragmentFactory(ChatWrapperModule instance,
      Lazy<ChatSolutionFactory> chatSolutionFactory) {
    // A null FragmentFactory from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFactory(chatSolutionFactory));
  }
}
