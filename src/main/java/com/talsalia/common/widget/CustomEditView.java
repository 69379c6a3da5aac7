/*
 * Edit text that can restrict numeric input to the range [min, max] with an input filter, show a
 * drawable at its right, and serve two-way data binding through static getter, setter and watcher
 * methods. The range starts unbounded and only takes effect once setMin or setMax installs the
 * filter. Installing it replaces any filters already set, such as a length limit.
 */
package com.talsalia.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;

/**
 * 输入框：可带右侧图标，可限定数值范围；静态方法供数据绑定使用。
 */
public class CustomEditView extends AppCompatEditText {
    private double min = -Double.MAX_VALUE;
    private double max = Double.MAX_VALUE;
    /**
     * Holds the single watcher added for binding, so that a later setTextWatcher can remove it
     * instead of stacking another.
     */
    private TextWatcher bindingWatcher;

    public CustomEditView(Context context) {
        super(context);
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        this.max = max;
        // Both setters install the same filter instance, which reads min and max each time it
        // runs, so the order of the calls does not matter.
        setFilters(new InputFilter[]{rangeFilter});
    }

    public void setMin(int min) {
        this.min = min;
        setFilters(new InputFilter[]{rangeFilter});
    }

    // 拒绝使数值超出 [min, max] 的输入
    private final InputFilter rangeFilter = (source, start, end, dest, dstart, dend) -> {
        // Builds the text as it would look after the edit: the part before dstart, then the
        // inserted source, then the part after dend. For example, with dest "12", typing "3" at
        // the end yields "123".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Lets through partial entries that cannot be parsed yet: empty text, a lone point, and a
        // lone "-" or "-." when negatives are allowed.
        if (result.isEmpty() || ".".equals(result)
                || (min < 0 && ("-".equals(result) || "-.".equals(result)))) {
            // Returning null keeps the edit as typed; returning "" rejects it.
            return null;
        }
        try {
            // With max 100, typing "5" after "12" gives 125 and is rejected. With min -50, "-60"
            // is rejected. With min 10, "5" is accepted, because it is positive and not above max.
            double value = Double.parseDouble(result);
            // 继续输入只会增大数值的绝对值，故仅拒绝已无法回到范围内的输入
            return (value > 0 && value > max) || (value < 0 && value < min) ? "" : null;
        } catch (NumberFormatException e) {
            // Other unparseable text, such as "1-" or letters, is rejected. A lone "-" when min is
            // not negative also ends up here.
            return "";
        }
    };

    public void setImageResource(int resId) {
        // Places the drawable on the right side, using its intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public static String getText(CustomEditView view) {
        Editable text = view.getText();
        // Maps null text to "" so binding never receives null.
        return text == null ? "" : text.toString();
    }

    public static void setText(CustomEditView view, String text) {
        String value = text == null ? "" : text;
        // 内容相同时不重设，避免光标复位和双向绑定循环
        if (!TextUtils.equals(getText(view), value)) {
            view.setText(value);
        }
    }

    public static void setTextWatcher(CustomEditView view, final InverseBindingListener listener) {
        // Removing the old watcher first means repeated binding calls leave at most one watcher,
        // and a null listener simply clears it.
        if (view.bindingWatcher != null) {
            view.removeTextChangedListener(view.bindingWatcher);
            view.bindingWatcher = null;
        }
        if (listener == null) {
            return;
        }
        view.bindingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including changes made by setText, which is why setText
                // skips equal values.
                listener.onChange();
            }
        };
        view.addTextChangedListener(view.bindingWatcher);
    }
}
