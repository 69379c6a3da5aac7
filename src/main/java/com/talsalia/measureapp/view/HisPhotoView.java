/*
 * Shows a job's photos as a fixed-width grid of thumbnails beside one enlarged image and its
 * details. showImgUI must run first: it stores the image list, start time, address and terminal
 * number, shows the first image, and creates or refreshes the grid adapter. Tapping a thumbnail
 * moves the selection, shows the cached bitmap, and rewrites the detail texts from those stored
 * fields. Each tap also reports the image path and position to the presenter. The current image
 * path is kept in a static field, so it is shared by every instance.
 */
package com.talsalia.measureapp.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.HisImgBean;
import com.talsalia.measureapp.bean.ImgFileBean;

import app.adapter.ImageGalleryAdapter;
import app.history.HisPhotoFragment;
import app.util.cache.ImageCacheManager;
import app.util.DateUtils;

public class HisPhotoView extends  ViewImpl{
    public static final String TAG = "HisPhotoView";

    public GridView  myGridView;
    /**
     * Index of the thumbnail currently selected. Taps on this index skip the refresh but still
     * report to the presenter.
     */
    public  int  curItemPos=0;
    public  ImgFileBean imgFileBean;
    public HisImgBean hisImgBean;
    /**
     * Number of grid columns. It is used to split the screen width in initView.
     */
    public int NUM =3;
    public int LIEWIDTH;
    public ImageGalleryAdapter gridViewAdapter;
    public ImageView displayImg;    //作业截取图片显示
    public static  String tupian_str;        //作业截取图片地址全路径
    public TextView gpstimetv;
    public  String location;         //位置
    public String startdata;
    public static  String tupian_time;
    public  TextView weizhitv;
    public TextView chepaitv;
    public TextView title_dikuai;
    public TextView text_zdh; // 终端号
    public int position_intent;
    public  TextView noDataTv;

    public LinearLayout infotextLayout;
    public LinearLayout chepailayout;
    public LinearLayout shijianlayout;
    public LinearLayout weizhilayout;
    public LinearLayout dikuailayout;

    @Override
    public void bindEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_his_photo;
    }

    @Override
    public void initView() {
        noDataTv=(TextView) findViewById(R.id.nodataTv);
        chepailayout =(LinearLayout)this.findViewById(R.id.chepailayout);
        shijianlayout =(LinearLayout)this.findViewById(R.id.shijianlayout);
        weizhilayout =(LinearLayout)this.findViewById(R.id.weizhilayout);
        dikuailayout=(LinearLayout)this.findViewById(R.id.dikuailayout);
        infotextLayout =(LinearLayout)this.findViewById(R.id.infotextlayout);
        text_zdh = (TextView)this.findViewById(R.id.text_zdh);
        chepaitv = (TextView)this.findViewById(R.id.chepaitv);
        title_dikuai = (TextView)this.findViewById(R.id.title_dikuai);
        weizhitv = (TextView)this.findViewById(R.id.dizhitv);
        gpstimetv = (TextView)this.findViewById(R.id.gpstimetv);
        // Column width in pixels is the screen width split evenly. For example, 1080 / 3 gives
        // 360. NO_STRETCH below keeps columns at exactly that width.
        LIEWIDTH=mRootView.getContext().getResources().getDisplayMetrics().widthPixels/NUM;
        displayImg=(ImageView)this.findViewById(R.id.displayImg);
        myGridView = findViewById(R.id.mygridView);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Needs showImgUI to have set imgFileBean and terminalNo first. A bitmap missing
                // from the cache leaves the previous image on screen while the texts still change.
                if(position!=curItemPos) {
                    gridViewAdapter.setSelectedPosition(position);
                    gridViewAdapter.notifyDataSetChanged();
                    curItemPos=position;
                    String url = imgFileBean.getData().get(position);
                    Bitmap smallBitMap = ImageCacheManager.get(url);
                    tupian_str=url;
                    position_intent=position;

                    if (smallBitMap != null) {

                        displayImg.setImageBitmap(smallBitMap);

                    }

                    setWorkText(tupian_str,startdata,location,terminalNo);
                }
                    // Runs on every tap, including a repeat tap on the selected item. The position
                    // is passed as a decimal string.
                    mPresent.showInfo(tupian_str,"","","",position_intent+"");

            }
        });
        myGridView.setColumnWidth(LIEWIDTH);

        myGridView.setStretchMode(GridView.NO_STRETCH);
    }
    public void setNoDataView(){
        noDataTv.setVisibility(View.VISIBLE);
    }
    public void  setWorkText(String url,String startTime,String address,String terminalNo){

        infotextLayout.setVisibility(View.VISIBLE);
        shijianlayout.setVisibility(View.VISIBLE);
        chepaitv.setText(HisPhotoFragment.vehicleNo);
        // Re-formats the start time from the "yyyy/MM/dd HH:mm:ss" pattern into the digit-only
        // "yyyyMMddHHmmss" form. It is appended to the vehicle number, giving a plot label of the
        // form vehicle_digits.
        title_dikuai.setText("地块号:"+HisPhotoFragment.vehicleNo +"_"+ DateUtils.format2(DateUtils.parse2(startTime,"yyyy/MM/dd HH:mm:ss"),"yyyyMMddHHmmss") );
        weizhitv.setText(address);
        Log.d("HisPhotoView", "setWorkText: ====="+tupian_str);
        // The GPS time is looked up by image path in a map owned by HisPhotoFragment. A path with
        // no entry shows empty text.
        gpstimetv.setText(HisPhotoFragment.imgTimeMap.get(url));
        Log.d("HisPhotoView", "setWorkText: ====="+tupian_str);
        text_zdh.setText("终端编号:"+terminalNo);

    }
    public String enddata;
    public  String terminalNo;
    /**
     * Requires a non-empty image list, because the first entry is read directly. Selection state
     * resets to index 0, so a later tap on the first thumbnail only reports to the presenter.
     */
    public  void showImgUI(ImgFileBean imgFileBean, String startdata, String enddata, String address, String terminalNo){
        noDataTv.setVisibility(View.GONE);
        this.startdata=startdata;
        this.enddata=enddata;
        this.location=address;
        this.imgFileBean=imgFileBean;
        this.terminalNo=terminalNo;

        Bitmap smallBitMap = ImageCacheManager.get(imgFileBean.getData().get(0));
        if (smallBitMap != null) {

            displayImg.setImageBitmap(smallBitMap);

        }

        setWorkText(imgFileBean.getData().get(0),startdata,address,terminalNo);


        tupian_str=imgFileBean.getData().get(0);
        curItemPos=0;
        position_intent=0;

        // The adapter is created once. Later calls reuse it, resetting its selection to 0 and
        // swapping in the new image list.
        if(gridViewAdapter==null) {
            Log.d("HisPhotoView", "showImgUI: ============imgFileBean="+imgFileBean);
            gridViewAdapter = new ImageGalleryAdapter(mRootView.getContext(), imgFileBean);
            myGridView.setAdapter(gridViewAdapter);
        }else{
            Log.d("HisPhotoView", "showImgUI: ============imgFileBean222="+imgFileBean);
            gridViewAdapter.setSelectedPosition(0);
            gridViewAdapter.setFileBean(imgFileBean);
        }
    }

}
