/*
 * Registers one generated mapper with the merged mapper when constructed, so binding lookups go
 * through it.
 */
package androidx.databinding;

/**
 * DataBindingUtil 使用的映射入口：应用的布局由 MeasureDataBinderMapper 及其依赖映射。
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.drawable.MeasureDataBinderMapper());
    }
}
