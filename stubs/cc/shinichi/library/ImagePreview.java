package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the image viewer library, which is not served: start() shows the set image full
 * screen in a plain viewer that closes on a tap or back.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * Options of the real viewer that this plain one does not have.
     */
    public ImagePreview M(boolean enabled) {
        return this;
    }

    public ImagePreview N(boolean enabled) {
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context).load(image).into(view);
        dialog.setContentView(view);
        dialog.show();
    }
}
