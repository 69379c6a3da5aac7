/*
 * Recycler adapter for page dots, where each item is just a page index. The selected flag is read
 * from the base adapter's selection state, and the constructor turns on single selection.
 */
package app.home.adapter;

import com.talsalia.common.base.BaseRecyclerAdapter;
import com.talsalia.measure.R;
import com.talsalia.measureapp.home.vm.HomeVM;

import app.databinding3.SelectableBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorAdapter extends BaseRecyclerAdapter<Integer, HomeVM, SelectableBaseBinding> {

    public PageIndicatorAdapter() {
        setSingleSelected(true);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.home_fragment_page_indicator_item;
    }

    @Override
    public int getEntityId() {
        return 0;
    }

    @Override
    public int getViewModelId() {
        return 0;
    }

    @Override
    public void updateVariables(SelectableBaseBinding binding, int position, Integer item) {
        binding.setSelected(isItemSelected(item));
    }

    public void setPageCount(int pageCount) {
        // Builds the indices 0 to pageCount-1, so 3 gives [0, 1, 2]. Zero gives an empty list, and
        // a negative count makes the ArrayList constructor throw.
        List<Integer> data = new ArrayList<>(pageCount);
        for (int i = 0; i < pageCount; i++) {
            data.add(i);
        }
        refresh(data);
    }
}
