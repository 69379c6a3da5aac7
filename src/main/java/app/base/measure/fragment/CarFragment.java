package app.base.measure.fragment;

import com.talsalia.measureapp.view.ChezhuView;

import app.base.fragment.MvpFragment;

/**
 * 车主首页（AppView 的车主页签），参数 "loginResult"
 */
public class CarFragment extends MvpFragment<ChezhuView> {
}
