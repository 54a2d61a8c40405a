/*
 * Exposes ChatStoriesModule.provideStoriesSolutionIO as a Dagger Factory. create binds one module
 * instance, and every get call reaches that module again through the static method, because
 * nothing is cached here.
 */
package ru.torbetra.chat.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.story.solution.StoriesSolutionIO;

public final class ChatStoriesModule_ProvideStoriesSolutionIOFactory implements Factory<StoriesSolutionIO> {
  private final ChatStoriesModule module;

  public ChatStoriesModule_ProvideStoriesSolutionIOFactory(ChatStoriesModule module) {
    this.module = module;
  }

  @Override
  public StoriesSolutionIO get() {
    return provideStoriesSolutionIO(module);
  }

  public static ChatStoriesModule_ProvideStoriesSolutionIOFactory create(ChatStoriesModule module) {
    return new ChatStoriesModule_ProvideStoriesSolutionIOFactory(module);
  }

  public static StoriesSolutionIO provideStoriesSolutionIO(ChatStoriesModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // StoriesSolutionIO.
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesSolutionIO());
  }
}
