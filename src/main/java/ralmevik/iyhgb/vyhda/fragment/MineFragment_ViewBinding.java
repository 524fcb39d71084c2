/*
 * Connects MineFragment to its layout. Four fields are found by id in src, and seven clickable
 * views get listeners that pass the clicked view to viewClick. Those seven views are kept in
 * fields of this class. unbind clears target and the four fragment fields, and a second call
 * returns early at the null check.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chuao.vbnhoaw.vbaosdwd.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * One field per clickable view; each id here is a case in MineFragment.viewClick.
     */
    private View qibUserNoticeView;
    private View qibAdviceView;
    private View qibPrivateView;
    private View qibUserView;
    private View tvIcpView;
    private View qibCloseView;
    private View qibSubmitView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment frag, View src) {
        this.target = frag;
        frag.topBar = Utils.findRequiredViewAsType(src, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // qib_user_notice is both a field and a click target. It is found once as a plain View for
        // the listener and cast separately for the field. The description names both uses in the
        // error thrown if the id is missing.
        qibUserNoticeView = Utils.findRequiredView(src, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        frag.qib_user_notice = Utils.castView(qibUserNoticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // ButterKnife's DebouncingOnClickListener ignores clicks on any view using it until the
        // main thread runs the re-enable it posts after a click, so a quick double tap reaches
        // viewClick once.
        qibUserNoticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so viewClick can switch on its id.
                frag.viewClick(v);
            }
        });
        frag.clAdvice = Utils.findRequiredViewAsType(src, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
        frag.etDes = Utils.findRequiredViewAsType(src, R.id.et_des, "field 'etDes'", EditText.class);
        // Views bound only for their click are found without a cast; findRequiredView still throws
        // at binding time if the id is absent.
        qibAdviceView = Utils.findRequiredView(src, R.id.qib_advice, "method 'viewClick'");
        qibAdviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frag.viewClick(v);
            }
        });
        qibPrivateView = Utils.findRequiredView(src, R.id.qib_private, "method 'viewClick'");
        qibPrivateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frag.viewClick(v);
            }
        });
        qibUserView = Utils.findRequiredView(src, R.id.qib_user, "method 'viewClick'");
        qibUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frag.viewClick(v);
            }
        });
        tvIcpView = Utils.findRequiredView(src, R.id.tv_icp, "method 'viewClick'");
        tvIcpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frag.viewClick(v);
            }
        });
        qibCloseView = Utils.findRequiredView(src, R.id.qib_close, "method 'viewClick'");
        qibCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frag.viewClick(v);
            }
        });
        qibSubmitView = Utils.findRequiredView(src, R.id.qib_submit, "method 'viewClick'");
        qibSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frag.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target before the fields makes any later unbind return at the null check.
        this.target = null;
        target.topBar = null;
        target.qib_user_notice = null;
        target.clAdvice = null;
        target.etDes = null;
    }
}
