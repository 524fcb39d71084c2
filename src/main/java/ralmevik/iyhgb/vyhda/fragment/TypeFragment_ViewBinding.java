/*
 * Fills TypeFragment's four bound view fields from a source view by id, failing if any is missing
 * or of another type, and nulls them on unbind. A second unbind returns at once because target is
 * cleared on the first.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuao.vbnhoaw.vbaosdwd.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TypeFragment_ViewBinding implements Unbinder {
    private TypeFragment target;

    @UiThread
    public TypeFragment_ViewBinding(TypeFragment target, View source) {
        this.target = target;
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        TypeFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first guards against a repeated unbind.
        this.target = null;
        target.flFeed = null;
        target.rv = null;
        target.btnList = null;
        target.topBar = null;
    }
}
