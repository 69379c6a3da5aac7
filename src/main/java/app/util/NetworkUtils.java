/*
 * Describes the current connection as a string. An active mobile network gives its extra info, and
 * Wi-Fi gives the type name. With no active network and a ready SIM, it gives the telephony
 * network-type code. Every other case yields an empty string.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

      /**
       * Gets current network type.
       * @param context app context.
       * @return network type.
       */
    public static String getNetworkType(Context context){
        String network_type="";
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if(info!=null){
            // Type names are compared case-sensitively, so both spellings are listed. A type such
            // as ETHERNET matches none of them and leaves the string empty. A null extra info is
            // appended as the text null.
            if(info.getTypeName().equals("mobile")){
                network_type+=""+info.getExtraInfo();
            }
            else if(info.getTypeName().equals("WIFI")){
                network_type+=""+info.getTypeName();
            }else if(info.getTypeName().equals("MOBILE")){
                network_type+=""+info.getExtraInfo();
            }else if(info.getTypeName().equals("wifi")){
                network_type+=""+info.getTypeName();
            }
        }else{
            int simState = manager.getSimState();
            if(simState== TelephonyManager.SIM_STATE_READY){
                // The numeric code from TelephonyManager is turned into its decimal text.
                int networkType = manager.getNetworkType();
                network_type+=""+networkType;
            }else if(simState==TelephonyManager.SIM_STATE_ABSENT){
            }
        }
        return network_type;
    }
}
