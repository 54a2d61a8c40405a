/*
 * Declares the rating component in ScreenScope. It depends on MainActivityComponent and
 * RatingModule, which provide the rating fragment's members.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment;
import ru.torbetra.trainapp.dagger.module.RatingModule;

@ScreenScope
@Component(
    dependencies = {MainActivityComponent.class},
    modules = {RatingModule.class}
)
public interface RatingComponent {
  // This sets both the presenter and the text utilities on the fragment.
  void inject(RatingFragment ratingFragment);
}
