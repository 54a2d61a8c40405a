/*
 * Holds a gallery title, a description and a list of image URLs; the getters drop the photoGallery
 * prefix, so callers use getTitle, getDescription and getImagesUrls.
 */
package ru.torbetra.train.core.api.photo;

import java.util.List;

public class PhotoGalleryResponse {

    private String photoGalleryTitle;
    private String photoGalleryDescription;
    private List<String> photoGalleryImagesUrls;

    public String getTitle() {
        return photoGalleryTitle;
    }

    public String getDescription() {
        return photoGalleryDescription;
    }

    public List<String> getImagesUrls() {
        return photoGalleryImagesUrls;
    }
}
