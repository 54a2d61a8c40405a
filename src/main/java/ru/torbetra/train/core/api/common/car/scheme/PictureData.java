/*
 * The picture of a full car scheme: its address and size.
 */
package ru.torbetra.train.core.api.common.car.scheme;

public class PictureData {

    private String src;
    private int width;
    private int height;

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
