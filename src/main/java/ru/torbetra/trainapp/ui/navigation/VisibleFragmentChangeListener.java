/*
 * Callback the activity receives after every navigation command a tab applies.
 */
package ru.torbetra.trainapp.ui.navigation;

public interface VisibleFragmentChangeListener {

    void onVisibleFragmentChanged();

}
