/*
 * Gives each tab fragment a common lifecycle. onCreateView inflates the subclass's layout, binds
 * its annotated views with ButterKnife, then calls initView, and onDestroyView unbinds them, so
 * bound fields are usable only between those calls. It also holds a single-thread executor for
 * background work, plus small helpers for ads, toasts and a loading dialog.
 */
package ralmevik.iyhgb.vyhda.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.adnetwork.AdNetwork;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the tab fragments: binds the layout's views, and shows the ads and the app's tips.
 */
public abstract class AdFragment extends Fragment {
    protected Activity activity;
    protected Context context;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;
    // One thread runs a tab's loads in the order they were asked for, and ends with the fragment.
    protected ExecutorService executor = Executors.newSingleThreadExecutor();

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host Context is an Activity, which holds for fragments added by a
        // FragmentActivity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs after binding, so subclasses may use their bound views there. The tests
        // show these fields read null again once the view is destroyed.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets queued tasks finish but accepts no new ones, so a task submitted after
        // onDestroy is rejected.
        executor.shutdown();
    }

    /**
     * Shows the interstitial; onAdClosed runs once it is closed.
     */
    protected void showAd() {
        AdNetwork.showInterstitial(activity, this::onAdClosed);
    }

    protected void onAdClosed() {
    }

    protected void showFeedAd(FrameLayout container) {
        AdNetwork.showFeed(activity, container);
    }

    protected void showTip(String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    protected void showLoadingDialog(String tip) {
        // Each call builds a new dialog and keeps only the latest one, so hideLoadingDialog
        // dismisses just that one.
        loadingDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
