// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a dialog with a title, one wheel a level
// (each level follows the one before) and a confirm button that reports the chosen indexes. The title takes
// the centre text colour and the content size.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /** In sp. */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<?> options1 = java.util.Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(final Builder builder) {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(builder.textColorCenter);
        title.setTextSize(builder.contentTextSize);
        root.addView(title);
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        LinearLayout wheels = new LinearLayout(context);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel3 = new NumberPicker(context);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel3, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);
        // Only a confirm button is built; the library's picker also has a cancel button in its top
        // bar beside the title.
        Button confirm = new Button(context);
        confirm.setText("确定");
        root.addView(confirm);
        // The picker is always shown as a Dialog here; the library attaches it to the activity's
        // decor view at the bottom unless it is told to act as a dialog.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecondWheel();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThirdWheel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.listener != null && !options1.isEmpty()) {
                    int second = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
                    int third = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
                    builder.listener.onOptionsSelect(wheel1.getValue(), second, third, v);
                }
            }
        });
    }

    /** The first level, and for each of its items the second level's items. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** The same, and for each second-level item the third level's items. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        options1 = options1Items == null ? java.util.Collections.emptyList() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(wheel1, options1);
        fillSecondWheel();
    }

    private void fillSecondWheel() {
        int first = wheel1.getValue();
        boolean has = options2 != null && first < options2.size() && !options2.get(first).isEmpty();
        wheel2.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            fill(wheel2, options2.get(first));
        }
        fillThirdWheel();
    }

    private void fillThirdWheel() {
        int first = wheel1.getValue();
        int second = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
        boolean has = options3 != null && first < options3.size() && second < options3.get(first).size()
                && !options3.get(first).get(second).isEmpty();
        wheel3.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            fill(wheel3, options3.get(first).get(second));
        }
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    public void show() {
        dialog.show();
    }
}
