/*
 * Opens a page that plays one video file by its path. playVideo passes a display name and a file
 * path, and onCreate shows the name, attaches a MediaController for play, pause and seeking, and
 * starts playback.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import chuao.vbnhoaw.vbaosdwd.R;

/**
 * Plays one video file and shows its name.
 */
public class SimplePlayer extends AppCompatActivity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_PATH = "path";

    public static void playVideo(Activity activity, String name, String path) {
        activity.startActivity(new Intent(activity, SimplePlayer.class).putExtra(EXTRA_NAME, name).putExtra(EXTRA_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_NAME));
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra(EXTRA_PATH));
        // Playback is asked for at once, so the video begins without a tap.
        video.start();
    }
}
