/*
 * Supplies the behavior state controller by calling the module's companion provider method on
 * every get(). checkNotNullFromProvides turns a null result into an exception instead of injecting
 * null.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController;

public final class InformersFeatureUiModule_Companion_ProvideBehaviorStateControllerFactory implements Factory<InformerBehaviorStateController> {
  @Override
  public InformerBehaviorStateController get() {
    return provideBehaviorStateController();
  }

  public static InformersFeatureUiModule_Companion_ProvideBehaviorStateControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformerBehaviorStateController provideBehaviorStateController() {
    return Preconditions.checkNotNullFromProvides(InformersFeatureUiModule.Companion.provideBehaviorStateController());
  }

  private static final class InstanceHolder {
    /**
     * This holder class is loaded on the first create() call, so class loading builds the one
     * shared, input-free factory lazily and thread-safely.
     */
    private static final InformersFeatureUiModule_Companion_ProvideBehaviorStateControllerFactory INSTANCE = new InformersFeatureUiModule_Companion_ProvideBehaviorStateControllerFactory();
  }
}
