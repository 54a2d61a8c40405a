/*
 * Exposes the VisibleSource.Screen tag from VoyagersScreenModule.Companion as a stateless
 * Dagger factory and fails fast if the module returns null.
 */
package ru.torbetra.checkout.di.voyagers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class VoyagersScreenModule_Companion_ProvideScreenTagFactory implements Factory<VisibleSource.Screen> {
  @Override
  public VisibleSource.Screen get() {
    return provideScreenTag();
  }

  public static VoyagersScreenModule_Companion_ProvideScreenTagFactory create() {
    // The JVM initializes InstanceHolder on first access, so the single shared factory is built
    // only when create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static VisibleSource.Screen provideScreenTag() {
    return Preconditions.checkNotNullFromProvides(VoyagersScreenModule.Companion.provideScreenTag());
  }

  private static final class InstanceHolder {
    private static final VoyagersScreenModule_Companion_ProvideScreenTagFactory INSTANCE = new VoyagersScreenModule_Companion_ProvideScreenTagFactory();
  }
}
