/*
 * Opens a detail page for one DataModel. showDetail puts the model into the Intent as a
 * Serializable extra, and onCreate reads it back and fills the title, the description and the
 * image view.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chuao.vbnhoaw.vbaosdwd.R;

import com.bumptech.glide.Glide;

import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * A title's page: its image, title and description.
 */
public class DbDetailActivity extends AppCompatActivity {
    private static final String EXTRA_MODEL = "model";

    public static void showDetail(Context context, DataModel model) {
        context.startActivity(new Intent(context, DbDetailActivity.class).putExtra(EXTRA_MODEL, model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The cast relies on showDetail having stored a DataModel under EXTRA_MODEL. Glide then
        // loads model.img into the image view in the background.
        DataModel model = (DataModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        ((TextView) findViewById(R.id.tv_title)).setText(model.title);
        ((TextView) findViewById(R.id.tv_des)).setText(model.des);
        Glide.with(this).load(model.img).into((ImageView) findViewById(R.id.iv));
    }
}
