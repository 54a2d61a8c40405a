/*
 * Builds the object graph for the tariff-type-numbers screen from a TariffTypeNumbersModule and a
 * MainActivityComponent. Its only job is to give a TariffTypeNumbersFragment a presenter. The
 * module creates that presenter from the activity's new-order parameters and resource manager, so
 * both must be non-null when inject is called.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.TariffTypeNumbersModule;
import ru.torbetra.train.wizard.dagger.module.TariffTypeNumbersModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersContract;
import ru.torbetra.train.wizard.ui.main.order.tarifftype.TariffTypeNumbersFragment;
import ru.torbetra.train.wizard.ui.main.order.tarifftype.TariffTypeNumbersFragment_MembersInjector;

public final class DaggerTariffTypeNumbersComponent {
  private DaggerTariffTypeNumbersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class TariffTypeNumbersComponentImpl implements TariffTypeNumbersComponent {
    private final TariffTypeNumbersComponentImpl tariffTypeNumbersComponentImpl = this;

    private final TariffTypeNumbersModule tariffTypeNumbersModule;

    private final MainActivityComponent mainActivityComponent;

    private TariffTypeNumbersComponentImpl(
        TariffTypeNumbersModule tariffTypeNumbersModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.tariffTypeNumbersModule = tariffTypeNumbersModuleParam;
      this.mainActivityComponent = mainActivityComponentParam;
    }

    /**
     * Unlike the route and smartbook presenters, this one needs just two activity values. Each
     * call asks the module again, and nothing is kept between injections.
     */
    private TariffTypeNumbersContract.Presenter presenter() {
      return TariffTypeNumbersModule_ProvidesPresenterFactory.providesPresenter(tariffTypeNumbersModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
    }

    @Override
    public void inject(TariffTypeNumbersFragment fragment) {
      injectTariffTypeNumbersFragment(fragment);
    }

    /**
     * The presenter is the only member set. A null newOrderParams or resource manager throws
     * NullPointerException before the fragment is touched.
     */
    private TariffTypeNumbersFragment injectTariffTypeNumbersFragment(
        TariffTypeNumbersFragment instance) {
      TariffTypeNumbersFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  public static final class Builder {
    private TariffTypeNumbersModule tariffTypeNumbersModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Setters fail fast on null via checkNotNull and return the builder for chaining.
     */
    public Builder tariffTypeNumbersModule(TariffTypeNumbersModule tariffTypeNumbersModule) {
      this.tariffTypeNumbersModule = Preconditions.checkNotNull(tariffTypeNumbersModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Both inputs are mandatory with no defaults; an unset one throws IllegalStateException naming
     * its class.
     */
    public TariffTypeNumbersComponent build() {
      Preconditions.checkBuilderRequirement(tariffTypeNumbersModule, TariffTypeNumbersModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new TariffTypeNumbersComponentImpl(tariffTypeNumbersModule, mainActivityComponent);
    }
  }
}
