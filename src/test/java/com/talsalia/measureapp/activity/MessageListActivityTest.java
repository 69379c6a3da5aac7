/*
 * Robolectric tests for the message list screen, its all and unread tabs, and the article screen
 * it opens. await polls a condition while idling the main looper, settle waits until the HTTP
 * client's dispatcher has no running calls and the looper is idle, and toast, toasts, tab, row,
 * ids and received read toasts, fragments, laid-out rows, adapter ids and local broadcasts for the
 * assertions. Several of these helpers are public static so that other tests can use them.
 * AllMessageFragment.pageSize is static and shared: one test lowers it to 2 to force paging, and
 * tearDown puts back 500 after every test.
 */
package com.talsalia.measureapp.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measure.StandIn;
import com.talsalia.measureapp.activity.dikuai.MyTaskAct;
import com.talsalia.measureapp.activity.pay.DetailMessageActivity;
import com.talsalia.measureapp.bean.PushListBean;

import app.adapter.PushListAdapter;
import app.message.fragment.AllMessageFragment;
import app.message.fragment.UnreadMessageFragment;

import net.http.client.HttpClientManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

/** Jobs: all messages (list, more, back), a message by its type (article, task center, none), the unread tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a reset StandIn with ZHANG_SAN signed in, since the message
        // requests are made for the signed-in user.
        StandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
    }

    @After
    public void tearDown() {
        // pageSize is static and would otherwise stay at 2 for every later test in the same run.
        AllMessageFragment.pageSize = 500;
    }

    public static void await(BooleanSupplier condition) {
        // Polls at most 250 times with a 20 ms sleep, about 5 seconds, and stops early as soon as
        // the condition holds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked so that await and its callers need no
                // throws clause.
                throw new IllegalStateException(e);
            }
        }
        // The last check is what fails the test when the condition never became true within the
        // polling limit.
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the app's HTTP calls have all answered and their replies have run (a reply may start another call). */
    public static void settle() {
        await(() -> {
            // Idling inside the condition runs replies as they arrive; both checks must hold at
            // once because a reply may start another call, which raises the running count again.
            shadowOf(getMainLooper()).idle();
            return HttpClientManager.getInstance().getClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(getMainLooper()).isIdle();
        });
    }

    public static String toast() {
        // Returns null when no toast has been shown; otherwise it reads the text from
        // R.id.toast_text in the latest toast's custom view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    public static <T extends Fragment> T tab(MessageListActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        // Collects every toast shown so far, in order, for tests where a later toast would hide an
        // earlier one from toast().
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString());
        }
        return texts;
    }

    /** Lays the list out and returns the row at this position. */
    public static PushListAdapter.PushViewHolder row(RecyclerView list, int position) {
        // Measuring at 1080 by 20000 pixels lays out every row, since
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return (PushListAdapter.PushViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static List<String> ids(PushListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (PushListBean.DataBean bean : adapter.items) {
            ids.add(bean.getId());
        }
        return ids;
    }

    static List<String> received(String action) {
        List<String> got = new ArrayList<>();
        // The receiver is registered with the app's LocalBroadcastManager and never unregistered;
        // the returned list fills as broadcasts arrive, so it must be created before the action
        // that sends them.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction());
            }
        }, new IntentFilter(action));
        return got;
    }

    @Test
    public void allMessagesAreMarkedReadListedNewestFirstPagedAndBackUpdatesTheBadge() {
        // With a page size of 2, the four seeded messages come as pages of two, two and then none,
        // which is what the loads below check.
        AllMessageFragment.pageSize = 2;
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        AllMessageFragment all = tab(activity, AllMessageFragment.class);
        PushListAdapter adapter = all.presenter.mRecyclerViewAdapter;
        // The first page arrives before the pager's mark-all-read pass, so settle() is needed
        // before the list's final content is checked.
        await(() -> adapter.getItemCount() == 2);
        // the pager's first layout sends click_quanbu: all are marked read and page 1 loads again
        settle();
        assertEquals(List.of("M1", "M4"), ids(adapter));

        PushListAdapter.PushViewHolder task = row(all.presenter.RecyclerView.getRecyclerView(), 0);
        assertEquals("新任务", task.titleView.getText().toString());
        assertEquals("东地块春耕", task.contentOneView.getText().toString());
        assertEquals("作物:玉米", task.contentTwoView.getText().toString());
        assertEquals("派单人:合作社", task.contentSevenView.getText().toString());
        // A task message hides the plain content view and shows its fields in the separate rows
        // checked above.
        assertEquals(View.GONE, task.contentView.getVisibility());
        assertEquals("opened: all read", View.GONE, task.unreadView.getVisibility());

        all.presenter.onLoadMore();
        await(() -> adapter.getItemCount() == 4);
        assertEquals(List.of("M1", "M4", "M2", "M3"), ids(adapter));
        PushListAdapter.PushViewHolder plain = row(all.presenter.RecyclerView.getRecyclerView(), 2);
        assertEquals("春耕作业补贴开始申报，请及时查看。", plain.contentView.getText().toString());
        assertEquals(View.GONE, plain.tipsLayout.getVisibility());

        // past the last message: an empty page adds nothing
        all.presenter.onLoadMore();
        // A page past the end shows a toast, and the count stays at the four rows already loaded.
        await(() -> "上拉加载暂无数据".equals(toast()));
        assertEquals(4, adapter.getItemCount());

        // pull to refresh starts again from the newest
        all.presenter.onRefresh();
        // Refresh replaces the four rows with page 1 instead of appending to them.
        await(() -> adapter.getItemCount() == 2);
        assertEquals(List.of("M1", "M4"), ids(adapter));

        // The receiver is registered before the back click, so the broadcast sent on leaving is
        // captured.
        List<String> unread = received("updateunread");
        activity.findViewById(R.id.rr_back).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("updateunread"), unread);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefreshWithNoMessagesEmptiesTheList() {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        AllMessageFragment all = tab(activity, AllMessageFragment.class);
        await(() -> all.presenter.mRecyclerViewAdapter.getItemCount() == 4);
        settle();

        // A setData call with an empty list clears the four rows already shown instead of leaving
        // them in place.
        all.presenter.setData(new ArrayList<>(), 0, 0, 1);
        assertEquals(0, all.presenter.mRecyclerViewAdapter.getItemCount());
    }

    @Test
    public void aMessageOpensItsArticleItsTaskCenterOrNothing() throws Exception {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        AllMessageFragment all = tab(activity, AllMessageFragment.class);
        await(() -> all.presenter.mRecyclerViewAdapter.getItemCount() == 4);
        RecyclerView list = all.presenter.RecyclerView.getRecyclerView();

        // Row 3 has no detail to open, so the tap shows a toast and starts no activity.
        row(list, 3).rootView.performClick();
        assertEquals("暂无详情内容", toast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        row(list, 2).rootView.performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailMessageActivity.class.getName(), article.getComponent().getClassName());
        // The all tab opens an article with du_status "quanbu"; the unread tab's test below
        // expects "weidu".
        assertEquals("quanbu", article.getStringExtra("du_status"));

        row(list, 0).rootView.performClick();
        Intent taskCenter = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyTaskAct.class.getName(), taskCenter.getComponent().getClassName());
        assertEquals("M1", taskCenter.getStringExtra("id"));
        // Opening the task center also finishes the message list activity.
        assertTrue(activity.isFinishing());

        DetailMessageActivity detail = Robolectric.buildActivity(DetailMessageActivity.class, article).setup().get();
        assertEquals("政策资讯", detail.titleText.getText().toString());
        String token = UserCacheManager.getInstance().getToken();
        // The URL carries the message's businessNo A1 and the user id U1, and the token is sent
        // URL-encoded in the Authorization header.
        assertEquals("http://www.app-server.example/Article/Article/AppDetail?articleId=A1&userId=U1",
                shadowOf(detail.webView).getLastLoadedUrl());
        assertEquals(URLEncoder.encode(token, "utf-8"), shadowOf(detail.webView).getLastAdditionalHttpHeaders().get("Authorization"));

        // Leaving the article sends quanbu_refash, which is captured by the receiver registered
        // just before the back click.
        List<String> refresh = received("quanbu_refash");
        detail.backImage.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("quanbu_refash"), refresh);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theUnreadTabListsTheUnreadAndAReadOneLeavesIt() {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        AllMessageFragment all = tab(activity, AllMessageFragment.class);
        UnreadMessageFragment unread = tab(activity, UnreadMessageFragment.class);
        await(() -> all.presenter.mRecyclerViewAdapter.getItemCount() == 4 && unread.presenter.mRecyclerViewAdapter != null);
        settle();

        // opening the list marked everything read; new messages come in (the seed again), the tab is swiped back to
        ServerStandIn.reset();
        StandIn.signIn(StandIn.ZHANG_SAN);
        // The broadcast makes the unread tab reload, standing in for the user swiping back to that
        // tab.
        activity.sendWeiduBroadcast();
        // Three of the four messages come back unread, with M3 not among them.
        await(() -> unread.presenter.mRecyclerViewAdapter.getItemCount() == 3);
        assertEquals(List.of("M1", "M4", "M2"), ids(unread.presenter.mRecyclerViewAdapter));
        assertEquals(View.GONE, unread.presenter.nodata.getVisibility());
        PushListAdapter.PushViewHolder article = row(unread.presenter.RecyclerView.getRecyclerView(), 2);
        assertEquals(View.VISIBLE, article.unreadView.getVisibility());

        article.rootView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("weidu", open.getStringExtra("du_status"));
        DetailMessageActivity detail = Robolectric.buildActivity(DetailMessageActivity.class, open).setup().get();
        settle();
        detail.backImage.performClick();
        // After M2 is opened and left, the unread tab reloads without it, going from three rows to
        // two.
        await(() -> unread.presenter.mRecyclerViewAdapter.getItemCount() == 2);
        assertEquals(List.of("M1", "M4"), ids(unread.presenter.mRecyclerViewAdapter));
    }

    static DetailMessageActivity article(String id, String businessNo) {
        PushListBean.DataBean bean = new PushListBean.DataBean();
        bean.setId(id);
        bean.setTitle("政策资讯");
        bean.setMessageType("5");
        bean.setBusinessNo(businessNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailMessageActivity.class)
                .putExtra("du_status", "quanbu").putExtra("entity", bean);
        return Robolectric.buildActivity(DetailMessageActivity.class, intent).setup().get();
    }

    @Test
    public void theArticleSaysWhyItShowsNothing() {
        // A message with no businessNo gives two toasts, so the test waits for one and then finds
        // the other among all shown toasts.
        article("M9", null);
        await(() -> toasts().contains("消息不存在"));
        assertTrue(toasts().contains("null详情为空"));

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network disconnected so that the next article finds no network and never
        // creates its WebView.
        for (NetworkInfo info : network.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        DetailMessageActivity offline = article("M2", "A1");
        assertEquals("当前没有可用网络，请检查网络设置", toast());
        assertEquals(null, offline.webView);
    }

    @Test
    public void aMessageWithoutTitleOrWithAShortOrChangedTaskListsToo() {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        AllMessageFragment all = tab(activity, AllMessageFragment.class);
        PushListAdapter adapter = all.presenter.mRecyclerViewAdapter;
        await(() -> adapter.getItemCount() == 4);
        // These three hand-made messages are appended after the four loaded ones, at positions 4,
        // 5 and 6.
        PushListBean.DataBean plain = new PushListBean.DataBean();
        plain.setContent("车辆黑A12345完成作业18亩。");
        plain.setIsRead("0");
        PushListBean.DataBean task = new PushListBean.DataBean();
        task.setTitle("新任务");
        task.setContent("新任务#K2#西地块施肥");
        task.setIsRead("0");
        PushListBean.DataBean change = new PushListBean.DataBean();
        change.setId("M7");
        change.setTitle("任务修改");
        change.setContent("任务修改#K2#西地块施肥#作物=小麦#面积=30亩#农机=播种机#时间=明天#地点=西村#派单人=合作社#原备注=#新备注=带种子");
        change.setIsRead("0");
        change.setMessageType("6");
        adapter.addItems(List.of(plain, task, change));

        PushListAdapter.PushViewHolder untitled = row(all.presenter.RecyclerView.getRecyclerView(), 4);
        // A message without a title shows an empty title and its whole content as plain text.
        assertEquals("", untitled.titleView.getText().toString());
        assertEquals("车辆黑A12345完成作业18亩。", untitled.contentView.getText().toString());
        PushListAdapter.PushViewHolder shortTask = row(all.presenter.RecyclerView.getRecyclerView(), 5);
        assertEquals("新任务", shortTask.titleView.getText().toString());
        // A task with fewer #-separated parts than a full task still shows the tips layout.
        assertEquals(View.VISIBLE, shortTask.tipsLayout.getVisibility());
        // a change whose original remark was empty is marked unread and opens its task
        PushListAdapter.PushViewHolder changed = row(all.presenter.RecyclerView.getRecyclerView(), 6);
        // The change message is split on #, and its 新备注 part is shown on its own line even though
        // the 原备注 part before it is empty.
        assertEquals("新备注:带种子", changed.contentXiuTwoView.getText().toString());
        assertEquals(View.VISIBLE, changed.unreadView.getVisibility());
        changed.rootView.performClick();
        // Message type 6 opens the task center with the message's own id.
        assertEquals("M7", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
