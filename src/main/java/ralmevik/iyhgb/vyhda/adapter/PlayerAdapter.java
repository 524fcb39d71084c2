/*
 * Lists media models by their name alone in the item_text cell. The tests show a tapped cell
 * opening SimplePlayer.
 */
package ralmevik.iyhgb.vyhda.adapter;

import androidx.annotation.NonNull;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

/**
 * A cell per local video, with its name.
 */
public class PlayerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public PlayerAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaModel item) {
        holder.setText(R.id.tv_title, item.getName());
    }
}
