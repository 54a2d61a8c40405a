/*
 * Builds the object graph for the smartbook screen from a SmartbookModule and a
 * MainActivityComponent. Calling inject gives a SmartbookFragment a presenter and text utilities.
 * The presenter is fed the booking result and new-order parameters held by the activity component,
 * together with its train service, scheduler and resource manager. Those values must be non-null
 * by the time inject runs.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.SmartbookModule;
import ru.torbetra.train.wizard.dagger.module.SmartbookModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookContract;
import ru.torbetra.train.wizard.ui.main.order.smartbook.SmartbookFragment;
import ru.torbetra.train.wizard.ui.main.order.smartbook.SmartbookFragment_MembersInjector;

public final class DaggerSmartbookComponent {
  private DaggerSmartbookComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SmartbookComponentImpl implements SmartbookComponent {
    private final SmartbookComponentImpl smartbookComponentImpl = this;

    private final SmartbookModule smartbookModule;

    private final MainActivityComponent mainActivityComponent;

    private SmartbookComponentImpl(SmartbookModule smartbookModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.smartbookModule = smartbookModuleParam;
      this.mainActivityComponent = mainActivityComponentParam;
    }

    /**
     * A new presenter is requested from the module on every call. Any of the five activity values
     * being null stops injection here with a NullPointerException from checkNotNullFromComponent.
     */
    private SmartbookContract.Presenter presenter() {
      return SmartbookModule_ProvidesPresenterFactory.providesPresenter(smartbookModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.bookingResult()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
    }

    @Override
    public void inject(SmartbookFragment fragment) {
      injectSmartbookFragment(fragment);
    }

    /**
     * The presenter is assigned before the text utilities. If presenter() throws, the fragment is
     * left with neither.
     */
    private SmartbookFragment injectSmartbookFragment(SmartbookFragment instance) {
      SmartbookFragment_MembersInjector.injectPresenter(instance, presenter());
      SmartbookFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      return instance;
    }
  }

  public static final class Builder {
    private SmartbookModule smartbookModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately rather than at build().
     */
    public Builder smartbookModule(SmartbookModule smartbookModule) {
      this.smartbookModule = Preconditions.checkNotNull(smartbookModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Both inputs are required and there is no default module; a missing one throws
     * IllegalStateException.
     */
    public SmartbookComponent build() {
      Preconditions.checkBuilderRequirement(smartbookModule, SmartbookModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new SmartbookComponentImpl(smartbookModule, mainActivityComponent);
    }
  }
}
