/*
 * Gives access to Android resources by id: plain, formatted and plural strings, colors, drawables,
 * pixel dimensions, and the theme's selectable background drawables. The two selectable background
 * methods take a Context because they resolve theme attributes, which depend on the theme of the
 * context they are given.
 */
package ru.torbetra.train.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

public interface ResourceManager {
    String getString(@StringRes int resId);

    String getString(@StringRes int resId, Object... formatArgs);

    String getQuantityString(@PluralsRes int resId, int quantity);

    String getQuantityString(@PluralsRes int resId, int quantity, Object... formatArgs);

    int getColor(@ColorRes int colorResId);

    Drawable getDrawable(@DrawableRes int drawableResId);

    int getDimensionPixelSize(@DimenRes int dimenResId);

    int getSelectableBackgroundResourceId(Context context);

    int getSelectableBackgroundBorderlessResourceId(Context context);
}
