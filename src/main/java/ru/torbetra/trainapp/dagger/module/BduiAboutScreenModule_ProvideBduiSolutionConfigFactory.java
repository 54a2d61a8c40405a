/*
 * Factory for the About-screen BduiSolutionConfig, which needs nothing but the module, making it a
 * leaf of the BDUI chain whose output the repository and provider factories consume.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class BduiAboutScreenModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiAboutScreenModule module;

  public BduiAboutScreenModule_ProvideBduiSolutionConfigFactory(BduiAboutScreenModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    // Each call asks the module again; any sharing comes from scoping outside this factory.
    return provideBduiSolutionConfig(module);
  }

  public static BduiAboutScreenModule_ProvideBduiSolutionConfigFactory create(
      BduiAboutScreenModule module) {
    return new BduiAboutScreenModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(BduiAboutScreenModule instance) {
    // A null config from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
