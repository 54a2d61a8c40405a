/*
 * Declares two no-argument callbacks, onSectionAttach and onDestroy, with no implementation here.
 */
package ru.torbetra.train.wizard.ui.main.search.main;

public interface SectionPresenter {

    void onDestroy();

    void onSectionAttach();

}
