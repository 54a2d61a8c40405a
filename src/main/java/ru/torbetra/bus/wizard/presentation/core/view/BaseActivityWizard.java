/*
 * Base activity for wizard screens that adds optional enter and exit animations, single-toast
 * messaging and a per-app locale. The animation type comes from the EXTRA_ANIMATION_TYPE intent
 * extra, read on create and on each activity result. onResume prepares the views and starts the
 * enter animation, and back navigation plays the exit animation before finishing. Subclasses
 * supply the layout and presenter and override the three animation hooks, which default to no
 * animation. The shared animator field holds whichever animation ran last, so a starting exit can
 * cancel it.
 */
package ru.torbetra.bus.wizard.presentation.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatActivity;

import ru.torbetra.bus.wizard.TutuBusWizardApplication;
import ru.torbetra.bus.wizard.presentation.core.BaseView;
import ru.torbetra.bus.wizard.presentation.core.presenter.BasePresenter;
import ru.torbetra.commontools.api.locale.LanguageHelper;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.core.di.TutuCoreComponentProviderKt;
import ru.torbetra.design.core.animation.AnimationType;

public abstract class BaseActivityWizard extends MvpAppCompatActivity implements BaseView {

    /**
     * Last toast shown, kept so the next message can cancel it.
     */
    private Toast toast;
    /**
     * Current enter or exit animation; replaced on each run and cancelled before an exit animation
     * starts.
     */
    protected AnimatorSet animator;
    protected AnimationType animationType = AnimationType.NONE;
    /**
     * Reset to false on every resume.
     */
    protected boolean transitionProcess = false;

    protected abstract BasePresenter getBasePresenter();

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes sure the wizard application singleton exists before super.onCreate and any
        // subclass code in onCreate run.
        if (TutuBusWizardApplication.getInstance() == null) {
            TutuBusWizardApplication.init(getApplication());
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Reads the animation type once the layout is set; onResume uses it to pick the enter
        // animation.
        updateAnimationType(getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result without data leaves the current animation type unchanged.
        if (intent != null) {
            updateAnimationType(intent);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        // The toast shows getMessage, which can be null for exceptions created without a message.
        showMessage(throwable.getMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The enter animation runs on every resume, including a return from another screen, so
        // views are first put into their pre-animation state.
        transitionProcess = false;
        if (animationType != AnimationType.NONE) {
            initViewPropertiesBeforeAnimation(animationType);
        }
        runEnterAnimation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        onBackPressedWithAnimation();
    }

    public void onBackPressedWithAnimation() {
        // finish is deferred until the exit animation ends; with no exit animation it happens at
        // once.
        runAfterExitAnimation(() -> finish());
    }

    private void runEnterAnimation() {
        if (animationType != AnimationType.NONE) {
            animator = getEnterAnimation(animationType);
            if (animator != null) {
                animator.start();
            }
        }
    }

    /**
     * Hook for subclasses to set view properties before the enter animation; does nothing by
     * default.
     */
    public void initViewPropertiesBeforeAnimation(AnimationType type) {}

    /**
     * A null result from either hook means no animation; for exit, the pending action then runs
     * immediately.
     */
    public AnimatorSet getEnterAnimation(AnimationType type) {return null;}

    public AnimatorSet getExitAnimation(AnimationType type) {return null;}

    /** Executes runnable after exit animations completed */
    public void runAfterExitAnimation(Runnable runnable) {
        // Drops the listeners of an animation that is still running, then stops it so it cannot
        // overlap the exit animation; the end callback that cancel() fires runs no earlier action.
        if (animator != null && animator.isRunning()) {
            animator.removeAllListeners();
            animator.cancel();
        }
        if (animationType != AnimationType.NONE) {
            animator = getExitAnimation(animationType);
            if (animator != null) {
                // The listener runs the action and then detaches itself, so this AnimatorSet
                // cannot trigger it a second time.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        runnable.run();
                        animation.removeAllListeners();
                    }
                });
                animator.start();
            } else {
                runnable.run();
            }
        } else {
            runnable.run();
        }
    }

    private void updateAnimationType(Intent intent) {
        // Only an explicit extra changes the type: "SIMPLE_CHANGE" becomes SIMPLE_CHANGE, an empty
        // value resets it to NONE, and a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        if (intent.hasExtra("EXTRA_ANIMATION_TYPE")) {
            String animationTypeString = intent.getStringExtra("EXTRA_ANIMATION_TYPE");
            if (!TextUtils.isEmpty(animationTypeString)) {
                animationType = AnimationType.valueOf(animationTypeString);
            } else {
                animationType = AnimationType.NONE;
            }
        }
    }

    @Override
    public void showMessage(int messageRes) {
        showMessage(getString(messageRes));
    }

    @Override
    public void showMessage(String message) {
        // Cancelling the previous toast makes rapid messages replace one another instead of
        // queueing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    protected TutuBusWizardApplication getWizardApp() {
        return TutuBusWizardApplication.getInstance();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from the core LocaleService so resources in this
        // activity use the chosen language.
        LocaleService localeService = TutuCoreComponentProviderKt.getTutuCoreComponent(newBase).getLocaleService();
        super.attachBaseContext(
                LanguageHelper.INSTANCE.onAttach(newBase, localeService.getLocale())
        );
    }
}
