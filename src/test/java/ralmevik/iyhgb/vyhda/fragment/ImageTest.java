/*
 * Checks the image tab. The chip row lists five types, and the grid holds sixty images for the
 * checked type and changes with the chip. A tapped image opens in a dialog that closes when the
 * image is tapped.
 */
package ralmevik.iyhgb.vyhda.fragment;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ralmevik.iyhgb.vyhda.entity.DataModel;

public class ImageTest extends AppTest {
    private static String image(ImageFragment fragment, int position) {
        return ((DataModel) data(fragment.rv).get(position)).img;
    }

    @Test
    public void gridShowsSixtyImagesOfTheCheckedType() {
        ImageFragment fragment = tab(5);
        assertEquals(Arrays.asList("精选", "动漫", "风景", "萌宠", "其他"), data(fragment.cheRv));
        assertEquals(60, data(fragment.rv).size());
        assertEquals("https://i.example.com/mx/60.jpg", image(fragment, 59));
        click(fragment.cheRv, 2);
        assertEquals(60, data(fragment.rv).size());
        assertEquals("https://i.example.com/fj/1.jpg", image(fragment, 0));
    }

    @Test
    public void tappedImageOpensInTheViewer() {
        ImageFragment fragment = tab(5);
        click(fragment.rv, 3);
        Dialog viewer = ShadowDialog.getLatestDialog();
        View shown = ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        // Glide stores its request on the view under its target tag, so the test reads the loaded
        // address there. Position 3 is the fourth image.
        assertTrue(String.valueOf(shown.getTag(R.id.glide_custom_view_target_tag)).contains("mx/4.jpg"));
        click(shown);
        assertFalse(viewer.isShowing());
    }
}
