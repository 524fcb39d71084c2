/*
 * Binds ImageFragment's three view fields to views found by id in src and throws at binding time
 * if one is missing or has the wrong type. unbind nulls them again, and because target is cleared
 * first, only the first unbind call does anything.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuao.vbnhoaw.vbaosdwd.R;

public class ImageFragment_ViewBinding implements Unbinder {
    private ImageFragment target;

    @UiThread
    public ImageFragment_ViewBinding(ImageFragment frag, View src) {
        this.target = frag;
        frag.flFeed = Utils.findRequiredViewAsType(src, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        frag.rv = Utils.findRequiredViewAsType(src, R.id.rv, "field 'rv'", RecyclerView.class);
        frag.cheRv = Utils.findRequiredViewAsType(src, R.id.che_rv, "field 'cheRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ImageFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.flFeed = null;
        target.rv = null;
        target.cheRv = null;
    }
}
