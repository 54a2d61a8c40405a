/*
 * Base activity that applies the stored app locale to its context and lets subclasses restore
 * state before the framework does. It shows message sheets only while resumed. isActive is true
 * between onResume and onPause, and showMessageDialog is silently skipped outside that window.
 */
package ru.torbetra.train.wizard.ui.global;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import ru.torbetra.commontools.api.locale.LanguageHelper;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.core.di.TutuCoreComponentProviderKt;

public abstract class BaseActivity extends AppCompatActivity {

    private boolean isActive = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource the activity reads uses the locale from the
        // locale service.
        LocaleService localeService = TutuCoreComponentProviderKt.getTutuCoreComponent(newBase).getLocaleService();
        Locale locale = localeService.getLocale();
        Context context = LanguageHelper.INSTANCE.onAttach(newBase, locale);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The subclass restores its fields before super.onCreate, so they are ready when restored
        // fragments attach.
        if (savedInstanceState != null) {
            restoreSavedInstanceState(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract void restoreSavedInstanceState(@NonNull Bundle savedInstanceState);

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    public void showMessageDialog(@Nullable String message) {
        showMessageDialog(null, message);
    }

    /**
     * Showing a fragment after state is saved would throw, so the call is dropped while paused;
     * the message is not queued for later.
     */
    public void showMessageDialog(@Nullable String title, String message) {
        if (isActive) {
            DetailsErrorBottomSheet.Companion.newInstance(title, message)
                    .show(getSupportFragmentManager(), DetailsErrorBottomSheet.Companion.getTAG());
        }
    }
}
