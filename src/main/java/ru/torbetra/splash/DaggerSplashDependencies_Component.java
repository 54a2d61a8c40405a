/*
 * Implements SplashDependencies on top of TutuCoreComponent by forwarding each getter to the core
 * component. This lets the splash component be created from core services. Every getter calls the
 * core component again on each use, with no caching, and throws if it returns null.
 */
package ru.torbetra.splash;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerSplashDependencies_Component {
  private DaggerSplashDependencies_Component() {
  }

  public static SplashDependencies.Component.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplashDependencies.Component.Factory {
    @Override
    public SplashDependencies.Component create(TutuCoreComponent tutuCoreComponent) {
      // A null core component is rejected when this component is created, not on the first getter
      // call.
      Preconditions.checkNotNull(tutuCoreComponent);
      return new ComponentImpl(tutuCoreComponent);
    }
  }

  private static final class ComponentImpl implements SplashDependencies.Component {
    private final TutuCoreComponent tutuCoreComponent;

    private final ComponentImpl componentImpl = this;

    private ComponentImpl(TutuCoreComponent tutuCoreComponent) {

      this.tutuCoreComponent = tutuCoreComponent;

    }

    @Override
    public Context getContext() {
      // The context comes from the core component's getAppContext.
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext());
    }

    @Override
    public AppPreferences getAppPreferences() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppPreferences());
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
    }
  }
}
