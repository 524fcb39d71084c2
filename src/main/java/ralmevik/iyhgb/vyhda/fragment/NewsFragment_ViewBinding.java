/*
 * Binds NewsFragment's three view fields, rv, rv1 and flFeed, to views found by id in src, and
 * throws at binding time if one is missing or has the wrong type. unbind clears them along with
 * target.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuao.vbnhoaw.vbaosdwd.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment frag, View src) {
        this.target = frag;
        frag.rv = Utils.findRequiredViewAsType(src, R.id.rv, "field 'rv'", RecyclerView.class);
        frag.flFeed = Utils.findRequiredViewAsType(src, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        frag.rv1 = Utils.findRequiredViewAsType(src, R.id.rv1, "field 'rv1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes any later unbind call return at the null check.
        this.target = null;
        target.rv = null;
        target.flFeed = null;
        target.rv1 = null;
    }
}
