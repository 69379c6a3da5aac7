/*
 * Loads and shows the photos taken during one history record on a tab. Once the tab is shown and
 * the view is ready, getDataFromServer asks the server for image names by terminal and time range.
 * getHttpResult parses the reply and either shows the no-data view or passes the names on, and
 * getImgFilesFromServer then requests the images in one comma-joined query. Each returned image is
 * Base64-decoded, turned into a bitmap by a BitmapLoadTask, stored in ImageCacheManager under its
 * name with its time in imgTimeMap, and followed by a presenter redraw. The record fields, lists
 * and chosen position are static, and several are public so other code can read them.
 */
package app.history;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.Tupian_bigTwoAct;
import com.talsalia.measureapp.bean.HisImgBean;
import com.talsalia.measureapp.bean.HistoryBean;
import com.talsalia.measureapp.bean.ImgFileBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.HisPhotoView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util.cache.ImageCacheManager;
import app.util2.BitmapLoadTask;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.SpinnerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HisPhotoFragment  extends MvpFragment<HisPhotoView> {

    /**
     * Set in onAttach and used as the context for dialogs, requests and the image cache.
     */
    FragmentActivityPresentImpl activityPresent;
    private boolean isListViewVisibleToUser=false;
    private boolean isFragmentVisibleToUser =false;
    private boolean m_firstCome = true;
    private static HistoryBean historyBean;
    /**
     * Static fields are set by newInstance9 and shared by all instances. The latest call wins, and
     * initData sets them again from the fragment's own arguments.
     */
    private   static String terminalNo;
    public  static String vehicleNo;
    private static String imgTitle;
    private  static String imgSubtitle;
    private static String location;
    private static String startTime;
    private static String endTime;
    /**
     * Replaced by the reply's name list in getHttpResult rather than copied into.
     */
    public static List<String> remoteImgNames = new ArrayList<>();
    /**
     * Cleared and refilled on each image-data reply, with one entry per image in reply order and
     * "" for a missing time.
     */
    public static List<String> imgTimes = new ArrayList<>();
    /**
     * Holds the last reply that had names, and is passed to the presenter on every redraw.
     */
    private ImgFileBean m_ImgFileBean;
    /**
     * Maps an image name to its time text. It is filled as each bitmap finishes decoding, so a
     * repeated name keeps the last time written.
     */
    public static HashMap<String, String> imgTimeMap = new HashMap<String, String>();
    /**
     * Set from showInfo's fifth argument before the enlarged view is opened.
     */
    public static int selectedPosition = 0;
    /**
     * Refers only to the most recently created task.
     */
    private static BitmapLoadTask bitmapTask;
    private final List<BitmapLoadTask> bitmapTasks = new ArrayList<>();
    /**
     * The location goes into the arguments as given, while the terminal and times are read from
     * the record.
     */
    public static HisPhotoFragment newInstance9(HistoryBean hisBean,String plocation){
        HisPhotoFragment fragment9 = new HisPhotoFragment();
        historyBean = hisBean;
        terminalNo = historyBean.getTerminalNo();
        vehicleNo = historyBean.getVehicleNo();
        location = plocation;
        startTime = historyBean.getStartDateTime();
        endTime = historyBean.getEndDateTime();
        Bundle args = new Bundle();
        args.putSerializable("historyBean", hisBean);
        args.putString("location", plocation);
        fragment9.setArguments(args);
        return fragment9;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activityPresent=(FragmentActivityPresentImpl)activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared and any pending decode cancelled, so no callback fires after
        // destroy. Every started task is held, so all of them are cancelled.
        ImageCacheManager.clear();
        for (BitmapLoadTask task : bitmapTasks) {
            task.cancel(true);
        }
        bitmapTasks.clear();
        if(null != bitmapTask){
            bitmapTask.cancel(true);
            bitmapTask = null;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Flushes the image cache on every pause, not only on destroy.
        ImageCacheManager.flush();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isListViewVisibleToUser = isVisibleToUser;
        // Only the first shown hint loads; if the view isn't ready yet, initData loads later,
        // because isListViewVisibleToUser stays true.
        if (isVisibleToUser && m_firstCome){
            if (isFragmentVisibleToUser) {
                getDataFromServer();
            }
            m_firstCome = false;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The arguments outlive the process, and the static fields don't.
        historyBean = (HistoryBean) getArguments().getSerializable("historyBean");
        terminalNo = historyBean.getTerminalNo();
        vehicleNo = historyBean.getVehicleNo();
        location = getArguments().getString("location");
        startTime = historyBean.getStartDateTime();
        endTime = historyBean.getEndDateTime();
        isFragmentVisibleToUser=true;
        // The cache settings are applied on each initData before init is called with the host
        // activity.
        ImageCacheManager.setCacheMode(2);
        ImageCacheManager.setMemCacheSizeMb(100);
        ImageCacheManager.setDiskCacheDir("bitmap");
        ImageCacheManager.init(activityPresent);
        // Requests wait for both flags, as on the hint path.
        if (isListViewVisibleToUser && isFragmentVisibleToUser){
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        Logger.logDebugWithTag("dfy", "加载图片");
        // The spinner is closed by getHttpResult or by the error and complete callbacks.
        SpinnerDialog.showSpinner(activityPresent, "", false, null, R.layout.logindialog);
        Log.d("HisPhotoFragment", "getDataFromServer: 图片数据==========zdh="+terminalNo+"startdata=:"+startTime+"end_data=:"+endTime);
        // The three parameters are set on the HttpManager singleton, and the request call that
        // follows sends them.
        HttpManager.getInstance().addParam("terminalNo", terminalNo);
        HttpManager.getInstance().addParam("startTime", startTime);
        HttpManager.getInstance().addParam("endTime", endTime);
        // The reply comes back through imgNamesCallback.
        HttpManager.getInstance().request(activityPresent, imgNamesCallback, "http://www.service-host.example/api/ApiForMobile/GetImgNameByTerminal",
                "otheraction", activityPresent);
    }

    private void getHttpResult(String s) {

        Logger.logDebugWithTag("dfy", "图片数据  s===================== = " + s);
        SpinnerDialog.dismissSpinner();
        ImgFileBean imgFileBean = GsonHolder.getGson().fromJson(s, ImgFileBean.class);
        Logger.logDebugWithTag("dfy", "图片数据  s=======imgFileBean============== = " + imgFileBean);
        // A null or empty name list shows the no-data view instead of requesting any images.
        if (imgFileBean.getData() != null && imgFileBean.getData().size() > 0) {
            for (int i = 0; i< imgFileBean.getData().size(); i++){
                remoteImgNames = imgFileBean.getData();
            }
            Logger.logDebugWithTag("dfy", "图片数据  s======11111111111111== = ");
            // Kept so that every later redraw passes the same name list to the presenter.
            m_ImgFileBean = imgFileBean;
            Logger.logDebugWithTag("dfy", "图片数据  s======0000000000000====m_ImgFileBean.getData()======== = "+m_ImgFileBean.getData().toString());
            showImgFiles(m_ImgFileBean);
            return;
        }else {
            Logger.logDebugWithTag("dfy", "图片数据  s======22222222222222== = ");
            presenter.setNoDataView();
        }
    }

    /**
     * Handles the name-list reply; onError and onComplete both close the spinner and show a retry
     * dialog that closes after 1500 ms.
     */
    GenericHandler<String> imgNamesCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            getHttpResult(s);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(activityPresent, "连接服务器异常，请重试", false,null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(activityPresent, "连接服务器异常，请重试", false,null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };

    /**
     * Copies the names into a new list. With at least one name the image data is requested;
     * otherwise the record's fields are reloaded and the presenter is shown the view with no new
     * images.
     */
    private void showImgFiles(ImgFileBean imgFileBean) {

        Logger.logDebugWithTag("dfy", "图片数据  s======0000000000000====imgFileBean.getData()======== = "+imgFileBean.getData().toString());
        List<String> remoteimgNames = new ArrayList<>();
        for(String a : imgFileBean.getData()){
            remoteimgNames.add(a);
        }
        Logger.logDebugWithTag("dfy", "图片数据  s======11111111111=======remoteimgNames======== = "+remoteimgNames);
        if(remoteimgNames.size()>0)
        {
            getImgFilesFromServer(remoteimgNames);
        }else {
            Logger.logDebugWithTag("dfy", "取本地缓存图片="+m_ImgFileBean);
            Logger.logDebugWithTag("dfy", "location="+location+"==historyBean="+historyBean);
            // On this branch the location comes from the record rather than from the value passed
            // to newInstance9.
            terminalNo = historyBean.getTerminalNo();
            location = historyBean.getLocation();
            startTime = historyBean.getStartDateTime();
            endTime = historyBean.getEndDateTime();
            Logger.logDebugWithTag("dfy", "location=111111111111="+location+"==StartTime="+startTime+"zdh="+terminalNo);
            presenter.showImgUI(m_ImgFileBean,startTime,endTime,location,terminalNo);
        }
    }

    private void getImgFilesFromServer(List<String> remoteimgNames) {

        // Joins the names with commas, so names a, b and c become "a,b,c". Removing the trailing
        // comma needs at least one name, which showImgFiles checks before calling.
        StringBuilder StrmImgNames =  new StringBuilder();
        for (int i = 0; i < remoteimgNames.size(); i++)
        {
            StrmImgNames.append(remoteimgNames.get(i)).append(",");
        }
        String str;
        StrmImgNames.deleteCharAt(StrmImgNames.length() - 1);
        str = StrmImgNames.toString();
        HttpManager.getInstance().addParam("queryString",str);
        // The reply comes back through imgDataCallback.
        HttpManager.getInstance().request(activityPresent, imgDataCallback, "http://www.service-host.example/api/ApiForMobile/GetLandImgsByImgNames",
                "otheraction", activityPresent);
    }
    // 所有图片.
    GenericHandler<String> imgDataCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(final String s) {
            Logger.logDebugWithTag("dfy", "下载数据 s ============================ " + s);
            HisImgBean allImgBean = GsonHolder.getGson().fromJson(s, HisImgBean.class);

            // The times are collected before the null check below, so a null data list is
            // skipped here.
            imgTimes.clear();
            for (int i = 0; allImgBean.getData() != null && i<allImgBean.getData().size();i++){
                Object t = ((HisImgBean.DataBean)allImgBean.getData().get(i)).getImgTime();
                imgTimes.add(t == null ? "" : t.toString());
            }
            Log.d("HisPhotoFragment", "getHttpResult: ========图片对应时间集合=="+imgTimes);
            // Each image starts its own decode task, and a reply with no images starts none.
            if (allImgBean.getData() != null && allImgBean.getData().size() > 0)
            {
                for (final HisImgBean.DataBean imgData : allImgBean.getData()) {
                    // The image text is Base64, and decoding it gives the bytes the task turns
                    // into a bitmap; text that isn't valid Base64 makes decode throw
                    // IllegalArgumentException.
                    byte[] imgBytes = Base64.decode(imgData.getImgInfo(), Base64.DEFAULT);
                    // The callback captures imgData, so each decoded bitmap and its time are filed
                    // under that image's own name.
                    bitmapTask = new BitmapLoadTask(activityPresent, new BitmapLoadTask.BitmapLoadCallback() {
                        @Override
                        public void onLoadSuccess(Bitmap bmp) {
                            ImageCacheManager.put(imgData.getImgName(), bmp);
                            String imgTime = imgData.getImgTime() ==null ? "" : imgData.getImgTime().toString();
                            imgTimeMap.put(imgData.getImgName(), imgTime);
                            // The presenter redraws after each decoded image, so n images give n
                            // redraws in completion order.
                            presenter.showImgUI(m_ImgFileBean,startTime,endTime,location,terminalNo);
                        }

                        @Override
                        public void onLoadFailed() {
                        }
                    });

                    // The task is added to the list before execute, so onDestroy can cancel it.
                    bitmapTasks.add(bitmapTask);
                    bitmapTask.execute(imgBytes);
                }

            }
        }

        // Handled the same way as a failed name request.
        @Override
        public void onError(int errorCode, String errorMsg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(activityPresent, "连接服务器异常，请重试", false,null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(activityPresent, "连接服务器异常，请重试", false,null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };

    @Override
    public void showInfo(String arg0, String arg1, String arg2, String arg3,
                         String arg4) {
        super.showInfo(arg0, arg1, arg2, arg3, arg4);
        // An empty first argument opens nothing. Otherwise the fifth argument is parsed as the
        // position, so "3" selects index 3, and a non-numeric value throws NumberFormatException.
        if (arg0.length() > 0)
        {
            selectedPosition = Integer.valueOf(arg4);
            // The Intent carries no extras; selectedPosition is set just before it and is public
            // static.
            getActivity().startActivity(new Intent(getActivity(), Tupian_bigTwoAct.class));
        }
    }
}
