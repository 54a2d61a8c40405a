/*
 * Carries a detail result id and a service package key, set once in the constructor and only read
 * afterwards through getters; neither argument is checked for null.
 */
package ru.torbetra.train.core.api.photo;

public class PhotoGalleryRequest {

    private String detailResultId;
    private String servicePackageKey;

    public PhotoGalleryRequest(String detailResultId, String servicePackageKey) {
        this.detailResultId = detailResultId;
        this.servicePackageKey = servicePackageKey;
    }

    public String getDetailResultId() {
        return detailResultId;
    }

    public String getServicePackageKey() {
        return servicePackageKey;
    }
}
