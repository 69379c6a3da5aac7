package app.widget.wheel;

/**
 * 滚轮数据提供Adapter
 */
public interface WheelAdapter {

    /**
     * 获取条目数
     *
     * @return 条目数
     */
    int getItemsCount();

    /**
     * 根据position获取条目
     *
     * @param index 位置
     * @return 条目值or null
     */
    String getItem(int index);

    /**
     * 获取条目最大长度
     *
     * @return 最大长度
     */
    int getMaxLength();
}
