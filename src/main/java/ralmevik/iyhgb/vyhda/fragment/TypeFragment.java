/*
 * Shows a row of five category buttons above a list of repository items for the selected category,
 * and opens an item's detail after an ad. A category click updates the checked button and
 * selectedCategory, then reloads on the shared executor; loadArticles reads the repository off the
 * main thread, stores the list in articles and passes it back to the main thread to replace the
 * list's contents. An article click stores selectedArticle and shows an ad; onAdClosed posts
 * openSelectedArticle, which opens it and clears the field.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

import ralmevik.iyhgb.vyhda.data.DataRepository;
import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.ArticleAdapter;
import ralmevik.iyhgb.vyhda.adapter.CheckAdapter;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class TypeFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private CheckAdapter categoryAdapter;
    private ArticleAdapter articleAdapter;
    /**
     * Starts as the first entry of categories, so the load in initView fetches that category.
     */
    private String selectedCategory = "战争";
    private String[] categories = new String[]{"战争", "犯罪", "喜剧", "动作", "惊悚"};
    private List<DataModel> articles;
    private DataModel selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        topBar.setTitle("影视");

        categoryAdapter = new CheckAdapter(Arrays.asList(categories));
        // Five columns for five categories puts every button in one row.
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        btnList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));

        articleAdapter = new ArticleAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));

        fetchArticlesAsync();
    }

    private void fetchArticlesAsync() {
        executor.submit(() -> {
            loadArticles();
        });
    }

    @Override
    protected void onAdClosed() {
        // Posted so the detail opens on the main thread after the close callback has returned.
        btnList.post(() -> openSelectedArticle());
    }

    // Opens the article that was clicked before the ad was shown.
    private void openSelectedArticle() {
        if (selectedArticle != null) {
            DbDetailActivity.showDetail(context, selectedArticle);
        }
        selectedArticle = null;
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        categoryAdapter.setCheckedPosition(position);
        // Must be set before the fetch, because loadArticles reads selectedCategory on the
        // executor thread.
        selectedCategory = categoryAdapter.getItem(position);
        fetchArticlesAsync();
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        showAd();
    }

    private void refreshArticles() {
        articleAdapter.setNewInstance(articles);
    }

    private void loadArticles() {
        // Runs on the executor; the list goes back through runOnUiThread because the adapter may
        // only be changed on the main thread.
        articles = DataRepository.getDataByType(selectedCategory);
        activity.runOnUiThread(() -> refreshArticles());
    }

}
