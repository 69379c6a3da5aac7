/*
 * Read-only view of a bound terminal. When terminalEvent delivers a vehicle, it shows the measure
 * type spinner. It then picks an owner or follower badge by comparing the cached user id with
 * car_owner, and decodes the vehicle's Base64 QR image into widthEdit. A qrCodeEvent toggles that
 * image. An unbindEvent asks for confirmation before the view model unbinds. The decoded bytes are
 * kept in qrCodeBytes so toggleQrCode can redraw them without decoding the string again.
 */
package app.cars.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.common.base.BaseFragment;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.cars.viewmodel.TerminalInfoVM;

import app.drawable.BR;
import app.drawable.IconDrawableIds;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.TerminalInfoBinding;
import app.util.DialogUtils;

public class TerminalInfoFragment extends BaseFragment<TerminalInfoVM, TerminalInfoBinding> {
    public static TerminalInfoFragment newInstance(String vehicleId) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleId",vehicleId);
        TerminalInfoFragment fragment = new TerminalInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.cars_fragment_ternimal_info_layout;
    }

    @Override
    public int initVariableId() {
        return BR.terminalVm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.terminalEvent.observe(this, vehicle -> {
            // A null vehicle leaves every view as it was.
            if(vehicle == null){
                return;
            }
            binding.measureTypeSpinner.setVisibility(View.VISIBLE);
            // TextUtils.equals is null-safe and treats two nulls as equal. So a missing user id
            // with a missing car_owner also gets the owner badge.
            if(TextUtils.equals(UserCacheManager.getInstance().getUserId(),vehicle.car_owner)){//是车主
                binding.minusWidthButton.setImageResource(IconDrawableIds.car_owner_sign);
            }
            else{//非车主
                binding.minusWidthButton.setImageResource(IconDrawableIds.car_follower_sign);
            }
            binding.minusWidthButton.setVisibility(View.VISIBLE);
            showQrCode(vehicle.QrCodeImg);
        });

        viewModel.unbindEvent.observe(this, unused -> {
            // unbindVehicle runs only from the dialog's confirm callback, never directly from the
            // event.
            DialogUtils.showConfirm(getContext(), getString(StringResources.cars_info_dialog_unbind_content),
                    view -> {
                        viewModel.unbindVehicle();
                    });
        });

        viewModel.qrCodeEvent.observe(this,unused -> {
            toggleQrCode();
        });

        // The measure type string is written into tvBrandLabel.
        viewModel.currentMeasureTypeEvent.observe(this,s -> {
            binding.tvBrandLabel.setText(s);
        });
    }

    public void toggleQrCode(){
        // Each event flips the QR view between hidden and shown, decoding the stored bytes
        // again each time it is shown.
        if(binding.widthEdit.getVisibility() == View.VISIBLE){
            binding.widthEdit.setVisibility(View.GONE);
        }
        else {
            binding.widthEdit.setVisibility(View.VISIBLE);
            // Before any vehicle arrives, qrCodeBytes is null, so showing the view just reveals
            // whatever image it already holds.
            if(qrCodeBytes!=null) {
                binding.widthEdit.setImageBitmap(BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.length));
            }
        }
    }

    /**
     * Only showQrCode assigns this field, and toggleQrCode reads it.
     */
    public byte[] qrCodeBytes;

    public void showQrCode(String qrCode){
        // A null string keeps the bytes and image from the previous vehicle.
        if(qrCode == null){
            return;
        }
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException. Bytes that are not
        // a decodable image make decodeByteArray return null, which clears the image.
        qrCodeBytes = Base64.decode(qrCode,Base64.DEFAULT);
        if(qrCodeBytes!=null) {
            binding.widthEdit.setImageBitmap(BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.length));
        }
    }
}
