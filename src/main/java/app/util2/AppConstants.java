/*
 * Builds, once when the class is first loaded, the FileProvider authority string, an icon per work
 * state, and lookup tables that turn numeric string codes into Chinese display names. The tables
 * cover operation types, the equipment types within four operation categories and machine brands,
 * plus a map from three-letter brand codes to number strings. Every value is filled in the static
 * initializer below.
 */
package app.util2;

import android.os.Environment;
import android.util.SparseIntArray;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.measure.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppConstants {
    /**
     * Package name plus ".fileprovider", so a package named a.b gives "a.b.fileprovider".
     */
    public static  final String  fileProviderAuthority;
    /**
     * Keys 0 to 3 map work states to drawable ids; for any other key, get(key) returns
     * SparseIntArray's default of 0.
     */
    public static final  SparseIntArray stateIcons  ;  //作业状态对应的icon
    /*参数编码对应的名称*/
    public static final Map<String, String> harvesterNames ;
    public static final Map<String, String> tillageNames ;
    public static final Map<String, String> plantingNames ;
    public static final Map<String, String> protectionNames;
    public static final Map<String, String> brandCodes ;
    public static final Map<String, String> operationNames ;
    public static final Map<String, String> brandNames ;

    static {
        if(Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)){
            File sdCardDir= Environment.getExternalStorageDirectory();//获取跟目录
           String path=sdCardDir.getAbsolutePath();
        }
        // Reading any field loads the class and runs this block, so BaseApplication.getApp() must
        // already return the application; a null there fails class initialization.
        fileProviderAuthority=BaseApplication.getApp().getPackageName() + ".fileprovider";
        stateIcons=new SparseIntArray();
        harvesterNames = new HashMap<>();
        tillageNames = new HashMap<>();
        plantingNames = new HashMap<>();
        protectionNames = new HashMap<>();
        brandCodes = new HashMap<>();
        operationNames = new HashMap<>();
        brandNames = new HashMap<>();
        //作业状态对应的icon
        stateIcons.append(0, R.drawable.zuoye);
        stateIcons.append(1, R.drawable.xingshi);
        stateIcons.append(2, R.drawable.tingzhi);
        stateIcons.append(3, R.drawable.lixian);
        //收割机机具
        harvesterNames.put("1", "水稻机");
        harvesterNames.put("2", "玉米机");
        harvesterNames.put("3", "小麦机");
        harvesterNames.put("4", "采棉机");
        harvesterNames.put("5", "花生收获机");
        harvesterNames.put("6", "马铃薯收获机");
        harvesterNames.put("7", "甘蔗收获机");
        harvesterNames.put("8", "打捆机");
        harvesterNames.put("9", "小麦计产");
        harvesterNames.put("10", "烘干机");
        harvesterNames.put("11", "油菜收割机");
        harvesterNames.put("12", "秸秆打捆机");
        harvesterNames.put("13", "饲料打捆机机");
        harvesterNames.put("14", "水田打捆机");
        harvesterNames.put("15", "秸秆离田");
        harvesterNames.put("16", "割堆机收");
        harvesterNames.put("17", "割铺机收");
        harvesterNames.put("18", "机收运输");
        harvesterNames.put("255", "其他收获机");

        //整地
        tillageNames.put("1", "旋耕机");
        tillageNames.put("2", "深耕机");
        tillageNames.put("3", "深翻机");
        tillageNames.put("4", "深松机");
        tillageNames.put("5", "整地机");
        tillageNames.put("6", "联合整地机");
        tillageNames.put("7", "深松粉垄机");
        tillageNames.put("8", "粉垄机");
        tillageNames.put("9", "开行作业");
        tillageNames.put("10", "中耕培土");
        tillageNames.put("11", "水田粉碎机");
        tillageNames.put("255", "其他耕整地机");
        //种植
        plantingNames.put("1", "小麦播种机");
        plantingNames.put("2", "玉米播种机");
        plantingNames.put("3", "水稻插秧机");
        plantingNames.put("4", "花生播种机");
        plantingNames.put("5", "马铃薯播种机");
        plantingNames.put("6", "甘蔗种植机");
        plantingNames.put("7", "水稻抛秧机");
        plantingNames.put("8", "免耕播种机");
        plantingNames.put("9", "油菜直播");
        plantingNames.put("255", "其他种植机");

        //植保
        protectionNames.put("1", "喷药机");
        protectionNames.put("2", "施肥机");
        protectionNames.put("3", "甘蔗植保机");
        protectionNames.put("4", "智能喷药机");
        protectionNames.put("5", "秸秆还田");
        protectionNames.put("6", "蔗叶秸秆还田");
        protectionNames.put("7", "高精秸秆还田");
        protectionNames.put("8", "同步深施肥");
        protectionNames.put("9", "石灰施肥机");
        protectionNames.put("255", "其他植保机");

        //机具品牌对应的编号
        brandCodes.put("KBO", "1");
        brandCodes.put("GFC", "2");
        brandCodes.put("NBS", "3");
        brandCodes.put("BQS", "4");
        brandCodes.put("NBZ", "5");
        brandCodes.put("KVO", "6");
        brandCodes.put("KVM", "7");
        brandCodes.put("BVH", "8");
        brandCodes.put("TFQ", "9");
        brandCodes.put("PDU", "10");
        brandCodes.put("OPW", "11");
        brandCodes.put("EFD", "12");

        //作业类型
        operationNames.put("1", "收获");
        operationNames.put("2", "耕整地");
        operationNames.put("3", "种植");
        operationNames.put("4", "植保");


        // Brand names cover codes "1" to "24", with "14" as the "other" entry; an unknown code
        // returns null from get.
        brandNames.put("1", "雷沃");
        brandNames.put("2", "五征");
        brandNames.put("3", "东方红");
        brandNames.put("4", "约翰迪尔");
        brandNames.put("5", "久保田");
        brandNames.put("6", "东风农机");
        brandNames.put("7", "巨明");
        brandNames.put("8", "常林");
        brandNames.put("9", "常发");
        brandNames.put("10", "中联");
        brandNames.put("11", "勇猛");
        brandNames.put("12", "洋马");
        brandNames.put("13", "沃得");
        brandNames.put("14", "其他");
        brandNames.put("15", "道依茨法尔");
        brandNames.put("16", "芬特");
        brandNames.put("17", "凯斯");
        brandNames.put("18", "克拉斯");
        brandNames.put("19", "麦赛福格森");
        brandNames.put("20", "牧神");
        brandNames.put("21", "纽荷兰");
        brandNames.put("22", "时风");
        brandNames.put("23", "星光");
        brandNames.put("24", "中国收获");

    }

}
