/*
 * Turns a StoriesSolutionFactory into BduiComposableDependencies through
 * ChatBduiModule.INSTANCE.provideComposableDependencies. Its input type is the output of
 * ChatStoriesModule_ProvideStoriesSolutionFactoryFactory in this package. Each get() resolves the
 * stories factory anew and caches nothing.
 */
package ru.torbetra.chat.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies;
import ru.torbetra.story.solution.StoriesSolutionFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBduiModule_ProvideComposableDependenciesFactory implements Factory<BduiComposableDependencies> {
  private final Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider;

  public ChatBduiModule_ProvideComposableDependenciesFactory(
      Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider) {
    this.storiesSolutionFactoryProvider = storiesSolutionFactoryProvider;
  }

  @Override
  public BduiComposableDependencies get() {
    // The stories factory is fetched on every call, so any reuse of it relies on the supplied
    // provider.
    return provideComposableDependencies(storiesSolutionFactoryProvider.get());
  }

  public static ChatBduiModule_ProvideComposableDependenciesFactory create(
      Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider) {
    return new ChatBduiModule_ProvideComposableDependenciesFactory(storiesSolutionFactoryProvider);
  }

  public static BduiComposableDependencies provideComposableDependencies(
      StoriesSolutionFactory storiesSolutionFactory) {
    // A null result from the module is rejected here.
    return Preconditions.checkNotNullFromProvides(ChatBduiModule.INSTANCE.provideComposableDependencies(storiesSolutionFactory));
  }
}
