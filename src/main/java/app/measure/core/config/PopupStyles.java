package app.measure.core.config;

/**
 * 弹窗样式
 */
public class PopupStyles {

    /**
     * 时间选择弹窗的动画样式
     */
    public static final int TIME_PICKER = android.R.style.Animation_Dialog;
}
