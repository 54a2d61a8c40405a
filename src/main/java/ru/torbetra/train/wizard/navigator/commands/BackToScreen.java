/*
 * Command holding the key of the screen to return to, stored exactly as passed, including null.
 */
package ru.torbetra.train.wizard.navigator.commands;

public class BackToScreen implements Command {
    private String screenKey;

    public BackToScreen(String screenKey) {
        this.screenKey = screenKey;
    }

    @Override
    public String getScreenKey() {
        return screenKey;
    }
}
