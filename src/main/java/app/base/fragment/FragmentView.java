/*
 * View contract for fragments covering toast messages, a two-button info dialog identified by a
 * tag, a loading indicator and delivered beans.
 */
package app.base.fragment;

import com.talsalia.measureapp.bean.BaseEneity;

public interface FragmentView<T> {

    void showToast(String message);

    /**
     * 提示窗
     */
    void showInfo(String title, String message, String btnCancelStr, String btnStr, String tag);

    void showLoading();

    void hideLoading();

    void onDataLoaded(BaseEneity bean);
}
