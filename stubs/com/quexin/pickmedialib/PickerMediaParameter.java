package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library, which is not served: what the picker is asked for.
 */
public class PickerMediaParameter {
    String type = "*/*";
    int maxCount = 1;
    int requestCode;

    public void selectVideo() {
        type = "video/*";
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
