/*
 * Account tab for paid entries. status returns "1", load-more uses presenter.curPageIndex, and
 * show either replaces the list or appends to it depending on the more flag. firstLoad asks the
 * presenter to refresh, so this tab loads as soon as initData has registered its refresh receiver.
 */
package com.talsalia.measureapp.activity.account;

import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.view.AccountView_yiwan;

/**
 * 我的账本：已收款
 */
public class AccountPaidFragment extends AccountListFragment<AccountView_yiwan> {

    public static AccountPaidFragment newInstance(UserBean loginResult) {
        return withUser(new AccountPaidFragment(), loginResult);
    }

    @Override
    public String status() {
        return "1";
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
        presenter.setRefashData();
    }
}
