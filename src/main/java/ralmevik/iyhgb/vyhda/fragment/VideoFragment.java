/*
 * Lists items 5 to 29 of one repository type in a vertical list and opens an item's detail after
 * an ad. Loading runs on the shared executor, and the result reaches the main thread through the
 * videos field. A click stores selectedModel and shows an ad; onAdClosed posts openSelected, which
 * acts on pendingAction when it is not -1 and otherwise on selectedModel, then resets both.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import ralmevik.iyhgb.vyhda.data.DataRepository;
import ralmevik.iyhgb.vyhda.activity.CalenderActivity;
import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.activity.VideoActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.VideoAdapter;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class VideoFragment extends AdFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private VideoAdapter videoAdapter;
    private List<DataModel> videos;
    private DataModel selectedModel;
    /**
     * -1 means no pending action; 1 and 2 pick which activity openSelected starts, and any other
     * value starts nothing.
     */
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        videoAdapter = new VideoAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoClick(adapter, view, position));
        loadVideosAsync();
    }

    private void loadVideosAsync() {
        executor.submit(() -> {
            loadVideos();
        });
    }

    @Override
    protected void onAdClosed() {
        // Keeps AdFragment's own close handling before scheduling openSelected on the list's
        // queue.
        super.onAdClosed();
        rv.post(() -> openSelected());
    }

    // Carries out the action that was chosen before the ad was shown.
    private void openSelected() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 1:
                    startActivity(new Intent(context, VideoActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(context, CalenderActivity.class));
                    break;
            }
        } else if (selectedModel != null) {
            DbDetailActivity.showDetail(context, selectedModel);
        }
        pendingAction = -1;
        selectedModel = null;
    }

    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = videoAdapter.getItem(position);
        showAd();
    }

    private void refreshVideos() {
        videoAdapter.setNewInstance(videos);
    }

    private void loadVideos() {
        // subList(5, 30) gives indices 5 to 29, that is 25 items, so the type needs at least 30
        // entries or subList throws.
        videos = DataRepository.getDataByType("韩国").subList(5, 30);
        activity.runOnUiThread(() -> refreshVideos());
    }
}
