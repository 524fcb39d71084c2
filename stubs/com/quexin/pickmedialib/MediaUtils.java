package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for the media picker library, which is not served: lists and scans video files.
 */
public class MediaUtils {
    private static final String VIDEO_NAME = ".+\\.(mp4|3gp|mkv|webm|avi|mov|flv|ts|m4v|wmv)";

    public interface Callback {
        void onLoaded(ArrayList<MediaModel> list);
    }

    /**
     * Hands the video files of the folder, sorted by name, to the callback.
     */
    public static void loadMedia(Context context, String folder, Callback callback) {
        ArrayList<MediaModel> list = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase(Locale.ROOT).matches(VIDEO_NAME)) {
                    list.add(new MediaModel(file.getName(), file.getAbsolutePath()));
                }
            }
        }
        callback.onLoaded(list);
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
