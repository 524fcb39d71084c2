/*
 * Shows two lists of DataModel items from one category: a horizontal strip in rv1 and a vertical
 * list in rv. Both come from slices of DataRepository.getDataByType, fetched on a new thread and
 * handed to the adapters on the UI thread. A click in either list stores the item in selectedNews
 * and calls showAd. onAdClosed then posts openSelectedDetail, which opens the stored item and
 * clears it.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import ralmevik.iyhgb.vyhda.data.DataRepository;
import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.ArticleHorAdapter;
import ralmevik.iyhgb.vyhda.adapter.NewsAdapter;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class NewsFragment extends AdFragment {
    private DataModel selectedNews;
    private List<DataModel> newsList = new ArrayList<>();
    private List<DataModel> horList = new ArrayList<>();
    private NewsAdapter newsAdapter;
    private ArticleHorAdapter horAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * The Thread is created now, but its start is posted to flFeed's queue, so fetching begins on
     * a later UI pass and then runs on that thread.
     */
    private void loadDataAsync() {
        flFeed.post(new Thread(new Task())::start);
    }

    /**
     * selectedNews is cleared whether or not it was set, so one click opens at most one detail
     * page.
     */
    private void openSelectedDetail() {
        if (selectedNews != null)
            DbDetailActivity.showDetail(context, selectedNews);
        selectedNews = null;
    }

    private void onHorItemClick(BaseQuickAdapter adapter, View view, int pos) {
        selectedNews = horAdapter.getItem(pos);
        showAd();
    }

    private void onNewsItemClick(BaseQuickAdapter adapter, View view, int pos) {
        selectedNews = newsAdapter.getItem(pos);
        showAd();
    }

    private void showData() {
        newsAdapter.setNewInstance(newsList);
        horAdapter.setNewInstance(horList);
    }

    /**
     * Takes indices 50 to 69 for the vertical list and 30 to 49 for the strip, 20 items each. The
     * category must hold at least 70 items, or subList throws IndexOutOfBoundsException. Adapters
     * are changed only in showData, on the UI thread.
     */
    private void fetchData() {
        newsList = DataRepository.getDataByType("韩国").subList(50, 70);
        horList = DataRepository.getDataByType("韩国").subList(30, 50);
        activity.runOnUiThread(this::showData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        horAdapter = new ArticleHorAdapter();
        rv1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rv1.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener((adapter, view, pos) -> onHorItemClick(adapter, view, pos));
        newsAdapter = new NewsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view, pos) -> onNewsItemClick(adapter, view, pos));
        loadDataAsync();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting lets the ad callback return before the detail page is opened.
        rv.post(this::openSelectedDetail);
    }

    private class Task implements Runnable {
        @Override
        public void run() {
            fetchData();
        }
    }
}
