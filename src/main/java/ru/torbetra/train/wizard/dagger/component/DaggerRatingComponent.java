/*
 * Injects a RatingFragment with a presenter and text utilities. The presenter is built only from a
 * required RatingModule, and the text utilities come from a parent MainActivityComponent. Nothing
 * is cached between injections.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RatingModule;
import ru.torbetra.train.wizard.dagger.module.RatingModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment_MembersInjector;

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
      this.ratingModule = Preconditions.checkNotNull(ratingModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when the module or the parent component is missing, so a
     * component always has both references.
     */
    public RatingComponent build() {
      Preconditions.checkBuilderRequirement(ratingModule, RatingModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new RatingComponentImpl(ratingModule, mainActivityComponent);
    }
  }

  private static final class RatingComponentImpl implements RatingComponent {
    private final RatingModule ratingModule;

    private final MainActivityComponent mainActivityComponent;

    private final RatingComponentImpl ratingComponentImpl = this;

    private RatingComponentImpl(RatingModule ratingModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.ratingModule = ratingModuleParam;
      this.mainActivityComponent = mainActivityComponentParam;
    }

    @Override
    public void inject(RatingFragment fragment) {
      injectRatingFragment(fragment);
    }

    private RatingFragment injectRatingFragment(RatingFragment instance) {
      // A new presenter is made from the module alone on each injection; it takes nothing from the
      // parent component.
      RatingFragment_MembersInjector.injectPresenter(instance, RatingModule_ProvidesPresenterFactory.providesPresenter(ratingModule));
      // A null from the parent's getTextUtils throws a NullPointerException after the presenter
      // has already been set on the fragment.
      RatingFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      return instance;
    }
  }
}
