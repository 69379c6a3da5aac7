package androidx.databinding;

/**
 * 数据绑定组件（无自定义 BindingAdapter 实例，故为空接口）。
 */
public interface DataBindingComponent {
}
