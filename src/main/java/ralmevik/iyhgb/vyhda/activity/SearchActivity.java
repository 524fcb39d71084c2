/*
 * Builds a one-column RecyclerView in code and fills an ArticleAdapter with DataRepository.search
 * on the keyword extra. A tapped row opens that title's DbDetailActivity.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuao.vbnhoaw.vbaosdwd.R;

import ralmevik.iyhgb.vyhda.adapter.ArticleAdapter;
import ralmevik.iyhgb.vyhda.data.DataRepository;

/**
 * Lists the titles whose title holds the keyword; a tap opens the title's page.
 */
public class SearchActivity extends AppCompatActivity {
    private static final String EXTRA_KEYWORD = "keyword";

    /**
     * type names the tab that searches (the article tab passes 1); every title is searched.
     */
    public static void startSearch(Context context, String keyword, int type) {
        // The type argument is never put into the Intent; only the keyword travels to onCreate.
        context.startActivity(new Intent(context, SearchActivity.class).putExtra(EXTRA_KEYWORD, keyword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        // search returns a newly built list, so the adapter can own it. An empty result leaves the
        // list empty, and the empty view set next shows instead.
        adapter.setNewInstance(DataRepository.search(getIntent().getStringExtra(EXTRA_KEYWORD)));
        adapter.setEmptyView(R.layout.empty_view);
        // The item is looked up by position when the tap happens, so the row's current DataModel
        // is passed on.
        adapter.setOnItemClickListener((a, view, position) -> DbDetailActivity.showDetail(this, adapter.getItem(position)));
        setContentView(rv);
    }
}
