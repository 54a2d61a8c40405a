/*
 * Opens a screen on top of the current one, handing it the transition data.
 */
package ru.torbetra.train.wizard.navigator.commands;

public class Forward implements Command {
    private String screenKey;
    private Object transitionData;

    public Forward(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    @Override
    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}
