/*
 * Goes back to the root and opens a screen on top of it, handing it the transition data.
 */
package ru.torbetra.train.wizard.navigator.commands;

public class NewChain implements Command {
    private String screenKey;
    private Object transitionData;

    public NewChain(String screenKey, Object transitionData) {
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
