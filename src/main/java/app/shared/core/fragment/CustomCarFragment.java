package app.shared.core.fragment;

import androidx.fragment.app.Fragment;

/**
 * 自定义统计页（TongJiFragmentView 只隐藏它，从不创建）
 */
public class CustomCarFragment extends Fragment {
}
