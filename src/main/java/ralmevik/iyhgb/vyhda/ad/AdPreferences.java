/*
 * Stores one boolean in the app's private preferences file named "ad", read with a default of
 * true. apply writes to disk in the background, while readers see the new value at once.
 */
package ralmevik.iyhgb.vyhda.ad;

import android.content.SharedPreferences;

import ralmevik.iyhgb.vyhda.App;

/**
 * Whether ads may be personalized; on until the user turns it off.
 */
public class AdPreferences {
    private static final String KEY = "personalized_ad";

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad", 0);
    }

    public static boolean isPersonalizedAdEnabled() {
        return preferences().getBoolean(KEY, true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        preferences().edit().putBoolean(KEY, enabled).apply();
    }
}
