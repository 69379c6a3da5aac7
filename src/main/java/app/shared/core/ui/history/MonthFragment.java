/*
 * Plain fragment with no view or state of its own, made by newInstance.
 */
package app.shared.core.ui.history;

import androidx.fragment.app.Fragment;

/**
 * 历史作业的「月」页（Dayweekmonthview 的标签页）
 */
public class MonthFragment extends Fragment {

    public static MonthFragment newInstance() {
        return new MonthFragment();
    }
}
