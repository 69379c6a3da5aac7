/*
 * Plain fragment with no view or state of its own, made by newInstance.
 */
package app.shared.core.ui.history;

import androidx.fragment.app.Fragment;

/**
 * 历史作业的「周」页（Dayweekmonthview 的标签页）
 */
public class WeekFragment extends Fragment {

    public static WeekFragment newInstance() {
        return new WeekFragment();
    }
}
