/*
 * Declares the measure detail layout's views and eight string variables (area, time, girth,
 * address, name, type, status, remark) for a subclass to bind. The constructor stores only some of
 * the views it receives. Every setter is abstract, so storing a value and pushing it onto the
 * views is left entirely to the implementing class.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MeasureDetailBinding extends ViewDataBinding {

    public final TextView tvArea;

    public final TextView tvAreaLabel;

    public final TextView tvAreaValue;

    public final TextView tvCreateTimeLabel;

    public final TextView tvAddress;

    public final TextView tvAddressLabel;

    public final TextView tvAddressValue;

    public final TextView tvGirthLabel;

    public final TextView tvMileage;

    public final TextView tvMileageValue;

    public final View vDivider;

    public final View vDividerBottom2;

    /**
     * These fields hold the variable values; this class only declares them and never copies them
     * into the views, so they start null.
     */
    public String mAreaValue;

    public String mTimeValue;

    public String mGirthValue;

    public String mAddressValue;

    public String mNameValue;

    public String mTypeValue;

    public String mStatusValue;

    public String mRemarkValue;

    /**
     * Views such as tvGirthValue, tvName and tvCreateTime are received but not stored; reach them
     * through the layout tree.
     */
    public MeasureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvArea, TextView tvAreaLabel, TextView tvAreaValue, TextView tvCreateTime
            , TextView tvCreateTimeLabel, TextView tvAddress, TextView tvAddressLabel, TextView tvAddressValue
            , TextView tvGirth, TextView tvGirthLabel, TextView tvGirthValue, TextView tvMileage
            , TextView tvMileageLabel, TextView tvMileageValue, TextView tvName, TextView tvNameLabel
            , View vDivider, View vDividerBottom1, View vDividerBottom2, View vDividerTop1
            , View vDividerTop2, View vDividerTop3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArea = tvArea;
        this.tvAreaLabel = tvAreaLabel;
        this.tvAreaValue = tvAreaValue;
        this.tvCreateTimeLabel = tvCreateTimeLabel;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAddressValue = tvAddressValue;
        this.tvGirthLabel = tvGirthLabel;
        this.tvMileage = tvMileage;
        this.tvMileageValue = tvMileageValue;
        this.vDivider = vDivider;
        this.vDividerBottom2 = vDividerBottom2;
    }

    /**
     * Abstract: any null check or formatting of the incoming string happens in the implementing
     * class.
     */
    public abstract void setAreaValue(String areaValue);

    public abstract void setTimeValue(String timeValue);

    public abstract void setGirthValue(String girthValue);

    public abstract void setAddressValue(String addressValue);

    public abstract void setNameValue(String nameValue);

    public abstract void setTypeValue(String typeValue);

    public abstract void setStatusValue(String statusValue);

    public abstract void setRemarkValue(String remarkValue);
}
