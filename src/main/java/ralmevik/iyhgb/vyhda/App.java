/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context can
 * still reach assets, preferences and the media folder.
 */
package ralmevik.iyhgb.vyhda;

import android.app.Application;

import java.io.File;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The folder of the app's own external files that holds the imported videos; made when missing.
     */
    public String getMediaPath() {
        File dir = getExternalFilesDir("media");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
