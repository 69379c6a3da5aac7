/*
 * Shows the summary of one history record on a tab. It opens a spinner, formats the record's area,
 * work time, tool name, start and end times, average depth and pass percentage into strings, and
 * hands them to the presenter. It then picks the chart or the no-chart view from the track list
 * that GuijiFragment fills. Loading waits for two flags: initData marks the view ready and
 * setUserVisibleHint marks the tab shown, and whichever of the two comes second starts it. The
 * spinner closes when the presenter calls back through showInfo.
 */
package app.history;

import android.app.Activity;
import android.os.Bundle;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.FenxiView;

import app.base.fragment.MvpFragment;
import app.util2.CommonUtils;
import app.util2.SpinnerDialog;

public class FenxiFragment extends MvpFragment<FenxiView> {

    /**
     * Mirrors the latest setUserVisibleHint value, that is, whether the tab is currently shown.
     */
    private boolean isListViewVisibleToUser=false;
    /**
     * Set true in initData once the arguments are read, and never reset in this class.
     */
    private boolean isFragmentVisibleToUser =false;
    /**
     * Cleared on the first hint that shows the tab, so the hint path loads at most once per
     * instance.
     */
    private boolean m_firstCome = true;
    /**
     * Static, so every instance reads the record passed to the most recent newInstance7 call, not
     * one of its own. initData sets it again from the fragment's arguments, which outlive the
     * process.
     */
    private static HistoryBean historyBean;
    private  FragmentActivityPresentImpl activityPresent;
    /**
     * The argument key historyBean must match the one initData reads back.
     */
    public static FenxiFragment newInstance7(HistoryBean historyBean1){
        FenxiFragment fragment = new FenxiFragment();
        historyBean = historyBean1;
        Bundle args = new Bundle();
        args.putSerializable("historyBean", historyBean1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        historyBean = (HistoryBean) getArguments().getSerializable("historyBean");
        isFragmentVisibleToUser = true;
        // Covers the case where the tab was shown before the view was ready, so the hint path
        // skipped loading.
        if (isListViewVisibleToUser && isFragmentVisibleToUser){
            setHistoryDetail();
            setCharData();
        }

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isListViewVisibleToUser = isVisibleToUser;
        // The flag is cleared even when the view isn't ready yet; initData then loads instead,
        // because isListViewVisibleToUser stays true.
        if (isVisibleToUser && m_firstCome){
            if (isFragmentVisibleToUser){
                setHistoryDetail();
                setCharData();
            }
            m_firstCome = false;
        }

    }
    private void setCharData() {
        // The list is static and filled by GuijiFragment after its track data is parsed, so the
        // result depends on whether that has already happened; a null or empty list gives the
        // no-chart view.
        if (GuijiFragment.guijiList!=null && GuijiFragment.guijiList.size() != 0){
            presenter.setCharData();
        }else {
            presenter.setNoCharData();
        }
    }

    private void setHistoryDetail() {
        // The spinner stays up until the presenter reports back through showInfo.
        SpinnerDialog.showSpinner(activityPresent, "加载中...", true, null, R.layout.logindialog);
        fillDetails(historyBean);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a FragmentActivityPresentImpl, or this cast throws ClassCastException.
        activityPresent=(FragmentActivityPresentImpl)activity;
    }
    private void fillDetails(HistoryBean historyBean)
    {
        String areaText = "";
        String timeLenText = "";
        String recipeName = "";
        String startDateTime = "";
        String endDateTime = "";
        String avgDepthText = "";
        String percentOfPassText = "";

        if (historyBean.getToolName() == null)
        {
            recipeName = "";
        } else {
            recipeName = historyBean.getToolName();
        }

        // The area is unboxed here, so a null area throws NullPointerException.
        Double bDouble = historyBean.getBlockArea();
        double a = bDouble.doubleValue();
        areaText = CommonUtils.formatDecimal(a);

        if (historyBean.getWorkTimeLen() != null)
        {
            // The work time is parsed from its text and rounded to a whole number, so 12.5 gives
            // 13 and 12.4 gives 12; a non-numeric value throws NumberFormatException.
            long t = Math.round(Double.parseDouble(historyBean.getWorkTimeLen().toString()));
            timeLenText = timeLenText + t;
        } else {
            timeLenText = "";
        }

        // The times, depth and pass percentage are passed as stored, without the null check that
        // the tool name gets.
        startDateTime = historyBean.getBlockStartTime();
        endDateTime = historyBean.getBlockEndTime();

        avgDepthText = historyBean.getAvgDepth();

        percentOfPassText = historyBean.getAvgPercentOfPass();

        presenter.setData(areaText, timeLenText, recipeName,  startDateTime, endDateTime, avgDepthText, percentOfPassText);
    }


    @Override
    public void showInfo(String arg0, String arg1, String arg2, String arg3,
                         String arg4) {
        super.showInfo(arg0, arg1, arg2, arg3, arg4);
        // Closes the spinner opened by setHistoryDetail once the base class has handled the info.
        SpinnerDialog.dismissSpinner();
    }
}
