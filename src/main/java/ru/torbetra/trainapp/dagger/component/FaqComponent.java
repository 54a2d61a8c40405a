/*
 * Declares the FAQ component in ScreenScope. It depends on MainActivityComponent and FaqModule,
 * and both must be supplied before it is built.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.FaqModule;
import ru.torbetra.trainapp.ui.main.faq.FaqFragment;

@ScreenScope
@Component(
    dependencies = {MainActivityComponent.class},
    modules = {FaqModule.class}
)
public interface FaqComponent {
  // This sets the fragment's presenter; every call creates a new one.
  void inject(FaqFragment faqFragment);
}
