/*
 * Shows one of two legal texts in the shared text layout. show passes an int type, and onCreate
 * maps it to a top-bar title and a string resource.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chuao.vbnhoaw.vbaosdwd.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Type 0 is the privacy policy, 1 the user agreement.
 */
public class PrivacyActivity extends AppCompatActivity {
    private static final String EXTRA_TYPE = "type";

    public static void show(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Any value other than 0 shows the user agreement, and a missing extra defaults to 0,
        // which shows the privacy policy.
        boolean privacy = getIntent().getIntExtra(EXTRA_TYPE, 0) == 0;
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.tv_content)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
