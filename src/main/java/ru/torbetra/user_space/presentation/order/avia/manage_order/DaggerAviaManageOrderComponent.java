/*
 * Assembles the manage-order screen's graph from the AviaManageOrderScreenDependencies given to
 * the factory. initialize adapts those dependencies into an IO provider, which feeds a view model
 * provider cached by DoubleCheck. getViewModel is the only output and returns one view model per
 * component instance.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.user_space.presentation.order.avia.manage_order.model.AviaManageOrderViewModel;
import ru.torbetra.user_space.presentation.order.avia.manage_order.model.AviaManageOrderViewModel_Factory;

public final class DaggerAviaManageOrderComponent {
  private DaggerAviaManageOrderComponent() {
  }

  public static AviaManageOrderComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AviaManageOrderComponent.Factory {
    @Override
    public AviaManageOrderComponent create(AviaManageOrderScreenDependencies dependencies) {
      // A null dependencies object fails here, at creation, rather than at the first getViewModel.
      Preconditions.checkNotNull(dependencies);
      return new AviaManageOrderComponentImpl(dependencies);
    }
  }

  private static final class AviaManageOrderComponentImpl implements AviaManageOrderComponent {
    private final AviaManageOrderComponentImpl aviaManageOrderComponentImpl = this;

    private Provider<AviaManageOrderScreenIO> getAviaManageOrderScreenIOProvider;

    private Provider<AviaManageOrderViewModel> aviaManageOrderViewModelProvider;

    private AviaManageOrderComponentImpl(
        AviaManageOrderScreenDependencies aviaManageOrderScreenDependenciesParam) {
      initialize(aviaManageOrderScreenDependenciesParam);

    }

    private void initialize(
        final AviaManageOrderScreenDependencies aviaManageOrderScreenDependenciesParam) {
      // Must be set before the next line, because the view model factory captures this field's
      // current value.
      this.getAviaManageOrderScreenIOProvider = new GetAviaManageOrderScreenIOProvider(aviaManageOrderScreenDependenciesParam);
      // DoubleCheck builds the view model on the first get and keeps it, so later getViewModel
      // calls return that same instance.
      this.aviaManageOrderViewModelProvider = DoubleCheck.provider(AviaManageOrderViewModel_Factory.create(getAviaManageOrderScreenIOProvider));
    }

    @Override
    public AviaManageOrderViewModel getViewModel() {
      return aviaManageOrderViewModelProvider.get();
    }

    private static final class GetAviaManageOrderScreenIOProvider implements Provider<AviaManageOrderScreenIO> {
      private final AviaManageOrderScreenDependencies aviaManageOrderScreenDependencies;

      GetAviaManageOrderScreenIOProvider(
          AviaManageOrderScreenDependencies aviaManageOrderScreenDependencies) {
        this.aviaManageOrderScreenDependencies = aviaManageOrderScreenDependencies;
      }

      @Override
      public AviaManageOrderScreenIO get() {
        // Uncached: it reads the IO from the dependencies on each call and throws a
        // NullPointerException if the IO is null.
        return Preconditions.checkNotNullFromComponent(aviaManageOrderScreenDependencies.getAviaManageOrderScreenIO());
      }
    }
  }
}
