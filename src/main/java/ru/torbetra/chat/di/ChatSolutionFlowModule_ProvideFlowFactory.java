/*
 * Supplies the chat solution's Flow to the dependency graph by passing the fragment factory, the
 * coordinator and the host's output handler to the module's provideFlow method and rejecting a
 * null result.
 */
package ru.torbetra.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.chat.solution.ChatFlowFragmentFactory;
import ru.torbetra.chat.solution.ChatSolutionCoordinator;
import ru.torbetra.chat.solution.ChatSolutionOutput;
import ru.torbetra.foundation.solution.Solution;

/**
 * Dagger factory for the chat solution's Flow binding. It stores the module and three providers,
 * and each get call resolves all three anew and asks the module to build a Flow, so this factory
 * keeps no Flow between calls.
 */
public final class ChatSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<Void, ChatSolutionOutput>> {
  /**
   * The module whose provideFlow builds the Flow; the factory holds it but does not create it.
   */
  private final ChatSolutionFlowModule module;

  private final Provider<ChatFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<ChatSolutionCoordinator> coordinatorProvider;

  /**
   * Supplies the host's output callback, a Kotlin Function1 from ChatSolutionOutput to Unit, which
   * is passed through to the module.
   */
  private final Provider<Function1<ChatSolutionOutput, Unit>> chatSolutionOutputHandlerProvider;

  public ChatSolutionFlowModule_ProvideFlowFactory(ChatSolutionFlowModule module,
      Provider<ChatFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ChatSolutionCoordinator> coordinatorProvider,
      Provider<Function1<ChatSolutionOutput, Unit>> chatSolutionOutputHandlerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.chatSolutionOutputHandlerProvider = chatSolutionOutputHandlerProvider;
  }

  @Override
  public Solution.Flow<Void, ChatSolutionOutput> get() {
    // Resolves the providers in argument order (fragment factory, coordinator, output handler) and
    // then delegates to the static provideFlow.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get(), chatSolutionOutputHandlerProvider.get());
  }

  public static ChatSolutionFlowModule_ProvideFlowFactory create(ChatSolutionFlowModule module,
      Provider<ChatFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ChatSolutionCoordinator> coordinatorProvider,
      Provider<Function1<ChatSolutionOutput, Unit>> chatSolutionOutputHandlerProvider) {
    return new ChatSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider, chatSolutionOutputHandlerProvider);
  }

  /**
   * Static entry point for callers that already hold the module and resolved arguments; it skips
   * the providers entirely.
   */
  public static Solution.Flow<Void, ChatSolutionOutput> provideFlow(ChatSolutionFlowModule instance,
      ChatFlowFragmentFactory fragmentFactory, ChatSolutionCoordinator coordinator,
      Function1<ChatSolutionOutput, Unit> chatSolutionOutputHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // graph never holds a null Flow.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator, chatSolutionOutputHandler));
  }
}
