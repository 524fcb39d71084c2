/*
 * Exercises the article tab's keyword search under Robolectric. A keyword entered with Enter or
 * the search button should open SearchActivity, and its list is checked for the matching titles or
 * for its empty message. Tapping a row should open DbDetailActivity with that title, and an empty
 * field should show a toast and start nothing.
 */
package ralmevik.iyhgb.vyhda.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chuao.vbnhoaw.vbaosdwd.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.activity.SearchActivity;

public class SearchTest extends AppTest {
    /**
     * Takes the first child of SearchActivity's content frame as the list, so the list must be the
     * layout root; a wrapping layout makes the cast throw ClassCastException.
     */
    private static RecyclerView results() {
        RecyclerView rv = (RecyclerView) ((ViewGroup) opened(SearchActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        idle();
        return rv;
    }

    @Test
    public void keywordListsTheTitlesHoldingIt() {
        ArticleFragment article = tab(3);
        article.search.setText("之");
        // Only the ACTION_DOWN of Enter is sent, so the search must fire on the press alone.
        article.search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        RecyclerView rv = results();
        // All four titles contain 之 and must come in this exact order.
        assertEquals(Arrays.asList("夏之约", "雪之境", "时之砂", "林之歌"), titles(data(rv)));
        // Row 2 is the third entry above, 时之砂, so the detail screen must show that title.
        click(rv, 2);
        assertEquals("时之砂", text(opened(DbDetailActivity.class).findViewById(R.id.tv_title)));
    }

    @Test
    public void emptyFieldShowsTipAndOpensNothing() {
        click(((ArticleFragment) tab(3)).qibSearch);
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        // Robolectric gives null when no activity was started, so even SearchActivity must not
        // open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noMatchShowsTheMessageWithoutRows() {
        ArticleFragment article = tab(3);
        article.search.setText("zzz");
        click(article.qibSearch);
        RecyclerView rv = results();
        assertEquals(0, data(rv).size());
        // The empty message is read from the list view itself while it holds zero rows.
        assertEquals("暂无内容", text(rv));
    }
}
