package app.shared.core.fragment;

import com.talsalia.measureapp.view.CustomCarView;

import app.base.fragment.MvpFragment;

/**
 * 自定义统计页（CustomCarView）；TongJiFragmentView 只隐藏它，从不创建
 */
public class CustomCarFragment extends MvpFragment<CustomCarView> {
}
