/*
 * Declares a screen-scoped graph that injects a FeedbackFragment, combining FeedbackModule with
 * what MainActivityComponent exposes; building it requires a MainActivityComponent instance.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.FeedbackModule;
import ru.torbetra.train.wizard.ui.main.order.feedback.FeedbackFragment;

@Component(dependencies = MainActivityComponent.class, modules = {FeedbackModule.class})
@ScreenScope
public interface FeedbackComponent {

    void inject(FeedbackFragment fragment);
}
