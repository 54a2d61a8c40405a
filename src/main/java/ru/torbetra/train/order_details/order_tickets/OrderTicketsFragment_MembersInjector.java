/*
 * Fills the dependency fields of an OrderTicketsFragment from three providers: a presenter, a
 * TextUtils and an OrderDetailsBindHelper. injectMembers takes one value from each provider and
 * assigns it. The presenter goes through BaseFragment_MembersInjector, and the other two go
 * through the static setters here, which a component can also call directly with values it already
 * holds.
 */
package ru.torbetra.train.order_details.order_tickets;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper;

public final class OrderTicketsFragment_MembersInjector implements MembersInjector<OrderTicketsFragment> {
  private final Provider<OrderTicketsContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<OrderDetailsBindHelper> bindHelperProvider;

  public OrderTicketsFragment_MembersInjector(
      Provider<OrderTicketsContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<OrderDetailsBindHelper> bindHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.bindHelperProvider = bindHelperProvider;
  }

  public static MembersInjector<OrderTicketsFragment> create(
      Provider<OrderTicketsContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider, Provider<OrderDetailsBindHelper> bindHelperProvider) {
    return new OrderTicketsFragment_MembersInjector(presenterProvider, textUtilsProvider, bindHelperProvider);
  }

  @Override
  public void injectMembers(OrderTicketsFragment instance) {
    // The presenter is set first through the base fragment injector, then this fragment's own two
    // fields. Each provider's get runs once per injectMembers call, so a provider that builds new
    // objects gives every injected fragment its own.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
    injectBindHelper(instance, bindHelperProvider.get());
  }

  /**
   * Writes the field as given, with no null check, so a null argument leaves the fragment holding
   * null.
   */
  public static void injectTextUtils(OrderTicketsFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectBindHelper(OrderTicketsFragment instance, OrderDetailsBindHelper bindHelper) {
    instance.bindHelper = bindHelper;
  }
}
