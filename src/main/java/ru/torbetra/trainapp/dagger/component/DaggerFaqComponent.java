/*
 * Assembles the FAQ screen's injector. The Builder collects a FaqModule and the parent
 * MainActivityComponent, and build() refuses to continue unless both were supplied, then passes
 * them to FaqComponentImpl. When inject runs, the module makes a presenter from the resource
 * manager the parent component provides, and that presenter is stored in the fragment. Nothing is
 * cached, so each inject call produces a new presenter.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.mvp.main.faq.FaqContract;
import ru.torbetra.trainapp.dagger.module.FaqModule;
import ru.torbetra.trainapp.dagger.module.FaqModule_ProvidesPresenterFactory;
import ru.torbetra.trainapp.ui.main.faq.FaqFragment;
import ru.torbetra.trainapp.ui.main.faq.FaqFragment_MembersInjector;

public final class DaggerFaqComponent {
  private DaggerFaqComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaqModule faqModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder faqModule(FaqModule faqModule) {
      // A null argument fails here with NullPointerException, so the error appears at the call
      // that caused it rather than later in build.
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public FaqComponent build() {
      // Both inputs are required because the module and the parent component supply every
      // dependency; a setter that was never called makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(faqModule, FaqModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new FaqComponentImpl(faqModule, mainActivityComponent);
    }
  }

  private static final class FaqComponentImpl implements FaqComponent {
    private final FaqComponentImpl faqComponentImpl = this;

    private final MainActivityComponent mainActivityComponent;

    private final FaqModule faqModule;

    private FaqComponentImpl(FaqModule faqModule, MainActivityComponent mainActivityComponent) {

      this.faqModule = faqModule;
      this.mainActivityComponent = mainActivityComponent;
    }

    private FaqContract.Presenter presenter() {
      // If the parent component returns null for the resource manager, checkNotNullFromComponent
      // throws instead of handing null to the module.
      return FaqModule_ProvidesPresenterFactory.providesPresenter(faqModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()));
    }

    @Override
    public void inject(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      FaqFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
