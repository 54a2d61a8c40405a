/*
 * Fragment base that ties a presenter to the lifecycle. The router is set in onCreate, and onStart
 * makes the first-attach and attach calls. Back presses and destruction are forwarded to the
 * presenter.
 */
package ru.torbetra.train.wizard.ui.global;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.navigator.RouterProvider;

public abstract class FragmentWithPresenter extends BaseFragment {

    private Bundle saveInstanceState = null;

    private boolean isAttached;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveInstanceState = savedInstanceState;
        // A parent fragment must implement RouterProvider; without a parent, the presenter gets a
        // null router.
        if (getParentFragment() != null) {
            getPresenter().setRouter(((RouterProvider) getParentFragment()).getRouter());
        } else {
            getPresenter().setRouter(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onFirstViewAttach runs once per instance and only on a fresh creation, not after state
        // is restored; onViewAttach runs on every start.
        if (!isAttached && saveInstanceState == null) {
            isAttached = true;
            getPresenter().onFirstViewAttach();
        }
        getPresenter().onViewAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy();
    }

    protected abstract PresenterWithRouter getPresenter();
}
