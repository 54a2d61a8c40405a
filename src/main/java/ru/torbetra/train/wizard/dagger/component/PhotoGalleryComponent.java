/*
 * Declares a screen-scoped graph that injects a PhotoGalleryFragment from PhotoGalleryModule and
 * the bindings MainActivityComponent exposes.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.PhotoGalleryModule;
import ru.torbetra.train.wizard.ui.main.order.photo.PhotoGalleryFragment;

@Component(dependencies = MainActivityComponent.class, modules = {PhotoGalleryModule.class})
@ScreenScope
public interface PhotoGalleryComponent {
    void inject(PhotoGalleryFragment fragment);
}
