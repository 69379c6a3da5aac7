/*
 * Checks that a row of AccountBookHomeAdapter shows the job type name of the book it was given.
 * The test places a RecyclerView in a set-up activity and hands the adapter a one-item list
 * through refresh. It then forces a measure and layout so the first row view exists, and searches
 * that row's view tree for the name.
 */
package app.accountbook.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.insight.accountbook.entity.response.AccountBook;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A list row's binding takes the row's item under the variable name the adapter gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountBookHomeAdapterTest {

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string.
     * contentEquals compares the CharSequence by its characters, so styled text still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void rowShowsItsBook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        AccountBookHomeAdapter adapter = new AccountBookHomeAdapter();
        list.setAdapter(adapter);
        AccountBook book = new AccountBook();
        book.JobTypeName = "深松作业";
        book.Price = "12.5";
        book.Area = "3.2";
        book.AccountBookType = 2;
        adapter.refresh(Collections.singletonList(book));
        // The explicit measure and layout at a fixed 1080 by 1920 size make the RecyclerView
        // create its rows now, so getChildAt(0) returns the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        assertTrue(shows(row, "深松作业"));
    }
}
