/*
 * Implements ResourceManager by delegating to the Context given at construction. Every lookup
 * except the two selectable background methods goes through that context's Resources.
 */
package ru.torbetra.train.core.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.R;

public class ResourceManagerImpl implements ResourceManager {

    private Context applicationContext;

    public ResourceManagerImpl(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public String getString(int resId) {
        return applicationContext.getString(resId);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return applicationContext.getString(resId, formatArgs);
    }

    @Override
    public String getQuantityString(int resId, int quantity) {
        return applicationContext.getResources().getQuantityString(resId, quantity);
    }

    @Override
    public String getQuantityString(int resId, int quantity, Object... formatArgs) {
        return applicationContext.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    @Override
    public int getColor(int colorResId) {
        // Passing null as the theme resolves the color without any theme, so theme attribute
        // references inside a color state resource are not resolved.
        return applicationContext.getResources().getColor(colorResId, null);
    }

    @Override
    public Drawable getDrawable(int drawableResId) {
        // As with getColor, a null theme means the drawable is loaded without theme attributes
        // applied.
        return applicationContext.getResources().getDrawable(drawableResId, null);
    }

    @Override
    public int getDimensionPixelSize(int dimenResId) {
        return applicationContext.getResources().getDimensionPixelSize(dimenResId);
    }

    @Override
    public int getSelectableBackgroundBorderlessResourceId(Context context) {
        // The attribute is read from the caller's context, not the stored one, so the result
        // follows the caller's theme. getResourceId returns 0 when the attribute is not set.
        TypedArray a = context.obtainStyledAttributes(
                new int[]{R.attr.selectableItemBackgroundBorderless});

        int resId = a.getResourceId(0, 0);
        // The id is read before recycle because the TypedArray must not be used after it goes back
        // to the framework pool.
        a.recycle();
        return resId;
    }

    @Override
    public int getSelectableBackgroundResourceId(Context context) {
        // Same lookup as the borderless variant, for the bounded selectable background attribute,
        // again returning 0 when the attribute is unset.
        TypedArray a = context.obtainStyledAttributes(
                new int[]{R.attr.selectableItemBackground});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        return resId;
    }
}
