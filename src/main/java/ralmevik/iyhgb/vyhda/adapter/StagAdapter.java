/*
 * Binds each DataModel to an image-only cell by loading img with Glide. Title and description are
 * not used, so image entries, which carry only an image, fit here.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import chuao.vbnhoaw.vbaosdwd.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * The image cells of the staggered grid.
 */
public class StagAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public StagAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv));
    }
}
