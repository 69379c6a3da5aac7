/*
 * Edits or creates a terminal-reported account book, following the same flow as the app edit view
 * model but starting a new book from a terminal measure record. initParam sets isCreate when no
 * book is passed and fills the shared form fields; onSaveClick sends create or update, and its
 * success path writes the form values into the same book object and fires saveEvent.
 */
package com.talsalia.insight.accountbook.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.accountbook.entity.dictionary.AccountBookStatus;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.model.CreateAccountBookModel;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;

import app.event.EventPoster;

import app.model.LatLng;

import app.ui.callback.FilteredCallback;

import app.util.StringUtils;

import app.core.map.util.GeoPointParser;

import java.util.List;

/**
 * 0、流水单编辑弹窗
 */
public class AccountBookTerminalEditVM extends BaseAccountBookVM<CreateAccountBookModel> {
    public AccountBookTerminalEditVM(Application application) {
        super(application, new CreateAccountBookModel());
    }

    /**
     * 记账实体类
     */
    public SingleLiveEvent<AccountBook> accountBookEvent = new SingleLiveEvent<>();

    /**
     * 保存记账事件
     */
    public SingleLiveEvent<Boolean> saveEvent = new SingleLiveEvent<>();

    /**
     * 作业点
     */
    public SingleLiveEvent<List<LatLng>> latLngEvent = new SingleLiveEvent<>();

    /**
     * 地址
     */
    public MutableLiveData<String> addressEvent = new MutableLiveData<>();

    /**
     * 是否为新建
     */
    public boolean isCreate = false;

    /**
     * 保存
     */
    public FilteredCallback<View> onSaveClick = new FilteredCallback<>(v -> {
        // An empty or null Id selects create, so a book built in initParam is created on its first
        // save and updated after its Id is set.
        if (TextUtils.isEmpty(accountBookEvent.getValue().Id)) {
            addSubscribe(v, model.createAccountBook(accountBookEvent.getValue().AreaCalcId,
                    accountBookEvent.getValue().WorkId, priceEvent.getValue(),
                    remarkEvent.getValue(), realAmountEvent.getValue()),
                    s -> {
                        // Event code 4004 is posted only after a successful create, before the
                        // book is updated; updates post nothing.
                        EventPoster.post(4004);
                        updateAccountBook(s.Data);
                    });
        } else {
            // The success callback hands back the existing Id, so the Id write in
            // updateAccountBook leaves it unchanged.
            addSubscribe(v, model.updateAccountBook(accountBookEvent.getValue().Id,
                    priceEvent.getValue(), remarkEvent.getValue(), realAmountEvent.getValue()),
                    s -> updateAccountBook(accountBookEvent.getValue().Id));
        }

    });

    /**
     * Writes the saved form values into the object held by accountBookEvent without re-emitting
     * it; saveEvent, set only after every field is written, tells observers the book is current.
     */
    private void updateAccountBook(String id) {
        AccountBook book = accountBookEvent.getValue();
        // 更新状态
        book.Price = priceEvent.getValue();
        book.Remark = remarkEvent.getValue();
        book.AccountsReceived = realAmountEvent.getValue();
        accountBookEvent.getValue().Id = id;
        // 如果已收金额大于0，状态改为 已收款
        if (!TextUtils.isEmpty(book.AccountsReceived) && Double.parseDouble(book.AccountsReceived) > 0
                && book.AccountBookSatus != AccountBookStatus.COLLECTED.status) {
            // Reached only for non-empty text above zero: "100" turns status 0 into COLLECTED (1),
            // while "0" or "" leave it, and non-numeric text throws NumberFormatException.
            book.AccountBookSatus = AccountBookStatus.COLLECTED.status;
        }
        saveEvent.setValue(true);
    }

    @Override
    public void initData() {
        // Depends on initParam having stored a book; a null or empty point list leaves latLngEvent
        // unset.
        List<LatLng> latLngList = GeoPointParser.parse(accountBookEvent.getValue().GEOPoints);
        if (latLngList != null && !latLngList.isEmpty()) {
            latLngEvent.setValue(latLngList);
        }
    }

    @Override
    public void initParam(Intent intent) {
        AccountBook accountBook = (AccountBook) intent.getSerializableExtra("accountBook");
        if (accountBook == null) {
            // With no "accountBook" extra, the "terminalAccountRecord" extra must be present,
            // since its fields are read at once.
            isCreate = true;
            TerminalMeasureRecord record = (TerminalMeasureRecord) intent.getSerializableExtra("terminalAccountRecord");
            // No Id, status or Remark is copied, so the book is created on save, keeps
            // AccountBookSatus 0 (UNCOLLECTED), and the remark field starts null.
            accountBook = new AccountBook();
            // 车辆信息
            accountBook.VehicleId = record.VehicleId;
            accountBook.VehicleNo = record.VehicleNo;
            accountBook.nick_name = record.getDisplayName();
            accountBook.TerminalNo = record.TerminalNo;
            accountBook.StartTime = record.StartTime;
            accountBook.EndTime = record.EndTime;
            accountBook.Status = record.Status;
            accountBook.StatusStr = record.StatusStr;

            // 面积信息
            accountBook.AreaCalcId = record.Id;
            accountBook.WorkId = record.WorkId;
            accountBook.GEOPoints = record.GEOPoints;
            accountBook.Location = record.Location;
            accountBook.Area = record.Area;
            accountBook.JobType = record.JobType;
            accountBook.MachineTool = record.MachineTool;
            accountBook.Width = record.Width;
            accountBook.JobTypeName = record.JobTypeName;
            accountBook.MachineToolName = record.MachineToolName;
        }
        // 实收金额
        realAmountEvent.setValue(StringUtils.toText((Object) accountBook.AccountsReceived));
        // 金额
        priceEvent.setValue(StringUtils.toText((Object) accountBook.Price));
        // 备注
        remarkEvent.setValue(accountBook.Remark);
        // Stored last, after the form fields are filled from this book.
        accountBookEvent.setValue(accountBook);
    }
}
