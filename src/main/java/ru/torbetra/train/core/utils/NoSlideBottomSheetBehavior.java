/*
 * Bottom sheet callback base whose slide handler is a final no-op, so subclasses handle only state
 * changes.
 */
package ru.torbetra.train.core.utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class NoSlideBottomSheetBehavior extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
