/*
 * Command holding the key of the tab to select; the key is stored unchanged and may be null.
 */
package ru.torbetra.train.wizard.navigator.commands;

public class SwitchTab implements Command {
    private String screenKey;

    public SwitchTab(String screenKey) {
        this.screenKey = screenKey;
    }

    @Override
    public String getScreenKey() {
        return screenKey;
    }
}
