/*
 * Assembles the rating screen's injector. The Builder takes a RatingModule and the parent
 * MainActivityComponent, and build() checks that both are present. Injection then fills two
 * members of RatingFragment: a presenter that the module builds without any other input, and a
 * text-utils object taken directly from the parent component. Each inject call asks the module for
 * a new presenter.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment_MembersInjector;
import ru.torbetra.trainapp.dagger.module.RatingModule;
import ru.torbetra.trainapp.dagger.module.RatingModule_ProvidesPresenterFactory;

public final class DaggerRatingComponent {
  private DaggerRatingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RatingModule ratingModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder ratingModule(RatingModule ratingModule) {
      // Passing null fails right away with NullPointerException, which keeps build from later
      // reporting a vague missing-module error.
      this.ratingModule = Preconditions.checkNotNull(ratingModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public RatingComponent build() {
      // Calling build before setting either value throws IllegalStateException, which names the
      // class that was never supplied.
      Preconditions.checkBuilderRequirement(ratingModule, RatingModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new RatingComponentImpl(ratingModule, mainActivityComponent);
    }
  }

  private static final class RatingComponentImpl implements RatingComponent {
    private final RatingComponentImpl ratingComponentImpl = this;

    private final MainActivityComponent mainActivityComponent;

    private final RatingModule ratingModule;

    private RatingComponentImpl(RatingModule ratingModule,
        MainActivityComponent mainActivityComponent) {

      this.ratingModule = ratingModule;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(RatingFragment ratingFragment) {
      injectRatingFragment(ratingFragment);
    }

    private RatingFragment injectRatingFragment(RatingFragment instance) {
      // The presenter needs only the module, while the text utilities must come from the parent
      // component.
      RatingFragment_MembersInjector.injectPresenter(instance, RatingModule_ProvidesPresenterFactory.providesPresenter(ratingModule));
      // If the parent component returns null for getTextUtils, an exception is thrown here rather
      // than injecting null into the fragment.
      RatingFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      return instance;
    }
  }
}
