/*
 * Feeds a banner carousel with DataModel pages. onCreateHolder inflates item_banner into a
 * BaseViewHolder, and onBindView sets the title and loads the image with Glide, tied to the page
 * view's lifecycle.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * Banner pages showing a title's image with the title over it.
 */
public class ImageTitleAdapter extends BannerAdapter<DataModel, BaseViewHolder> {
    public ImageTitleAdapter(List<DataModel> data) {
        super(data);
    }

    public void updateData(List<DataModel> data) {
        // Swaps in the whole list through the banner adapter's setDatas.
        setDatas(data);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, DataModel data, int position, int size) {
        holder.setText(R.id.tv_title, data.title);
        Glide.with(holder.itemView).load(data.img).into((ImageView) holder.getView(R.id.iv));
    }
}
