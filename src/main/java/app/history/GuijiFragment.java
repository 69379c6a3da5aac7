/*
 * Shows the track of one history record on a tab and fills in the record's detail figures once the
 * track data arrives. When the tab is both shown and its view is ready, setMapUrl builds a map
 * address from the record's device ID and its start and end times, and passes it to the presenter.
 * The string later given to showToast is handled on the UI thread: the host activity is told it
 * finished, the details are formatted for the presenter, and the string is parsed into the shared
 * guijiList that FenxiFragment reads to choose its chart. The host activity must be both a
 * FragmentActivityPresentImpl and a SimpleCallback.
 */
package app.history;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talsalia.measureapp.bean.HisGuijiBean;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.GuijiView;

import app.base.callback.SimpleCallback;
import app.base.callback.TaskCallback;
import app.base.fragment.MvpFragment;
import app.util2.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GuijiFragment extends MvpFragment<GuijiView> implements TaskCallback {

    /**
     * Mirrors the latest setUserVisibleHint value.
     */
    private boolean isListViewVisibleToUser=false;
    /**
     * Set true by initData and cleared after the hint path loads the map.
     */
    private boolean isFragmentVisibleToUser =false;
    /**
     * Cleared on the first hint that shows the tab, so the hint path loads at most once.
     */
    private boolean m_firstCome = true;
    /**
     * Created in initData with the pattern 0.00, so fillDetails needs initData to have run first.
     */
    private DecimalFormat decimalFormat;
    /**
     * Shared across instances and read by getSelectedHistory, so the latest newInstance8 call
     * wins. initData sets it again from the fragment's arguments, which outlive the process.
     */
    private static HistoryBean historyBean = null;
    private  FragmentActivityPresentImpl activityPresent;
    /**
     * Public and static so FenxiFragment can decide between chart and no-chart. It is emptied when
     * a record's track tab is made, and replaced wholesale on each parse.
     */
    public static ArrayList<HisGuijiBean> guijiList = new ArrayList<>();
    private SimpleCallback callback;


    /**
     * The argument key historyBean must match initData's, and the clear stops FenxiFragment from
     * charting an earlier record's track.
     */
    public static GuijiFragment newInstance8(HistoryBean historyBean2){
        GuijiFragment Fragment = new GuijiFragment();
        historyBean = historyBean2;
        Bundle args = new Bundle();
        args.putSerializable("historyBean", historyBean2);
        Fragment.setArguments(args);
        guijiList.clear();
        return Fragment;
    }
    /**
     * Returns the static record, which belongs to whichever fragment was created or initialised
     * last, not necessarily the caller's.
     */
    public static HistoryBean getSelectedHistory(){
        return historyBean;
    }
    /**
     * 更新webview轨迹webview
     */
    private void setMapUrl() {
        // Both flags are checked again here, so an early call does nothing.
        if(isListViewVisibleToUser && isFragmentVisibleToUser){
            // The record's device ID and its start and end times are placed in the query as given.
            String url = "http://www.service-host.example/AppView/HistoryTrail?terminalNum="+historyBean.getDeviceID()+"&AppType=0"+ "&startTime="
                    +historyBean.getBlockStartTime()+"&endTime="+historyBean.getBlockEndTime();
            presenter.setMapUrl(url);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activityPresent=(FragmentActivityPresentImpl)activity;
        // The same activity is also used as the SimpleCallback; a host that isn't one throws
        // ClassCastException here.
        callback = (SimpleCallback) activity;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is recycled on every view teardown, not only on final destroy.
        presenter.recycle();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        decimalFormat = new DecimalFormat("0.00");
        historyBean = (HistoryBean) getArguments().getSerializable("historyBean");
        isFragmentVisibleToUser = true;
        if (isListViewVisibleToUser && isFragmentVisibleToUser){
            setMapUrl();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isListViewVisibleToUser = isVisibleToUser;
        // After this path loads, isFragmentVisibleToUser is set false, so setMapUrl does nothing
        // until initData sets it true again.
        if (isVisibleToUser && m_firstCome) {
            if (isFragmentVisibleToUser) {
                setMapUrl();
                isFragmentVisibleToUser = false;
            }
            m_firstCome = false;
        }
    }


    private void fillDetails(HistoryBean historyBean)
    {
        String areaText = "";
        String timeLenText = "";
        String recipeName = "";
        String workWidth = "";
        String startDateTime = "";
        String endDateTime = "";
        String location = "";
        String avgDepthText = "";
        String percentOfPassText = "";
        String avgFertilizationRateText = "";
        String fertilizationTotalText = "";
        String averageSprayDoseText = "";
        String totalDoseText = "";

        if (historyBean.getToolName() == null)
        {
            recipeName = "";
        } else {
            recipeName = historyBean.getToolName();
        }

        areaText = CommonUtils.formatDecimal(historyBean.getBlockArea());

        if (historyBean.getWorkTimeLen() == null) {
            timeLenText = "";
        } else {
            // The work time is parsed from its text and rounded, so "7.6" gives 8.
            long t = Math.round(Double.parseDouble(historyBean.getWorkTimeLen().toString()));
            timeLenText = timeLenText + t;
        }

        if (historyBean.getWidth() != null) {
            // The width is parsed and printed back, so "2" becomes "2.0"; a non-numeric width
            // throws NumberFormatException.
            workWidth = String.valueOf(Double.parseDouble(historyBean.getWidth()));
        } else {
            workWidth = "";
        }

        if (historyBean.getLocation() == null) {
            location = "";
        } else {
            location = historyBean.getLocation().toString();
        }

        startDateTime = historyBean.getBlockStartTime();
        endDateTime = historyBean.getBlockEndTime();

        if (historyBean.getAvgDepth() == null) {
            avgDepthText = "";
        } else {
            avgDepthText = historyBean.getAvgDepth();
        }

        // Stays the empty string when the value is null, like the depth above.
        if (historyBean.getAvgPercentOfPass() != null){
            percentOfPassText = historyBean.getAvgPercentOfPass();
        }

        // These four figures go through the 0.00 pattern, so 3.456 shows as 3.46 and 2 shows as
        // 2.00.
        avgFertilizationRateText = decimalFormat.format(historyBean.getAvgFertilizationRate());
        fertilizationTotalText =  decimalFormat.format(historyBean.getFertilizationTotal());
        averageSprayDoseText = decimalFormat.format(historyBean.getAverageSprayDose());
        totalDoseText = decimalFormat.format(historyBean.getTotalDose());

        // The argument order must match the presenter's setData, which takes a longer list than
        // FenxiFragment's.
        presenter.setData(areaText, timeLenText, workWidth, recipeName, location, startDateTime, endDateTime, avgDepthText, percentOfPassText,avgFertilizationRateText,fertilizationTotalText,averageSprayDoseText,totalDoseText);
    }

    @Override
    public void showToast(final String arg0) {
        super.showToast(arg0);
        // The steps run through the activity's runOnUiThread in a fixed order: the finish
        // callback, then the details, then the list; if fillDetails throws, guijiList keeps its
        // old content.
        activityPresent.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                callback.onFinish();
                // Uses the static record, not this fragment's own arguments.
                fillDetails(getSelectedHistory());
                // Replaces the shared list object rather than refilling it, so any reference taken
                // earlier still sees the old content.
                guijiList = CommonUtils.parseTrackList(arg0);

                Log.d("GuijiFragment", "run: callBackActivityForJson============guijiList.toString()================="+guijiList.toString());
            }
        });
    }

    /**
     * The TaskCallback completion hook does nothing here.
     */
    @Override
    public void onComplete() {

    }
}
