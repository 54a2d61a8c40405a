/*
 * Builds the call screen graph: the Builder requires both the call module and the main activity
 * component, and CallComponentImpl creates a new presenter on every injection. It does so by
 * passing the module and four objects fetched from the parent component to the module's presenter
 * factory.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.mvp.main.call.CallContract;
import ru.torbetra.trainapp.dagger.module.CallModule;
import ru.torbetra.trainapp.dagger.module.CallModule_ProvidesPresenterFactory;
import ru.torbetra.trainapp.ui.main.call.CallFragment;
import ru.torbetra.trainapp.ui.main.call.CallFragment_MembersInjector;

@SuppressWarnings({
        "unchecked", "rawtypes",
        "PMD.AvoidLiteralsInIfCondition", "PMD.ConsecutiveLiteralAppends"
})
public final class DaggerCallComponent {
  private DaggerCallComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CallComponentImpl implements CallComponent {
    private final CallModule callModule;

    private final MainActivityComponent mainActivityComponent;

    private final CallComponentImpl callComponentImpl = this;

    /**
     * Only stores references; no objects are created until inject runs.
     */
    private CallComponentImpl(CallModule callModule, MainActivityComponent mainActivityComponent) {
      this.callModule = callModule;
      this.mainActivityComponent = mainActivityComponent;
    }

    /**
     * The getPrefs, getServerDataSynchronizator, getResourceManager and getAuthDataProvider
     * results are each null-checked as they come from the parent, so a missing one throws during
     * injection before the presenter factory is called.
     */
    private CallContract.Presenter presenter() {
      return CallModule_ProvidesPresenterFactory.providesPresenter(callModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getPrefs()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getServerDataSynchronizator()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthDataProvider()));
    }

    @Override
    public void inject(CallFragment fragment) {
      injectCallFragment(fragment);
    }

    private CallFragment injectCallFragment(CallFragment instance) {
      CallFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  public static final class Builder {
    private CallModule callModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder callModule(CallModule callModule) {
      this.callModule = Preconditions.checkNotNull(callModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * There is no default module here: both the call module and the main activity component must
     * be set, otherwise checkBuilderRequirement throws naming the missing class.
     */
    public CallComponent build() {
      Preconditions.checkBuilderRequirement(callModule, CallModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new CallComponentImpl(callModule, mainActivityComponent);
    }
  }
}
