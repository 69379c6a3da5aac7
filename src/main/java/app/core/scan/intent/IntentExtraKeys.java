package app.core.scan.intent;

/**
 * 扫码结果在 Intent 中的键。
 */
public final class IntentExtraKeys {
    /** 扫码页返回的内容（与 zxing 的键相同） */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /** 列表页传回的值 */
    public static final String EXTRA_VALUE = "value";
}
