/*
 * Shows a home screen with a rotating banner of five repository items and a three-column grid of
 * videos found in the app's media folder, and lets the user import more videos. A banner tap, grid
 * tap or add tap records a pending choice in one of three fields and shows an ad; onAdClosed then
 * posts handleSelection, which acts on the first choice that is set and clears all three. Picked
 * videos are copied by ImportTask off the main thread, then the grid is reloaded and a
 * RefreshEvent is posted on EventBus. The grid also reloads on init, on resume, on the refresh
 * button and on any RefreshEvent, each time only when a storage permission is granted.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.permission.check.PermissionChecker;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.FileUtils;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ralmevik.iyhgb.vyhda.App;
import ralmevik.iyhgb.vyhda.data.DataRepository;
import ralmevik.iyhgb.vyhda.activity.DbDetailActivity;
import ralmevik.iyhgb.vyhda.activity.SimplePlayer;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.ImageTitleAdapter;
import ralmevik.iyhgb.vyhda.adapter.PlayerAdapter;
import ralmevik.iyhgb.vyhda.decoration.GridSpaceItemDecoration;
import ralmevik.iyhgb.vyhda.entity.DataModel;
import ralmevik.iyhgb.vyhda.entity.RefreshEvent;

public class PlayerFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_add)
    QMUIAlphaTextView qibAdd;
    @BindView(R.id.qib_refresh)
    QMUIAlphaTextView qibRefresh;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.banner)
    Banner banner;
    private PlayerAdapter adapter;
    /**
     * Pending choices are set by a click just before showAd and consumed by handleSelection once
     * the ad closes.
     */
    private DataModel selectedModel;
    private MediaModel selectedMedia;
    /**
     * -1 means no add request is pending; 0 is the add request, which is also sent as the picker's
     * request code and so becomes ImportTask's mode.
     */
    private int pendingType = -1;
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        topBar.setTitle("首页").setTextColor(Color.WHITE);

        // Takes indices 0 to 4 of this type for the banner, so the type needs at least five items
        // or subList throws; VideoFragment lists indices 5 to 29 of the same type.
        banner.setAdapter(new ImageTitleAdapter(DataRepository.getDataByType("韩国").subList(0, 5)));
        banner.setLoopTime(4000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner adapter is built from the repository's DataModel list, so each item
                // it hands back can be cast to DataModel.
                selectedModel = (DataModel) data;
                showAd();
            }
        });

        adapter = new PlayerAdapter();
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The decoration's column count of 3 must match the GridLayoutManager's span count; 15 dp
        // and 20 dp are turned into pixels for the current screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 20)));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setEmptyView(R.layout.empty_view);

        qibAdd.setOnClickListener(view -> onAddClick(view));
        qibRefresh.setOnClickListener(view -> onRefreshClick(view));

        // First load; onResume also reloads, so the grid is refreshed each time the fragment comes
        // back.
        loadLocalMedia();
    }

    private void onAddClick(View view) {
        pendingType = 0;
        showAd();
    }

    private void onRefreshClick(View view) {
        loadLocalMedia();
    }

    @Override
    protected void onAdClosed() {
        // Posting through flFeed's queue makes handleSelection run on the main thread after the
        // close callback has returned.
        flFeed.post(() -> handleSelection());
    }

    private void showMedia(ArrayList<MediaModel> list) {
        adapter.setNewInstance(list);
    }

    private void onPickResult(PickerMediaResult result) {
        if (result.isPicked()) {
            // Shown only when something was picked; ImportTask hides it when the copy is done.
            showLoadingDialog("视频过大,请稍等...");
            // The request code set in handleSelection comes back here and becomes ImportTask's
            // mode; only mode 0 copies anything.
            new ImportTask(result.getRequestCode(), result.getResultData()).execute();
        }
    }

    private void loadLocalMedia() {
        // Either permission is enough; with neither, nothing is loaded and the grid keeps whatever
        // it showed before.
        if (PermissionChecker.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE) || PermissionChecker.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MediaUtils.loadMedia(activity, App.getInstance().getMediaPath(), list -> showMedia(list));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered in onAttach because a result launcher has to be registered before the
        // fragment starts, and handleSelection launches it much later.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> onPickResult(result));
        // Paired with the unregister in onDetach, so refresh receives events only while the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    // Carries out the action that was chosen before the ad was shown.
    private void handleSelection() {
        // Checked in order, so when more than one choice is set only the banner item, then the
        // grid item, then the add request acts; the resets below run in every case so an old
        // choice cannot fire after a later ad.
        if (selectedModel != null) {
            DbDetailActivity.showDetail(context, selectedModel);
        } else if (selectedMedia != null) {
            SimplePlayer.playVideo(activity, selectedMedia.getName(), selectedMedia.getPath());
        } else if (pendingType != -1) {
            // Picker allows videos only, at most 9, and carries pendingType as the request code
            // back to onPickResult.
            PickerMediaParameter parameter = new PickerMediaParameter();
            parameter.selectVideo();
            parameter.setMaxCount(9);
            parameter.setRequestCode(pendingType);
            pickerLauncher.launch(parameter);
        }
        selectedModel = null;
        selectedMedia = null;
        pendingType = -1;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the fragment's PlayerAdapter; the parameter named adapter hides it,
        // hence the explicit this.
        selectedMedia = this.adapter.getItem(position);
        showAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLocalMedia();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Runs on the main thread as ThreadMode.MAIN requests, so it may touch the adapter;
        // ImportTask's own post also lands here.
        loadLocalMedia();
    }

    // Copies the picked media into the app's media folder in the background.
    private class ImportTask extends AsyncTask<Void, Void, Void> {
        private int mode;
        private List<MediaModel> mediaList;

        public ImportTask(int mode, List<MediaModel> mediaList) {
            this.mode = mode;
            this.mediaList = mediaList;
        }

        /**
         * Called from onPostExecute on the main thread; it hides the dialog opened in
         * onPickResult, reloads the grid and notifies other subscribers.
         */
        private void onImportDone() {
            hideLoadingDialog();
            showTip("添加完成，请点击按钮刷新");
            loadLocalMedia();
            EventBus.getDefault().post(new RefreshEvent());
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Any mode other than 0 copies nothing but still ends through onPostExecute, so the
            // loading dialog is always hidden.
            if (mode == 0) {
                for (MediaModel media : mediaList) {
                    // The destination is the app's media path plus a slash plus the picked file's
                    // own name; the same path is then passed to scanFile.
                    FileUtils.copyFile(media.getPath(), App.getInstance().getMediaPath() + "/" + media.getName());
                    MediaUtils.scanFile(activity, App.getInstance().getMediaPath() + "/" + media.getName());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            onImportDone();
        }
    }
}
