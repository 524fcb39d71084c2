/*
 * Renders a list of strings as chips and keeps one checked index. setCheckedPosition redraws every
 * item, so the old chip loses the highlight and the new one gains it.
 */
package ralmevik.iyhgb.vyhda.adapter;

import androidx.annotation.NonNull;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A row of chips; the checked one is highlighted, the first at start.
 */
public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int checkedPosition;

    public CheckAdapter(List<String> data) {
        super(R.layout.item_text, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // The position comes from looking the string up in the data list, not from the holder.
        boolean checked = getItemPosition(item) == checkedPosition;
        holder.setText(R.id.tv_title, item)
                .setTextColorRes(R.id.tv_title, checked ? R.color.white : R.color.text)
                .setBackgroundResource(R.id.tv_title, checked ? R.color.primary : R.color.chip);
    }
}
