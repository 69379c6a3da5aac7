/*
 * Account tab with no status filter. status returns an empty string, which goes out as the Status
 * parameter. The page for load-more comes from presenter.curPageIndex. show sends results to
 * setWorkData_new_more or setWorkData_new. firstLoad asks the presenter to refresh.
 */
package com.talsalia.measureapp.activity.account;

import com.talsalia.measureapp.bean.AccountBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.view.AccountView;

/**
 * 我的账本：全部
 */
public class AccountAllFragment extends AccountListFragment<AccountView> {

    public static AccountAllFragment newInstance(UserBean loginResult) {
        return withUser(new AccountAllFragment(), loginResult);
    }

    @Override
    public String status() {
        return "";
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
