/*
 * Shows a bare CalendarView, built in code, as the whole content of the page, with no layout file
 * and no data.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.os.Bundle;
import android.widget.CalendarView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A calendar page.
 */
public class CalenderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new CalendarView(this));
    }
}
