package app.core.scan.intent;

/**
 * 扫码相关的 Intent extra 键
 */
public class IntentExtraKeys {
    /** 扫码结果（扫码页返回的文本） */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /** 传给车辆列表的二维码内容 */
    public static final String EXTRA_VALUE = "value";
}
