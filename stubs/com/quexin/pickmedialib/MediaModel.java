package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library, which is not served: one media file.
 */
public class MediaModel {
    private final String name;
    private final String path;

    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
