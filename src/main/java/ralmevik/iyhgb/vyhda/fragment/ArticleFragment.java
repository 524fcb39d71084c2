/*
 * Shows DataModel items by category: five chips, a looping banner with the first five items of the
 * loaded list, and a vertical list of the rest. A chip click submits a Task to the inherited
 * executor, and the result is applied on the UI thread by refreshLists. Banner, list and search
 * clicks do not open anything at once. They record the target in selectedModel, pendingAction and
 * keyword and call showAd, and handlePendingAction acts on that record once onAdClosed posts it,
 * then resets it.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.quexin.pickmedialib.MediaModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ralmevik.iyhgb.vyhda.data.DataRepository;
import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.activity.SearchActivity;
import ralmevik.iyhgb.vyhda.activity.SimplePlayer;
import ralmevik.iyhgb.vyhda.activity.VideoActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.ArticleAdapter;
import ralmevik.iyhgb.vyhda.adapter.CheckAdapter;
import ralmevik.iyhgb.vyhda.adapter.ImageTitleAdapter;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class ArticleFragment extends AdFragment {
    // -1: open the selected item or media, 0: open the video page, 1: search
    private int pendingAction = -1;
    /**
     * Chip labels in display order; each label is passed unchanged to
     * DataRepository.getDataByType, and the first is loaded at start.
     */
    private String[] categories = new String[]{"喜剧", "动作", "奇幻", "动画", "战争"};
    private DataModel selectedModel;
    private MediaModel pendingMedia;
    private ImageTitleAdapter bannerAdapter;
    private String keyword;
    private CheckAdapter checkAdapter;
    private ArticleAdapter articleAdapter;
    private List<DataModel> articleList = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Stores the row instead of opening it; with pendingAction left at -1, handlePendingAction
     * later opens it as a detail page.
     */
    private void onArticleItemClick(BaseQuickAdapter adapter, View v, int pos) {
        selectedModel = articleAdapter.getItem(pos);
        showAd();
    }

    /**
     * Splits at index 5, so with 23 items the banner gets indices 0 to 4 and the list the 18 items
     * from 5 to 22. The list must hold at least five items, or subList throws
     * IndexOutOfBoundsException.
     */
    private void refreshLists() {
        bannerAdapter.updateData(articleList.subList(0, 5));
        articleAdapter.setNewInstance(articleList.subList(5, articleList.size()));
    }

    /**
     * Stores the fetched list first, then queues refreshLists with runOnUiThread so the adapters
     * are only changed on the UI thread.
     */
    private void loadList(String type) {
        articleList = DataRepository.getDataByType(type);
        activity.runOnUiThread(this::refreshLists);
    }

    private void loadListAsync(String type) {
        executor.submit(new Task(type));
    }

    /**
     * Under -1, selectedModel takes precedence: pendingMedia is played only when no item is
     * selected.
     */
    private void handlePendingAction() {
        switch (pendingAction) {
            case 0:
                startActivity(new Intent(context, VideoActivity.class));
                break;
            case 1:
                SearchActivity.startSearch(context, keyword, 1);
                break;
            case -1:
                if (selectedModel != null)
                    DbDetailActivity.showDetail(context, selectedModel);
                else if (pendingMedia != null)
                    SimplePlayer.playVideo(activity, pendingMedia.getName(), pendingMedia.getPath());
                break;
        }
        // All three fields are reset whichever branch ran, so an ad closing with no new click
        // finds nothing to open.
        pendingMedia = null;
        pendingAction = -1;
        selectedModel = null;
    }

    /**
     * Acts only on the ENTER key-down, so one press triggers one search and the key-up does
     * nothing. Returning false leaves the event unconsumed, so the EditText still handles the key.
     */
    private boolean onSearchKey(View v, int k, KeyEvent e) {
        if (k == KeyEvent.KEYCODE_ENTER && e.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = search.getText().toString();
            QMUIKeyboardHelper.hideKeyboard(search);
            if (TextUtils.isEmpty(keyword))
                showTip("未输入关键词");
            else {
                pendingAction = 1;
                showAd();
            }
        }
        return false;
    }

    /**
     * For the search button: an empty field only shows a tip and leaves pendingAction unchanged;
     * otherwise pendingAction 1 makes handlePendingAction search for keyword.
     */
    private void onSearchClick(View v) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        if (TextUtils.isEmpty(keyword))
            showTip("未输入关键词");
        else {
            pendingAction = 1;
            showAd();
        }
    }

    /**
     * The chip is highlighted at once, while the lists change only when its fetch returns; the
     * chip's label is the category loaded.
     */
    private void onCheckItemClick(BaseQuickAdapter adapter, View v, int pos) {
        checkAdapter.setCheckedPosition(pos);
        loadListAsync(checkAdapter.getItem(pos));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        bannerAdapter = new ImageTitleAdapter(new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        banner.setLoopTime(5000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banner data comes from the first five entries that refreshLists passes, so each
                // item is a DataModel.
                selectedModel = (DataModel) data;
                showAd();
            }
        });
        search.setOnKeyListener(this::onSearchKey);
        qibSearch.setOnClickListener(this::onSearchClick);
        checkAdapter = new CheckAdapter(Arrays.asList(categories));
        checkList.setLayoutManager(new GridLayoutManager(activity, 5));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener(this::onCheckItemClick);
        // Both adapters must exist before the first load below, because refreshLists writes to
        // them.
        articleAdapter = new ArticleAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onArticleItemClick);
        // Starts on the first category, the chip that is checked at first.
        loadListAsync(categories[0]);
    }

    @Override
    protected void onAdClosed() {
        // Posting defers handlePendingAction until the current callback has returned and the UI
        // thread takes its next message.
        super.onAdClosed();
        rv.post(this::handlePendingAction);
    }

    /**
     * Each chip click gets its own Task holding its category, so a fetch keeps the category it
     * started with even if another chip is picked meanwhile.
     */
    private class Task implements Runnable {
        private String type;

        Task(String type) {
            this.type = type;
        }

        @Override
        public void run() {
            loadList(type);
        }
    }
}
