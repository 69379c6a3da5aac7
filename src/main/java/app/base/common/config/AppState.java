/*
 * Static flags that the scanning, refuelling and related pages read and set; each starts as false.
 */
package app.base.common.config;

/**
 * 扫码、加油等页面之间共用的全局标志
 */
public class AppState {
    public static boolean formShown;
    public static boolean dataLoaded;
    public static boolean itemChosen;
    public static boolean taskActive;
    /**
     * 返回时回到扫码页重新扫码
     */
    public static boolean returnToScan;
    public static boolean scanActive;
}
