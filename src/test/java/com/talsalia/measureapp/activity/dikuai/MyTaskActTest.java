/*
 * Exercises the task center opened from a message. It covers the three tabs' lists, paging with
 * load more and refresh, accepting and ending tasks through the confirm dialog, a finished task's
 * trace page, and accepting a task already changed on the server. Helpers find a tab's fragment by
 * type and lay out a RecyclerView so that its row views exist and have a size. Another reads the
 * loading dialog's text. post sends form requests through the app's shared HttpClientManager
 * client, so server state can be inspected or changed beside the screen. await and settle come
 * from MessageListActivityTest.
 */
package com.talsalia.measureapp.activity.dikuai;

import static android.os.Looper.getMainLooper;
import static com.talsalia.measureapp.activity.MessageListActivityTest.await;
import static com.talsalia.measureapp.activity.MessageListActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.bean.MyTaskBean;

import app.task.fragment.TaskListFragment;
import app.task.fragment.WeijieshouFragment;
import app.task.fragment.YijieshouFragment;
import app.util2.LoadingDialog;

import net.http.client.HttpClientManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs: the task center from a task message (three tabs, more, end), accept a task, finish it, its field trace. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskActTest {

    @Before
    public void setUp() {
        // acceptedRefresh and finishedRefresh are static, so without the resets below they would
        // survive from an earlier test in the same JVM.
        StandIn.reset();
        // a fresh process: no refresh trampoline (Shuaxin_NestAct) has flagged a tab yet
        MyTaskAct.acceptedRefresh = false;
        MyTaskAct.finishedRefresh = false;
    }

    static MyTaskAct open(String messageId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTaskAct.class).putExtra("id", messageId);
        return Robolectric.buildActivity(MyTaskAct.class, intent).setup().get();
    }

    /**
     * This returns the first attached fragment of the requested type. If none is found, it fails
     * with the type's simple name.
     */
    static <T extends Fragment> T tab(MyTaskAct activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    static List<String> ids(List<MyTaskBean.DataBeanX.DataBean> rows) {
        List<String> ids = new ArrayList<>();
        for (MyTaskBean.DataBeanX.DataBean row : rows) {
            ids.add(row.getTaskId());
        }
        return ids;
    }

    static View row(RecyclerView list, int position, int viewId) {
        // A RecyclerView only creates view holders during layout. It is therefore measured and
        // laid out exactly at 1080 × 20000 px, tall enough for the rows these tests load;
        // otherwise findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /** Taps a row's only action, which must show its word and take room to be seen. */
    static void tapAction(RecyclerView list, String word) {
        // Only the row at position 0 is used. The width check fails when the action is laid out
        // with no width.
        TextView action = (TextView) row(list, 0, R.id.tijiao_tv);
        assertEquals(word, action.getText().toString());
        assertTrue(action.getWidth() > 0);
        action.performClick();
    }

    static String loading() {
        // Returns null while no loading dialog exists; otherwise it returns the dialog's message
        // text.
        return LoadingDialog.instance == null ? null
                : ((TextView) LoadingDialog.instance.findViewById(R.id.message)).getText().toString();
    }

    /** Posts form fields to the server as the signed-in user (another screen or device) and returns the answer. */
    static String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // fields are read as name/value pairs, so ("Status", "0") adds Status=0. An odd count
        // throws ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url("http://www.taskserver.example/api/" + path).post(form.build()).build();
        // try-with-resources closes the response after the body is read.
        try (Response response = HttpClientManager.getInstance().getClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The ids of the signed-in user's unread messages, as the server has them. */
    static String unreadMessages() throws Exception {
        // The regex keeps each captured Id of the form M plus digits and drops everything else.
        // The lazy .*? skips ahead to the next Id, and the .+ branch swallows the tail after the
        // last one. The ids come out run together, for example M1M4M2.
        return post("Message/ListMessage", "Status", "0").replaceAll(".*?\"Id\":\"(M\\d+)\"|.+", "$1");
    }

    @Test
    public void theTaskCenterFromATaskMessageListsTheTabsAndMarksTheMessageRead() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        // M1 is unread before the screen opens and gone from the list after it settles, so opening
        // with id M1 is what marks it read.
        assertEquals("M1M4M2", unreadMessages());
        MyTaskAct activity = open("M1");
        assertEquals("任务中心", activity.titleText.getText().toString());
        WeijieshouFragment notAccepted = tab(activity, WeijieshouFragment.class);
        await(() -> notAccepted.presenter.dataList.size() == 2);
        assertEquals(List.of("K1", "K2"), ids(notAccepted.presenter.dataList));
        // settle lets the mark-read request finish before the server is asked again.
        settle();
        assertEquals("M4M2", unreadMessages());

        // Each tab's fragment is looked up only after its tab has been clicked.
        activity.acceptedTab.performClick();
        YijieshouFragment accepted = tab(activity, YijieshouFragment.class);
        await(() -> accepted.presenter.dataList.size() == 1);
        assertEquals(List.of("K3"), ids(accepted.presenter.dataList));

        activity.finishedTab.performClick();
        TaskListFragment finished = tab(activity, TaskListFragment.class);
        await(() -> finished.presenter.dataList.size() == 1);
        assertEquals(List.of("K4"), ids(finished.presenter.dataList));
    }

    @Test
    public void moreTasksLoadPageByPageUntilTheEnd() {
        StandIn.signIn(StandIn.LI_SI);
        MyTaskAct activity = open("");
        WeijieshouFragment notAccepted = tab(activity, WeijieshouFragment.class);
        await(() -> notAccepted.presenter.dataList.size() == 10);
        assertEquals("K5", notAccepted.presenter.dataList.get(0).getTaskId());

        // The first page holds 10 tasks starting with K5. The next load appends one, K15. A
        // further load past the end leaves the adapter at 11.
        notAccepted.presenter.onLoadMore();
        await(() -> notAccepted.presenter.dataList.size() == 11);
        assertEquals("K15", notAccepted.presenter.dataList.get(10).getTaskId());
        settle();
        notAccepted.presenter.onLoadMore();
        settle();
        assertEquals(11, notAccepted.presenter.mRecyclerViewAdapter.getItemCount());

        // Refresh reloads from the first page, so the 11 rows go back to 10.
        notAccepted.presenter.onRefresh();
        await(() -> notAccepted.presenter.dataList.size() == 10);
    }

    @Test
    public void anAcceptedTaskMovesToTheAcceptedTab() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        MyTaskAct activity = open("M1");
        WeijieshouFragment notAccepted = tab(activity, WeijieshouFragment.class);
        await(() -> notAccepted.presenter.dataList.size() == 2);

        // K1 is row 0. Once it is accepted, it leaves the not-accepted list and appears in the
        // accepted tab after K3.
        tapAction(notAccepted.presenter.RecyclerView.getRecyclerView(), "接受任务");
        assertEquals("请确认接受任务", notAccepted.presenter.dialog.messageView.getText().toString());
        notAccepted.presenter.dialog.positiveButton.performClick();
        await(() -> "已接受".equals(loading()));
        await(() -> notAccepted.presenter.dataList.size() == 1);
        assertEquals(List.of("K2"), ids(notAccepted.presenter.dataList));

        activity.acceptedTab.performClick();
        YijieshouFragment accepted = tab(activity, YijieshouFragment.class);
        await(() -> accepted.presenter.dataList.size() == 2);
        assertEquals(List.of("K3", "K1"), ids(accepted.presenter.dataList));
    }

    @Test
    public void aFinishedTaskMovesToTheFinishedTabAndTheEmptyTabSaysSo() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        MyTaskAct activity = open("M1");
        activity.acceptedTab.performClick();
        YijieshouFragment accepted = tab(activity, YijieshouFragment.class);
        await(() -> accepted.presenter.dataList.size() == 1);

        tapAction(accepted.presenter.RecyclerView.getRecyclerView(), "结束任务");
        assertEquals("请确认结束任务", accepted.presenter.dialog.messageView.getText().toString());
        accepted.presenter.dialog.positiveButton.performClick();
        // Ending a task shows the same loading text as accepting one.
        await(() -> "已接受".equals(loading()));
        await(() -> accepted.presenter.dataList.isEmpty());
        // With its only task ended, the accepted tab shows no_datatext.
        assertEquals(View.VISIBLE, accepted.presenter.no_datatext.getVisibility());

        // once the notice is gone, a pull on the empty tab says there is nothing more
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        accepted.presenter.onRefresh();
        await(() -> "无更多数据".equals(loading()));

        activity.finishedTab.performClick();
        TaskListFragment finished = tab(activity, TaskListFragment.class);
        await(() -> finished.presenter.dataList.size() == 2);
        // The ended task K3 appears after K4 in the finished tab.
        assertEquals(List.of("K4", "K3"), ids(finished.presenter.dataList));
    }

    @Test
    public void aFinishedTaskShowsItsFieldTrace() {
        StandIn.signIn(StandIn.ZHANG_SAN);
        MyTaskAct activity = open("M1");
        activity.finishedTab.performClick();
        TaskListFragment finished = tab(activity, TaskListFragment.class);
        await(() -> finished.presenter.dataList.size() == 1);

        tapAction(finished.presenter.RecyclerView.getRecyclerView(), "查看轨迹");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiKuai_WebViewAct.class.getName(), intent.getComponent().getClassName());
        DiKuai_WebViewAct trace = Robolectric.buildActivity(DiKuai_WebViewAct.class, intent).setup().get();
        // The title and the trace URL (taskId K4, taskType 7) come from the finished row. The web
        // view must also have a JavaScript interface registered under "webkit".
        assertEquals("北地块收获", trace.titleText.getText().toString());
        assertEquals("http://www.fieldtrack.example/AppView/TaskTrace?taskId=K4&taskType=7", shadowOf(trace.webView).getLastLoadedUrl());
        assertNotNull(shadowOf(trace.webView).getJavascriptInterface("webkit"));
        trace.backImage.performClick();
        assertTrue(trace.isFinishing());
    }

    @Test
    public void acceptingATaskAcceptedElsewhereMeanwhileFails() throws Exception {
        StandIn.signIn(StandIn.ZHANG_SAN);
        MyTaskAct activity = open("M1");
        WeijieshouFragment notAccepted = tab(activity, WeijieshouFragment.class);
        await(() -> notAccepted.presenter.dataList.size() == 2);
        settle();
        // The list has already loaded and settled, so row 0 on screen still shows K1 as not
        // accepted while the server already holds status 1 for it.
        post("Task/SetTaskStatus", "TaskId", "K1", "TaskStatus", "1");

        row(notAccepted.presenter.RecyclerView.getRecyclerView(), 0, R.id.tijiao_tv).performClick();
        notAccepted.presenter.dialog.positiveButton.performClick();
        await(() -> "异常，请重试".equals(loading()));
    }
}
