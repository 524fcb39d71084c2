/*
 * Exercises the mine tab. The feedback panel opens, closes and clears; blank input is refused with
 * a dialog, while real text is thanked and clears the panel. The rows open the privacy, agreement
 * and ICP pages, and the switch flips its icon, the stored ad flag and a toast.
 */
package ralmevik.iyhgb.vyhda.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import chuao.vbnhoaw.vbaosdwd.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralmevik.iyhgb.vyhda.activity.IcpActivity;
import ralmevik.iyhgb.vyhda.activity.PrivacyActivity;
import ralmevik.iyhgb.vyhda.ad.AdPreferences;

public class MineTest extends AppTest {
    private static void tap(MineFragment mine, int id) {
        // Looks the view up under the fragment's root view, so the ids need not be bound fields.
        click(mine.getView().findViewById(id));
    }

    // Checks the dialog's message and taps its 确定.
    private static void confirm(String message) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(dialog).contains(message));
        ArrayList<View> ok = new ArrayList<>();
        // Finds the confirm button by its label text, since the dialog's views have no ids known
        // here.
        dialog.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    @Test
    public void closeClearsAndHidesThePanel() {
        MineFragment mine = tab(6);
        tap(mine, R.id.qib_advice);
        assertTrue(mine.clAdvice.isShown());
        mine.etDes.setText("意见");
        tap(mine, R.id.qib_close);
        assertEquals("", mine.etDes.getText().toString());
        assertFalse(mine.clAdvice.isShown());
    }

    @Test
    public void blankFeedbackIsRefusedAndTextFeedbackThanked() {
        MineFragment mine = tab(6);
        tap(mine, R.id.qib_advice);
        mine.etDes.setText("  ");
        tap(mine, R.id.qib_submit);
        confirm("请多写几个字呗~");
        // The blank text is kept and the panel stays open, so the user can go on typing.
        assertEquals("  ", mine.etDes.getText().toString());
        assertTrue(mine.clAdvice.isShown());
        mine.etDes.setText("很好用");
        tap(mine, R.id.qib_submit);
        confirm("谢谢您的反馈");
        assertEquals("", mine.etDes.getText().toString());
        assertFalse(mine.clAdvice.isShown());
    }

    @Test
    public void rowsOpenPrivacyAgreementAndIcpPages() {
        MineFragment mine = tab(6);
        tap(mine, R.id.qib_private);
        // Each tap starts one activity, and opened reads it back before the next tap so the
        // Intents are taken in order.
        assertEquals(mine.getString(R.string.privacy_policy), text(opened(PrivacyActivity.class).findViewById(R.id.tv_content)));
        tap(mine, R.id.qib_user);
        assertEquals(mine.getString(R.string.user_agreement), text(opened(PrivacyActivity.class).findViewById(R.id.tv_content)));
        tap(mine, R.id.tv_icp);
        assertEquals(mine.getString(R.string.icp_info), text(opened(IcpActivity.class).findViewById(R.id.tv_content)));
    }

    private static int icon(MineFragment mine) {
        // Robolectric records which resource a drawable was created from, so the icon can be
        // compared by its id.
        return shadowOf(mine.qib_user_notice.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchFlipsIconFlagAndTip() {
        MineFragment mine = tab(6);
        assertEquals(R.mipmap.icon_set_notice_open, icon(mine));
        click(mine.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(mine));
        assertFalse(AdPreferences.isPersonalizedAdEnabled());
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        // Leaving for tab 0 and coming back creates a new fragment, so the closed icon must come
        // from the stored flag and not from the old view.
        tab(0);
        mine = tab(6);
        assertEquals(R.mipmap.icon_set_notice_close, icon(mine));
        click(mine.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, icon(mine));
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
    }
}
