/*
 * Base for presenters whose view is a BaseToolbarView; adds no behaviour.
 */
package ru.torbetra.bus.wizard.presentation.core.presenter;

import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView;

public abstract class BaseToolbarPresenter<View extends BaseToolbarView> extends BasePresenter<View> {

}
