/*
 * Account tab for unpaid entries. status returns "0", load-more uses presenter.curPageIndex, and
 * show either replaces the list or appends to it depending on more. Because firstLoad is empty,
 * initData here only reads the user and registers the refresh receiver.
 */
package com.talsalia.measureapp.activity.account;

import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.view.AccountView_wei;

/**
 * 我的账本：未收款
 */
public class AccountUnpaidFragment extends AccountListFragment<AccountView_wei> {

    public static AccountUnpaidFragment newInstance(UserBean loginResult) {
        return withUser(new AccountUnpaidFragment(), loginResult);
    }

    @Override
    public String status() {
        return "0";
    }

    @Override
    public int pageIndex() {
        return presenter.curPageIndex;
    }

    @Override
    public void show(AccountBean bean, boolean more) {
        if (more) {
            presenter.setWorkData_new_more(bean);
        } else {
            presenter.setWorkData_new(bean);
        }
    }

    @Override
    public void firstLoad() {
        // AccountView_wei 初始化时自己发起第一次加载
    }
}
