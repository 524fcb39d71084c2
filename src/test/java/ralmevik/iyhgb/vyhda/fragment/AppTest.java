/*
 * Base for the UI tests. One MainActivity is built on first use per test, and helpers tap views,
 * let background and delayed work settle, and read adapter data and texts. Every tap is followed
 * by idle, so assertions see the screen after loads finish. opened takes the next started-activity
 * Intent and builds that activity from it, so each expected start must be read in order.
 */
package ralmevik.iyhgb.vyhda.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralmevik.iyhgb.vyhda.activity.MainActivity;
import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * Uses the app as a person would: taps on MainActivity's tabs, rows and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MainActivity activity;

    @SuppressWarnings("unchecked")
    <T extends Fragment> T tab(int index) {
        if (activity == null) {
            // Created on the first tab call and reused afterwards, so later taps go to the same
            // tab bar.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        click(((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index));
        // The unchecked cast trusts the caller to name the right fragment type for that index. A
        // wrong type fails where the result is used.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    // Lets pool threads finish, then runs what they and the delays posted.
    static void idle() {
        // Three rounds let work that posts more work settle. Each sleep frees pool threads, and
        // each idleFor runs posted and delayed messages due within 600 ms.
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(RecyclerView rv, int position) {
        // Scrolling first gives the row a view holder; an off-screen position would otherwise give
        // null.
        rv.scrollToPosition(position);
        idle();
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    static List<String> titles(List<?> models) {
        return models.stream().map(model -> ((DataModel) model).title).collect(Collectors.toList());
    }

    static <A extends Activity> A opened(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // The texts under view, joined.
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
