/*
 * Clears the chain and opens a screen as its root, handing it the transition data.
 */
package ru.torbetra.train.wizard.navigator.commands;

public class NewRoot implements Command {
    private String screenKey;
    private Object transitionData;

    public NewRoot(String screenKey, Object transitionData) {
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
