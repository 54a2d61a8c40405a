/*
 * Declares a screen-scoped graph that injects a RatingFragment, using RatingModule together with
 * the bindings MainActivityComponent exposes.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RatingModule;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment;

@Component(dependencies = MainActivityComponent.class, modules = {RatingModule.class})
@ScreenScope
public interface RatingComponent {
    void inject(RatingFragment fragment);
}
