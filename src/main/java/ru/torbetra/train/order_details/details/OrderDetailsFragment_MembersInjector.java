/*
 * Fills the injectable fields of OrderDetailsFragment from five providers. The presenter goes
 * through the base fragment's injector, while the bind helper, BDUI provider, BDUI solution IO and
 * application info provider go through this class's static setters. Each injectMembers call asks
 * every provider for a value again, and the presenter is always set first.
 */
package ru.torbetra.train.order_details.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<OrderDetailsContract.Presenter> presenterProvider;

  private final Provider<OrderDetailsBindHelper> bindHelperProvider;

  private final Provider<BduiProvider<TrainOrderDetailsAreaPosition>> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<OrderDetailsContract.Presenter> presenterProvider,
      Provider<OrderDetailsBindHelper> bindHelperProvider,
      Provider<BduiProvider<TrainOrderDetailsAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.presenterProvider = presenterProvider;
    this.bindHelperProvider = bindHelperProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * create only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<OrderDetailsContract.Presenter> presenterProvider,
      Provider<OrderDetailsBindHelper> bindHelperProvider,
      Provider<BduiProvider<TrainOrderDetailsAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new OrderDetailsFragment_MembersInjector(presenterProvider, bindHelperProvider, bduiProvider, bduiSolutionIOProvider, applicationInfoProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // The presenter field is set through BaseFragment_MembersInjector rather than by a setter in
    // this class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectBindHelper(instance, bindHelperProvider.get());
    injectBduiProvider(instance, bduiProvider.get());
    injectBduiSolutionIO(instance, bduiSolutionIOProvider.get());
    injectApplicationInfoProvider(instance, applicationInfoProvider.get());
  }

  /**
   * The static setters assign the fragment's fields directly, so those fields cannot be private;
   * they also let a caller inject one field without an injector instance.
   */
  public static void injectBindHelper(OrderDetailsFragment instance,
      OrderDetailsBindHelper bindHelper) {
    instance.bindHelper = bindHelper;
  }

  public static void injectBduiProvider(OrderDetailsFragment instance,
      BduiProvider<TrainOrderDetailsAreaPosition> bduiProvider) {
    instance.bduiProvider = bduiProvider;
  }

  public static void injectBduiSolutionIO(OrderDetailsFragment instance,
      BduiSolutionIO bduiSolutionIO) {
    instance.bduiSolutionIO = bduiSolutionIO;
  }

  public static void injectApplicationInfoProvider(OrderDetailsFragment instance,
      ApplicationInfoProvider applicationInfoProvider) {
    instance.applicationInfoProvider = applicationInfoProvider;
  }
}
