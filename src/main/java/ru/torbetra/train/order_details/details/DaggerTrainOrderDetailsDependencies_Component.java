/*
 * Implements `TrainOrderDetailsDependencies.Component` by forwarding every getter to a
 * `TutuCoreComponent` supplied through the factory. The resulting object is what the order-details
 * component uses as its `TrainOrderDetailsDependencies` input. No values are cached here; each
 * call reaches the core component again.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Preconditions;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

@SuppressWarnings("variablename")
public final class DaggerTrainOrderDetailsDependencies_Component {
  private DaggerTrainOrderDetailsDependencies_Component() {
  }

  /**
   * The factory is the only way to create the component, and it requires a core component.
   */
  public static TrainOrderDetailsDependencies.Component.Factory factory() {
    return new DaggerTrainOrderDetailsDependencies_Component.Factory();
  }

  private static final class Factory implements TrainOrderDetailsDependencies.Component.Factory {
    @Override
    public TrainOrderDetailsDependencies.Component create(TutuCoreComponent tutuCoreComponent) {
      // A null core component fails here with `NullPointerException` instead of on the first
      // getter call.
      Preconditions.checkNotNull(tutuCoreComponent);
      return new DaggerTrainOrderDetailsDependencies_Component.ComponentImpl(tutuCoreComponent);
    }
  }

  /**
   * Holds only the core component reference, so it is cheap to create. Scoping and instance
   * identity of every returned object are decided by `TutuCoreComponent`.
   */
  private static final class ComponentImpl implements TrainOrderDetailsDependencies.Component {
    private final DaggerTrainOrderDetailsDependencies_Component.ComponentImpl componentImpl = this;

    private final TutuCoreComponent tutuCoreComponent;

    private ComponentImpl(TutuCoreComponent tutuCoreComponentParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      // Every getter below follows the same pattern: it delegates to the core component and throws
      // `NullPointerException` if that component returns null. Callers therefore never receive
      // null from this class.
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleProvider());
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory());
    }

    /**
     * Exposes the server configuration alongside the other core services, forwarding it unchanged
     * from the core component.
     */
    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig());
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSystemSettingsManager());
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getGlobalAuthStateFlowProvider());
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSystemTimeProvider());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerTypeProvider());
    }
  }
}
