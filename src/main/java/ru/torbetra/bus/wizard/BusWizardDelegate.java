/*
 * Lets the bus wizard's screens obtain the WizardViewComponent that holds their view dependencies.
 */
package ru.torbetra.bus.wizard;

import ru.torbetra.bus.wizard.di.component.WizardViewComponent;

/**
 * Делегат для получения View зависимостей из визарда
 */

public interface BusWizardDelegate {
    WizardViewComponent provideWizardViewComponent();
}
