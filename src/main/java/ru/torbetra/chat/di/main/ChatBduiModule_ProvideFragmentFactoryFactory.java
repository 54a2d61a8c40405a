/*
 * Supplies an androidx FragmentFactory built from a StoriesSolutionFactory by
 * ChatBduiModule.INSTANCE.provideFragmentFactory. It shares its input type with the
 * composable-dependencies factory, so both can draw on the same stories factory. Every get()
 * resolves the input again and returns the module's fresh result.
 */
package ru.torbetra.chat.di.main;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.story.solution.StoriesSolutionFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBduiModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider;

  public ChatBduiModule_ProvideFragmentFactoryFactory(
      Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider) {
    this.storiesSolutionFactoryProvider = storiesSolutionFactoryProvider;
  }

  @Override
  public FragmentFactory get() {
    // No caching: each call resolves the provider and asks the module for a FragmentFactory.
    return provideFragmentFactory(storiesSolutionFactoryProvider.get());
  }

  public static ChatBduiModule_ProvideFragmentFactoryFactory create(
      Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider) {
    return new ChatBduiModule_ProvideFragmentFactoryFactory(storiesSolutionFactoryProvider);
  }

  public static FragmentFactory provideFragmentFactory(
      StoriesSolutionFactory storiesSolutionFactory) {
    // A null FragmentFactory from the module fails here rather than reaching fragment code.
    return Preconditions.checkNotNullFromProvides(ChatBduiModule.INSTANCE.provideFragmentFactory(storiesSolutionFactory));
  }
}
