/*
 * Binds PlayerFragment's six annotated view fields to views looked up by id in a source view, and
 * clears them again on unbind. The constructor fails through findRequiredViewAsType if any id is
 * missing or holds a view of another type, so the layout must contain all six. After the first
 * unbind, target is null and later calls return at once.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuao.vbnhoaw.vbaosdwd.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public class PlayerFragment_ViewBinding implements Unbinder {
    private PlayerFragment target;

    @UiThread
    public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
        this.target = target;
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaTextView.class);
        target.qibRefresh = Utils.findRequiredViewAsType(source, R.id.qib_refresh, "field 'qibRefresh'", QMUIAlphaTextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        PlayerFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target before the fields is what makes a second unbind return early.
        this.target = null;
        target.flFeed = null;
        target.rv = null;
        target.qibAdd = null;
        target.qibRefresh = null;
        target.topBar = null;
        target.banner = null;
    }
}
