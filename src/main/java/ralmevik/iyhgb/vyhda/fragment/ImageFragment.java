/*
 * Shows an image gallery: five type chips above a two-column staggered grid. A chip click sets
 * currentType and posts fetchImages, which keeps the first 60 images and hands them to the adapter
 * after a 500 ms delay. Tapping an image stores its img value and calls showAd, and onAdClosed
 * posts previewImage, which opens that image and clears the field.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ralmevik.iyhgb.vyhda.data.DataRepository;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.adapter.CheckAdapter;
import ralmevik.iyhgb.vyhda.adapter.StagAdapter;
import ralmevik.iyhgb.vyhda.entity.DataModel;

public class ImageFragment extends AdFragment {
    private String[] categories = new String[]{"精选", "动漫", "风景", "萌宠", "其他"};
    private String pendingImage;
    private CheckAdapter typeAdapter;
    private StagAdapter imageAdapter;
    /**
     * Starts as the value onTypeItemClick assigns for position 0, so the first load uses the type
     * of the first chip position.
     */
    private String currentType = "明星";
    private List<DataModel> imageList = new ArrayList<>();
    @BindView(R.id.che_rv)
    RecyclerView cheRv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Only queues fetchImages on flFeed's message queue, so the fetch runs later on the UI thread,
     * not on another thread.
     */
    private void loadImagesAsync() {
        flFeed.post(this::fetchImages);
    }

    /**
     * pendingImage is cleared whether or not a preview started, so one tap opens at most one
     * preview.
     */
    private void previewImage() {
        if (pendingImage != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(pendingImage);
            preview.M(true);
            preview.N(true);
            preview.start();
        }
        pendingImage = null;
    }

    /**
     * Maps the position to a fixed type string instead of reading the chip label; a position
     * outside 0 to 4 keeps the previous type and reloads it.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int pos) {
        typeAdapter.setCheckedPosition(pos);
        switch (pos) {
            case 0:
                currentType = "明星";
                break;
            case 1:
                currentType = "动漫";
                break;
            case 2:
                currentType = "风景";
                break;
            case 3:
                currentType = "萌宠";
                break;
            case 4:
                currentType = "其他";
                break;
        }
        loadImagesAsync();
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int pos) {
        DataModel model = imageAdapter.getItem(pos);
        pendingImage = model.img;
        showAd();
    }

    private void showImages() {
        imageAdapter.setNewInstance(imageList);
    }

    /**
     * getImages must return at least 60 items, or subList throws IndexOutOfBoundsException; the
     * adapter gets the list 500 ms later through showImages.
     */
    private void fetchImages() {
        imageList = DataRepository.getImages(currentType).subList(0, 60);
        flFeed.postDelayed(this::showImages, 500L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        typeAdapter = new CheckAdapter(Arrays.asList(categories));
        cheRv.setLayoutManager(new GridLayoutManager(activity, 5));
        cheRv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        imageAdapter = new StagAdapter();
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        loadImagesAsync();
    }

    @Override
    protected void onAdClosed() {
        // Defers the preview to a later pass of the UI thread instead of starting it inside the
        // callback.
        flFeed.post(this::previewImage);
    }
}
