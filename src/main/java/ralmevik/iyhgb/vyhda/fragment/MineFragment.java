/*
 * Runs the profile screen: a top bar, a feedback panel that slides in from the bottom, links to
 * privacy and ICP pages, and a switch for personalized ads. The binding class sends every bound
 * click to viewClick, which picks the action by view id. Submitting feedback checks only that the
 * text is not blank and then shows a dialog; confirming the thank-you dialog hides the panel and
 * empties the text. The ad switch reads and writes AdPreferences, and initView sets the icon from
 * the stored flag each time the view is set up.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import chuao.vbnhoaw.vbaosdwd.R;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import ralmevik.iyhgb.vyhda.activity.IcpActivity;
import ralmevik.iyhgb.vyhda.activity.PrivacyActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.ad.AdPreferences;

public class MineFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    @BindView(R.id.et_des)
    EditText etDes;

    /**
     * Runs from the thank-you dialog's button; the text is emptied so the panel opens blank next
     * time, then the dialog closes.
     */
    private void onFeedbackConfirm(QMUIDialog dlg, int idx) {
        hideAdvicePanel(clAdvice);
        etDes.setText("");
        dlg.dismiss();
    }

    /**
     * Slides the panel up over 500 ms and sets it VISIBLE only in onAnimationEnd.
     */
    private void showAdvicePanel(View v) {
        QMUIViewHelper.slideIn(v, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    /**
     * Slides the panel down over 200 ms, faster than it slid in; its listener does nothing on any
     * event.
     */
    private void hideAdvicePanel(View v) {
        QMUIViewHelper.slideOut(v, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的").setTextColor(Color.WHITE);
        // The icon shows the stored personalized-ad flag: the open icon when it is enabled, the
        // closed icon otherwise.
        qib_user_notice.setImageResource(AdPreferences.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
    }

    @OnClick
    public void viewClick(View v) {
        QMUIDialog.MessageDialogBuilder builder;
        // Each case matches an id wired in the binding class; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.qib_advice:
                showAdvicePanel(clAdvice);
                break;
            // Closing discards the text before hiding; submit clears it only after its dialog is
            // confirmed.
            case R.id.qib_close:
                etDes.setText("");
                hideAdvicePanel(clAdvice);
                break;
            case R.id.qib_private:
                PrivacyActivity.show(activity, 0);
                break;
            case R.id.qib_submit:
                // trim makes whitespace-only text count as empty, so "  " gets the ask-for-more
                // dialog and the panel stays open.
                if (etDes.getText().toString().trim().isEmpty()) {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("请多写几个字呗~");
                    builder.addAction("确定", (dialog, index) -> dialog.dismiss());
                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    // Only this dialog's button closes the panel; the empty-text dialog just
                    // dismisses itself.
                    builder.addAction("确定", (dialog, index) -> onFeedbackConfirm(dialog, index));
                }
                builder.show();
                break;
            case R.id.qib_user:
                PrivacyActivity.show(activity, 1);
                break;
            case R.id.qib_user_notice:
                // The stored flag and the icon are flipped together, keeping them in step, and the
                // toast reports the new state.
                if (AdPreferences.isPersonalizedAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreferences.setPersonalizedAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreferences.setPersonalizedAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;
        }
    }
}
