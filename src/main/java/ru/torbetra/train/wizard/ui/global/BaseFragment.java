/*
 * Base fragment that owns a loading-dialog helper, sets up the system bars when its view appears,
 * and offers keyboard, message and init-parameter helpers. The helper is told whether fragment
 * transactions are allowed: true from onCreate through onStart and onResume, and false after
 * onPause. Init parameters travel as a JSON string in the arguments. setInitParamsToArguments
 * writes them and getInitParamsFromArguments reads them back with a matching Type. Message dialogs
 * go to the host activity, which must be a BaseActivity.
 */
package ru.torbetra.train.wizard.ui.global;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.design.core.R;
import ru.torbetra.design.core.util.Utils;
import ru.torbetra.train.core.utils.LoadingDialogFragmentDelegate;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {

    private static final Gson GSON = JsonExt.GSON;

    private static final String EXTRA_INIT_PARAMS = "bf_extra_init_params";
    private LoadingDialogFragmentDelegate loadingDialogFragmentDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created and marked available before super.onCreate, so it is ready for any call made
        // during creation.
        loadingDialogFragmentDelegate = new LoadingDialogFragmentDelegate(this);
        loadingDialogFragmentDelegate.setAvailableForTransaction(true);
        super.onCreate(savedInstanceState);
        setRetainInstance(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity() is null when the fragment is detached, and then the bar setup is skipped.
        if (getActivity() != null) {
            Utils.setupBars(getActivity(), true, true, R.color.transparent, R.color.tutu_view_background);
        }
    }

    /**
     * Sets or clears only the given bits and writes the attributes back. For example, bits 0x4
     * with on=true adds that flag and keeps the others, and the same bits with on=false clear just
     * that flag.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingDialogFragmentDelegate.setAvailableForTransaction(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadingDialogFragmentDelegate.setAvailableForTransaction(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once paused, the host may save its state, so the helper is told not to commit
        // transactions.
        loadingDialogFragmentDelegate.setAvailableForTransaction(false);
    }


    /**
     * The host activity must be a BaseActivity, and nothing is shown while it is paused.
     */
    protected void showMessageDialog(@Nullable String message) {
        ((BaseActivity) getActivity()).showMessageDialog(message);
    }

    protected void showMessageDialog(@Nullable String title, String message) {
        ((BaseActivity) getActivity()).showMessageDialog(title, message);
    }

    protected void showProgressDialog(boolean show) {
        loadingDialogFragmentDelegate.showProgressDialog(show);
    }

    protected void showProgressDialog(boolean show, String tag) {
        loadingDialogFragmentDelegate.showProgressDialog(show, tag);
    }

    /**
     * The keyboard is requested only when the view accepts focus; a null view or refused focus
     * does nothing.
     */
    protected static void showKeyboard(@Nullable View view) {
        if (view != null) {
            Timber.i("showKeyboard");
            if (view.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Uses the view's window token, so any view in the same window can close the keyboard.
     */
    protected static void hideKeyboard(@Nullable View view) {
        if (view != null) {
            Timber.i("hideKeyboard");
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public abstract void onBackPressed();

    /**
     * The object is serialized with the shared Gson under one fixed key, so a Bundle holds one
     * params object and a second call replaces it.
     */
    protected static <T> void setInitParamsToArguments(Bundle args, T initParams) {
        args.putString(EXTRA_INIT_PARAMS, convertToJson(initParams));
    }

    /**
     * The Type must match what was stored. If the key is missing, the string is null and Gson
     * returns null.
     */
    protected static <T> T getInitParamsFromArguments(Bundle fragmentArgs, Type clazz) {
        return getFromJson(fragmentArgs.getString(EXTRA_INIT_PARAMS), clazz);
    }

    private static <T> String convertToJson(T object) {
        return GSON.toJson(object);
    }

    private static <T> T getFromJson(String json, Type clazz) {
        return GSON.fromJson(json, clazz);
    }
}
