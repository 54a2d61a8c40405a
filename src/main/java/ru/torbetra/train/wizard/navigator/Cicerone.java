/*
 * A router and navigator holder in one: the router turns each call into commands, and the commands
 * go to the navigator that is set. While none is set, commands wait in order and are applied as
 * soon as one is set, so a command sent while a screen is paused is not lost.
 */
package ru.torbetra.train.wizard.navigator;

import java.util.LinkedList;
import java.util.Queue;

import ru.torbetra.train.wizard.navigator.commands.Back;
import ru.torbetra.train.wizard.navigator.commands.BackToScreen;
import ru.torbetra.train.wizard.navigator.commands.Command;
import ru.torbetra.train.wizard.navigator.commands.Forward;
import ru.torbetra.train.wizard.navigator.commands.NewChain;
import ru.torbetra.train.wizard.navigator.commands.NewRoot;
import ru.torbetra.train.wizard.navigator.commands.SwitchTab;
import ru.torbetra.train.wizard.navigator.commands.SystemMessage;

public class Cicerone implements Router, NavigatorHolder {

    private Navigator navigator;
    private final Queue<Command> pendingCommands = new LinkedList<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pendingCommands.isEmpty()) {
            this.navigator.applyCommand(pendingCommands.poll());
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    private void execute(Command... commands) {
        for (Command command : commands) {
            if (navigator != null) {
                navigator.applyCommand(command);
            } else {
                pendingCommands.add(command);
            }
        }
    }

    @Override
    public void newRootScreen(String screenKey) {
        newRootScreen(screenKey, null);
    }

    @Override
    public void newRootScreen(String screenKey, Object data) {
        execute(new NewRoot(screenKey, data));
    }

    @Override
    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    @Override
    public void navigateTo(String screenKey, Object data) {
        execute(new Forward(screenKey, data));
    }

    @Override
    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    /**
     * Leaves the current screen and opens the new one in its place.
     */
    @Override
    public void replaceScreen(String screenKey, Object data) {
        execute(new Back(), new Forward(screenKey, data));
    }

    @Override
    public void backToScreen(String screenKey) {
        execute(new BackToScreen(screenKey));
    }

    @Override
    public void newScreenChain(String screenKey) {
        newScreenChain(screenKey, null);
    }

    @Override
    public void newScreenChain(String screenKey, Object data) {
        execute(new NewChain(screenKey, data));
    }

    @Override
    public void showSystemMessage(String title, String message) {
        execute(new SystemMessage(title, message));
    }

    @Override
    public void switchTab(String screenKey) {
        execute(new SwitchTab(screenKey));
    }

    @Override
    public void exitWithMessage(String title, String message) {
        execute(new Back(), new SystemMessage(title, message));
    }

    @Override
    public void exit() {
        execute(new Back());
    }
}
