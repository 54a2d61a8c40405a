/*
 * Stateless factory for BduiSolutionIO with no inputs, shared through one holder instance. Each
 * get() delegates to ChatBduiModule.INSTANCE.provideBduiSolutionIO() and rejects a null result.
 */
package ru.torbetra.chat.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBduiModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO();
  }

  public static ChatBduiModule_ProvideBduiSolutionIOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionIO provideBduiSolutionIO() {
    return Preconditions.checkNotNullFromProvides(ChatBduiModule.INSTANCE.provideBduiSolutionIO());
  }

  // Lazily created on the first create(), with thread safety guaranteed by JVM class
  // initialisation.
  private static final class InstanceHolder {
    private static final ChatBduiModule_ProvideBduiSolutionIOFactory INSTANCE = new ChatBduiModule_ProvideBduiSolutionIOFactory();
  }
}
