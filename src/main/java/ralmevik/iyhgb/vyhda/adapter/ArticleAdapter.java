/*
 * Binds DataModel rows: convert sets the title and description text and loads the image with
 * Glide. The protected constructor lets subclasses use another layout, which must then contain
 * tv_title, tv_des and iv.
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
 * A title's row: its image, title and description.
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleAdapter() {
        this(R.layout.item_article);
    }

    protected ArticleAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_des, item.des);
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv));
    }
}
