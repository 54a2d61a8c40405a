/*
 * Stateless factory for BduiSolutionConfig with no inputs, shared through one holder instance.
 * Each get() calls ChatBduiModule.INSTANCE.provideBduiSolutionConfig() again and rejects a null
 * result.
 */
package ru.torbetra.chat.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBduiModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig();
  }

  public static ChatBduiModule_ProvideBduiSolutionConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionConfig provideBduiSolutionConfig() {
    return Preconditions.checkNotNullFromProvides(ChatBduiModule.INSTANCE.provideBduiSolutionConfig());
  }

  // Holder-class idiom: INSTANCE is created on the first create() call, and the
  // class-initialisation rules make that thread-safe without locking.
  private static final class InstanceHolder {
    private static final ChatBduiModule_ProvideBduiSolutionConfigFactory INSTANCE = new ChatBduiModule_ProvideBduiSolutionConfigFactory();
  }
}
