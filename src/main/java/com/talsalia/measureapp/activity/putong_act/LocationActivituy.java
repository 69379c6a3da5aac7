/*
 * Address picker screen. onCreate reads the userId extra and loads province.json from the app
 * assets. buildAddressLists parses that file into provinces and builds two parallel nested lists,
 * cities by province and areas by province and city. The three lists share the same indices, and
 * OptionsPickerView shows them as linked columns. Clicking the address view opens the picker, and
 * the chosen province, city and area are joined into addressText.
 */
package com.talsalia.measureapp.activity.putong_act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.JsonBean;
import com.google.gson.Gson;

import app.util2.CommonUtils;
import app.util2.ToastHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import com.bigkoo.pickerview.OptionsPickerView;

public class LocationActivituy extends Activity implements View.OnClickListener{
    public TextView titleText,addressText;
    public Context context;
    public String userId;
    /**
     * One entry per parsed province, replaced as a whole in buildAddressLists.
     */
    public ArrayList<JsonBean> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the names of province i's cities in the same order as its city list.
     */
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    /**
     * areas.get(i).get(j) holds the areas of city j in province i, and always has at least one
     * entry.
     */
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        context=this;
        titleText = (TextView) findViewById(R.id.titletext);
        addressText = (TextView) findViewById(R.id.address);
        addressText.setOnClickListener(this);

        Intent intent=getIntent();
        userId=intent.getStringExtra("userId");
        ToastHelper.showShort(getApplicationContext(),"userId="+userId);

        loadData();
    }

    public void loadData(){
        buildAddressLists();
    }

    /**
     * Appends one list to cities and one to areas per province, so indices line up with provinces.
     * It adds to the existing lists rather than clearing them.
     */
    public final void buildAddressLists(){
        String addressString = CommonUtils.readAsset(this,"province.json");
        ArrayList<JsonBean> tempProvinces = parseJson(addressString);

        provinces = tempProvinces;
        //  循环所有的省
        for (int i = 0; i < tempProvinces.size(); i++) {
            ArrayList<String> tempCities = new ArrayList<>();
            ArrayList<ArrayList<String>> tempAreas = new ArrayList<>();
            //  循环所有的市
            for (int j = 0; j < tempProvinces.get(i).getCityList().size(); j++) {
                tempCities.add(tempProvinces.get(i).getCityList().get(j).getName());
                // This local list hides the field of the same name inside the city loop. The areas
                // on the line that adds tempAreas is the field again.
                ArrayList<String> areas = new ArrayList<>();
                if (tempProvinces.get(i).getCityList().get(j).getArea() == null
                        || tempProvinces.get(i).getCityList().get(j).getArea().size() == 0){
                    // A city with a null or empty area list gets a single empty string. This keeps
                    // the third column selectable and makes the index get(0) valid, so the address
                    // is then just province plus city.
                    areas.add("");
                }else {
                    for (int k = 0; k < tempProvinces.get(i).getCityList().get(j).getArea().size(); k++) {
                        areas.add(tempProvinces.get(i).getCityList().get(j).getArea().get(k));
                    }
                }
                tempAreas.add(areas);
            }
            cities.add(tempCities);
            areas.add(tempAreas);
        }
    }

    /**
     * Returns what was parsed before any failure. Invalid JSON gives an empty list, and a
     * non-object element stops parsing at that point, because optJSONObject returns null and
     * toString throws. An empty result leaves the picker with no rows.
     */
    public  ArrayList<JsonBean> parseJson(String json){
        ArrayList<JsonBean> addressBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonBean address = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                addressBeans.add(address);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return addressBeans;
    }


    public void showPicker() {
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Parts are joined with no separator. For selection (1,0,2) the text is province
                // 1's picker text, then its first city, then that city's third area.
                String address = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2)
                        + areas.get(options1).get(options2).get(options3);
                addressText.setText(address);
            }
        });
        builder.setTitleText("城市选择");
        builder.setDividerColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setContentTextSize(20);
        final OptionsPickerView pickerView = builder.build();
        // Provinces, cities and areas are all handed to the picker, so options3 selects an area.
        pickerView.setPicker(provinces, cities, areas);
        pickerView.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address:
                showPicker();
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
