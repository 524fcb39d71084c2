/*
 * Reuses the shared text layout, the same one PrivacyActivity fills. It sets a fixed top-bar title
 * and fills the content view from the icp_info string resource.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chuao.vbnhoaw.vbaosdwd.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The ICP filing page.
 */
public class IcpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle("ICP备案");
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.icp_info);
    }
}
