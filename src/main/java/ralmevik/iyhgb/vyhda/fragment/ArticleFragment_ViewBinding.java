/*
 * Links ArticleFragment's six view fields to an inflated layout. The constructor finds each view
 * by id in src and casts it to the field's type, and unbind sets the fields back to null. Because
 * target is cleared first, a repeated unbind returns at the null check.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuao.vbnhoaw.vbaosdwd.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;

public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    @UiThread
    public ArticleFragment_ViewBinding(ArticleFragment frag, View src) {
        this.target = frag;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type, so a layout without any of these views fails at binding time.
        frag.rv = Utils.findRequiredViewAsType(src, R.id.rv, "field 'rv'", RecyclerView.class);
        frag.checkList = Utils.findRequiredViewAsType(src, R.id.checkList, "field 'checkList'", RecyclerView.class);
        frag.search = Utils.findRequiredViewAsType(src, R.id.search, "field 'search'", EditText.class);
        frag.qibSearch = Utils.findRequiredViewAsType(src, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
        frag.banner = Utils.findRequiredViewAsType(src, R.id.banner, "field 'banner'", Banner.class);
        frag.flFeed = Utils.findRequiredViewAsType(src, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ArticleFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.rv = null;
        target.checkList = null;
        target.search = null;
        target.qibSearch = null;
        target.banner = null;
        target.flFeed = null;
    }
}
