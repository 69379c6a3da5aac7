package app.base.measure.fragment;

import com.talsalia.measureapp.view.ChezhuView;

import app.base.fragment.MvpFragment;

/**
 * 车主首页（ChezhuView），AppView 的一个标签
 */
public class CarFragment extends MvpFragment<ChezhuView> {
}
