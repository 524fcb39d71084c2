/*
 * Taps every tab in turn and checks that the shown fragment has its views bound and that the bar's
 * labels read in order.
 */
package ralmevik.iyhgb.vyhda.fragment;

import static org.junit.Assert.*;

import chuao.vbnhoaw.vbaosdwd.R;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void eachTabShowsItsFragmentWithItsViewsBound() {
        PlayerFragment player = tab(0);
        assertNotNull(player.banner);
        assertNotNull(((TypeFragment) tab(1)).btnList);
        // Once tab 1 has replaced it, the first fragment's views are unbound, so its field reads
        // null.
        assertNull("views of the tab left are unbound", player.banner);
        assertNotNull(((VideoFragment) tab(2)).rv);
        assertNotNull(((ArticleFragment) tab(3)).qibSearch);
        assertNotNull(((NewsFragment) tab(4)).rv1);
        assertNotNull(((ImageFragment) tab(5)).cheRv);
        assertNotNull(((MineFragment) tab(6)).etDes);
        assertEquals("首页影视视频文章资讯图片我的", text(activity.findViewById(R.id.tabs)));
    }
}
