/*
 * Extends the wizard base activity with a toolbar whose main action is a back arrow and whose
 * title comes from getToolbarTitle. It maps the SIMPLE_CHANGE animation type to
 * getSimpleEnterAnimation and getSimpleExitAnimation, so subclasses need only override that pair.
 * Every other type yields no animation, and the presenter getter delegates to the toolbar
 * presenter.
 */
package ru.torbetra.bus.wizard.presentation.core.view;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;

import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView;
import ru.torbetra.bus.wizard.presentation.core.presenter.BasePresenter;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.design.core.animation.AnimationType;
import ru.torbetra.design.core.util.Utils;
import ru.torbetra.kite.icons.Icons;

public abstract class BaseToolbarActivityWizard extends BaseActivityWizard implements BaseToolbarView {

    protected TutuToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the content view, so the toolbar lookup must follow it; the layout
        // needs a TutuToolbar with id toolbar, otherwise toolbar stays null and setUpToolbar
        // fails.
        super.onCreate(savedInstanceState);
        toolbar = (TutuToolbar) findViewById(ru.torbetra.bus.wizard.R.id.toolbar);
        setUpToolbar();
        Utils.setupBars(
            this,
            true,
            true,
            ru.torbetra.design.R.color.tutu_white,
            ru.torbetra.design.R.color.tutu_transparent
        );
    }

    protected void setUpToolbar() {
        toolbar.setMainActionVisibility(View.VISIBLE);
        // The back arrow goes through onBackPressed, so it also plays the exit animation before
        // finishing; the lambda returns null as its result.
        toolbar.setMainAction(Icons.getAngle_arrow_left_outline(), () -> {
            onBackPressed();
            return null;
        });
        toolbar.setTitle(getToolbarTitle());
    }

    protected CharSequence getToolbarTitle() {
        // Empty by default; subclasses override it, or change the title later through
        // updateToolbarTitle.
        return "";
    }

    protected abstract BaseToolbarPresenter getBaseToolbarPresenter();

    @Override
    protected BasePresenter getBasePresenter() {
        return getBaseToolbarPresenter();
    }

    @Override
    public void initViewPropertiesBeforeAnimation(AnimationType type) {
        super.initViewPropertiesBeforeAnimation(type);
    }

    @Override
    public AnimatorSet getEnterAnimation(AnimationType type) {
        switch (type) {
            case SIMPLE_CHANGE:
                return getSimpleEnterAnimation();
            default:
                break;
        }
        return null;
    }

    @Override
    public AnimatorSet getExitAnimation(AnimationType type) {
        switch (type) {
            case SIMPLE_CHANGE:
                return getSimpleExitAnimation();
            default:
                break;
        }
        return null;
    }

    public AnimatorSet getSimpleEnterAnimation() {
        // Both return null by default, which leaves SIMPLE_CHANGE screens unanimated until a
        // subclass overrides them.
        return null;
    }

    public AnimatorSet getSimpleExitAnimation() {
        return null;
    }

    public void updateToolbarTitle(CharSequence value) {
        toolbar.setTitle(value);
    }

}
