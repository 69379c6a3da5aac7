/*
 * Item view model that also stores an arbitrary type object. multiItemType sets it, and
 * getItemType returns it, or null if it was never set.
 */
package com.talsalia.common.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    public Object multiType;

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    /**
     *
     * 中间层向Adapter底层获取item的类型，返回所设置的对象，指定对象即可
     *
     * @return 对象
     */
    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(Object object) {
        multiType = object;
    }
}
