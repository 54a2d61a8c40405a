/*
 * Declares the Dagger component for the about screen, which takes the main activity component as a
 * dependency, combines the about and BDUI screen modules, and injects AboutFragment.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.AboutModule;
import ru.torbetra.trainapp.dagger.module.BduiAboutScreenModule;
import ru.torbetra.trainapp.ui.main.about.AboutFragment;

@Component(
        dependencies = MainActivityComponent.class,
        modules = {AboutModule.class, BduiAboutScreenModule.class}
)
@ScreenScope
public interface AboutComponent {

    void inject(AboutFragment fragment);

}
