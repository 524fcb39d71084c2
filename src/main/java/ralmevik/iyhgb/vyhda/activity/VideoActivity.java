/*
 * Hosts VideoFragment directly in the window's content view. The fragment is added only on first
 * creation, because after a recreation the FragmentManager restores it by itself.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ralmevik.iyhgb.vyhda.fragment.VideoFragment;

/**
 * The video list on a page of its own.
 */
public class VideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, VideoFragment.class, null).commit();
        }
    }
}
