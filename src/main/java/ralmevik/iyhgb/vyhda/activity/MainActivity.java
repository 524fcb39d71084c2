/*
 * Builds the bottom tab bar at runtime from two parallel tables and swaps one tab fragment into
 * the container on each tap. select both replaces the fragment and recolours every tab, so LABELS
 * and FRAGMENTS must keep the same length and order.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import chuao.vbnhoaw.vbaosdwd.R;

import java.util.Arrays;
import java.util.List;

import ralmevik.iyhgb.vyhda.fragment.ArticleFragment;
import ralmevik.iyhgb.vyhda.fragment.ImageFragment;
import ralmevik.iyhgb.vyhda.fragment.MineFragment;
import ralmevik.iyhgb.vyhda.fragment.NewsFragment;
import ralmevik.iyhgb.vyhda.fragment.PlayerFragment;
import ralmevik.iyhgb.vyhda.fragment.TypeFragment;
import ralmevik.iyhgb.vyhda.fragment.VideoFragment;

/**
 * The launcher: a bottom tab bar over the seven tab fragments, 首页 first.
 */
public class MainActivity extends AppCompatActivity {
    private static final String[] LABELS = {"首页", "影视", "视频", "文章", "资讯", "图片", "我的"};
    /**
     * Indexed in step with LABELS. The FragmentManager creates each class itself, so each needs a
     * public no-argument constructor.
     */
    private static final List<Class<? extends Fragment>> FRAGMENTS = Arrays.asList(PlayerFragment.class,
            TypeFragment.class, VideoFragment.class, ArticleFragment.class, NewsFragment.class,
            ImageFragment.class, MineFragment.class);
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < LABELS.length; i++) {
            // Copied into an effectively final local so that each lambda keeps its own index
            // rather than the loop variable.
            int index = i;
            TextView tab = new TextView(this);
            tab.setText(LABELS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> select(index));
            // A width of 0 with weight 1 splits the bar evenly, so each of the seven tabs gets a
            // seventh of it.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Runs after every tab view exists, because select recolours all the children of tabs.
        select(0);
    }

    private void select(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, FRAGMENTS.get(index), null).commit();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.primary : R.color.text));
        }
    }
}
