/*
 * Declares the screen-scoped Dagger component that injects AddFeedbackFragment, drawing shared
 * objects from the main activity component and screen objects from the feedback and agreement
 * modules.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.agreement_opd.di.AgreementModule;
import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.AddFeedbackModule;
import ru.torbetra.trainapp.ui.main.orderlist.addfeedback.AddFeedbackFragment;

@Component(
        dependencies = MainActivityComponent.class,
        modules = { AddFeedbackModule.class, AgreementModule.class }
)
@ScreenScope
public interface AddFeedbackComponent {

    void inject(AddFeedbackFragment fragment);

}
