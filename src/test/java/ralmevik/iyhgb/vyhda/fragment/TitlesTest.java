/*
 * Checks that each tab fills its banners and lists with the expected slice of
 * DataRepository.getDataByType. Expectations therefore follow the repository's order, apart from
 * the genre names and the first home banner title. Most tests tap an item and assert that
 * DbDetailActivity shows that title. The last test walks the tabs and fails if a new "pool-"
 * thread outlives the walk.
 */
package ralmevik.iyhgb.vyhda.fragment;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;

import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.data.DataRepository;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class TitlesTest extends AppTest {
    /**
     * subList is half-open, so ("韩国", 5, 30) gives indexes 5 to 29; the news tab's slices need at
     * least 70 Korean entries, or this throws IndexOutOfBoundsException.
     */
    private static List<String> titles(String type, int from, int to) {
        return titles(DataRepository.getDataByType(type).subList(from, to));
    }

    private static List<String> banner(Banner banner) {
        BannerAdapter<?, ?> adapter = banner.getAdapter();
        // Reads indexes 0 to getRealCount() - 1 through getData, so each data item appears once,
        // in order.
        return titles(IntStream.range(0, adapter.getRealCount()).mapToObj(adapter::getData).collect(Collectors.toList()));
    }

    // Taps the shown page and gives its title.
    private static String clickBanner(Banner banner) {
        int page = banner.getCurrentItem();
        // ViewPager2's first child is its inner RecyclerView; findViewHolderForAdapterPosition
        // gives null for a page not laid out, which ends the test with a NullPointerException.
        click(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(page).itemView);
        return ((DataModel) banner.getAdapter().getRealData(page)).title;
    }

    private static void assertDetail(String title) {
        assertEquals(title, text(opened(DbDetailActivity.class).findViewById(R.id.tv_title)));
    }

    @Test
    public void homeBannerShowsFirstFiveKoreanTitles() {
        PlayerFragment player = tab(0);
        assertEquals(titles("韩国", 0, 5), banner(player.banner));
        // Pins the first entry by name, so a reordered repository fails here even though the slice
        // check passes.
        assertEquals("雾港", banner(player.banner).get(0));
        assertDetail(clickBanner(player.banner));
    }

    @Test
    public void typeTabListsTheCheckedGenre() {
        TypeFragment type = tab(1);
        // The list starts on the first button, 战争, showing its first seven titles.
        assertEquals(Arrays.asList("战争", "犯罪", "喜剧", "动作", "惊悚"), data(type.btnList));
        assertEquals(titles("战争", 0, 7), titles(data(type.rv)));
        // Index 2 is the third button, 喜剧.
        click(type.btnList, 2);
        assertEquals(titles("喜剧", 0, 7), titles(data(type.rv)));
        click(type.rv, 1);
        // subList(1, 2) holds just index 1, the row tapped.
        assertDetail(titles("喜剧", 1, 2).get(0));
    }

    @Test
    public void videoTabListsKoreanTitlesFiveToTwentyNine() {
        VideoFragment video = tab(2);
        // Starts at 5 because the home banner shows Korean 0 to 4; row 0 is index 5.
        assertEquals(titles("韩国", 5, 30), titles(data(video.rv)));
        click(video.rv, 0);
        assertDetail(titles("韩国", 5, 6).get(0));
    }

    @Test
    public void articleChipChangesBannerAndList() {
        ArticleFragment article = tab(3);
        // One genre is split: indexes 0 to 4 fill the banner and 5 to 6 the list.
        assertEquals(titles("喜剧", 0, 5), banner(article.banner));
        assertEquals(titles("喜剧", 5, 7), titles(data(article.rv)));
        click(article.checkList, 1);
        assertEquals(titles("动作", 0, 5), banner(article.banner));
        assertEquals(titles("动作", 5, 7), titles(data(article.rv)));
        click(article.rv, 0);
        assertDetail(titles("动作", 5, 6).get(0));
        // The banner is tapped after the list row, so each tap must open its own detail screen.
        assertDetail(clickBanner(article.banner));
    }

    @Test
    public void newsStripAndListOpenTheirTitles() {
        NewsFragment news = tab(4);
        // Twenty titles each: the strip takes 30 to 49 and the list 50 to 69, so list row 1 is
        // index 51.
        assertEquals(titles("韩国", 30, 50), titles(data(news.rv1)));
        assertEquals(titles("韩国", 50, 70), titles(data(news.rv)));
        click(news.rv1, 0);
        assertDetail(titles("韩国", 30, 31).get(0));
        click(news.rv, 1);
        assertDetail(titles("韩国", 51, 52).get(0));
    }

    // Leaving a tab ends the threads that loaded its lists.
    @Test
    public void listTabsLeaveNoThreadBehind() {
        // Threads alive before the walk are allowed to remain.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        click(this.<TypeFragment>tab(1).btnList, 2);
        tab(2);
        click(this.<ArticleFragment>tab(3).checkList, 1);
        tab(0);
        // Executors' default thread factory names threads "pool-N-thread-M"; any such thread
        // missing from the snapshot fails the test, and other names are ignored.
        assertTrue(Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).allMatch(before::contains));
    }
}
