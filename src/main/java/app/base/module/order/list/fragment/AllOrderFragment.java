/*
 * One page of the order list, filtered by the status passed to newInstance, that loads orders ten
 * at a time through HttpManager. loadData records the page and mode before sending. listCallback
 * uses them to choose between showing the empty state, showing the rows, or stepping the page
 * number back after an empty or failed load-more. The view starts loads through showLoading for
 * the next page, hideLoading for a refresh, and showInfo with the "refashData" tag.
 */
package app.base.module.order.list.fragment;

import android.os.Bundle;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.PayOrderBean;
import com.talsalia.measureapp.view.AllorderView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;

/**
 * 订单列表的一页：status "-1" 全部，"1" 已支付，"0" 待支付，"2" 已关闭；下拉刷新，上拉加载下一页
 */
public class AllOrderFragment extends MvpFragment<AllorderView> {

    public static int pageSize = 10;
    public String status;
    public int pageIndex = 1;
    public int loadMode = 0;//0 刷新，1 加载更多

    public static AllOrderFragment newInstance(String status) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        status = getArguments().getString("status");
        // The first load is a refresh of page 1.
        loadData(1, 0);
    }

    public void loadData(int page, int mode) {
        pageIndex = page;
        loadMode = mode;
        // The params are queued on the shared HttpManager and taken by the request call that
        // follows, so these calls must stay together with nothing in between.
        HttpManager.getInstance().addParam("PageIndex", "" + page);
        HttpManager.getInstance().addParam("PageSize", "" + pageSize);
        HttpManager.getInstance().addParam("Status", status);
        HttpManager.getInstance().request(getActivity(), listCallback, "https://www.orders.example/api/Order/ListOrder", "otheraction", this);
    }

    public GenericHandler<String> listCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            PayOrderBean bean = GsonHolder.getGson().fromJson(s, PayOrderBean.class);
            // A response without a data list is treated as a server error, reported with its
            // status code and message.
            if (bean.getData() == null) {
                onError(bean.getStatusCode(), bean.getExMessage());
            } else if (bean.getData().isEmpty() && pageIndex == 1 && presenter.dataList.isEmpty()) {
                presenter.setData_No();
            } else {
                if (bean.getData().isEmpty()) {
                    presenter.cancleAnim();
                    // An empty load-more steps back one page, so the next pull asks for the same
                    // page again; for example, pageIndex 3 in mode 1 returns to 2, while in
                    // refresh mode loadMode is 0 and nothing changes.
                    pageIndex -= loadMode;
                }
                presenter.setData(bean.getData(), bean.getData().size(), loadMode, pageIndex);
            }
        }

        @Override
        public void onError(int errorCode, String message) {
            presenter.cancleAnim();
            if (loadMode == 1) {
                // A failed load-more rolls back the page number, so a retry requests the same
                // page.
                pageIndex--;
            }
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            // The error popup closes itself after 1.5 seconds.
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            presenter.cancleAnim();
            if (loadMode == 1) {
                pageIndex--;
            }
            LoadingDialog.showLoading(getActivity(), "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * 上拉加载
     */
    @Override
    public void showLoading() {
        loadData(pageIndex + 1, 1);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void hideLoading() {
        loadData(1, 0);
    }

    @Override
    public void showInfo(String title, String message, String btnCancelStr, String btnStr, String tag) {
        if ("refashData".equals(tag)) {
            loadData(1, 0);
        }
    }
}
