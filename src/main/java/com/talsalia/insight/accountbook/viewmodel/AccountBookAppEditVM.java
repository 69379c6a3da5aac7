/*
 * Edits or creates an app-reported account book. initParam either takes an existing book or builds
 * a new one from a measure record, then copies its price, received amount and remark into the
 * shared form fields of BaseAccountBookVM. On save the form values go to the server through create
 * or update, and on success are written back into the same book object, which may be marked
 * collected before saveEvent fires.
 */
package com.talsalia.insight.accountbook.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.accountbook.entity.dictionary.AccountBookStatus;
import com.talsalia.insight.accountbook.entity.dictionary.AccountBookType;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.model.EditAccountBookModel;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;

import app.model.LatLng;

import app.ui.callback.FilteredCallback;

import app.util.StringUtils;

import app.core.map.util.GeoPointParser;

import java.util.List;

/**
 * 0、快速记账编辑VM
 */
public class AccountBookAppEditVM extends BaseAccountBookVM<EditAccountBookModel> {
    public AccountBookAppEditVM(Application application) {
        super(application, new EditAccountBookModel());
    }

    public SingleLiveEvent<AccountBook> accountBookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LatLng>> latLngEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> addressEvent = new SingleLiveEvent<>();

    /**
     * An empty Id means the book has never been saved, so it is created (taking the Id the server
     * gives back); otherwise it is updated.
     */
    public FilteredCallback<View> onSaveClick = new FilteredCallback<>(v -> {
        if (TextUtils.isEmpty(accountBookEvent.getValue().Id)) {
            // The create links the book to its measure through AreaCalcId.
            addSubscribe(v, model.createAccountBook(accountBookEvent.getValue().AreaCalcId,
                    priceEvent.getValue(), remarkEvent.getValue(), realAmountEvent.getValue()),
                    s -> updateAccountBook(s.Data));
        } else {
            // The callback passes the existing Id back, so the Id write in updateAccountBook
            // changes nothing on this path.
            addSubscribe(v, model.updateAccountBook(accountBookEvent.getValue().Id,
                    priceEvent.getValue(), remarkEvent.getValue(), realAmountEvent.getValue()),
                    s -> updateAccountBook(accountBookEvent.getValue().Id));
        }

    });

    /**
     * Mutates the book held by accountBookEvent in place without calling setValue on it, so its
     * observers get no new emission; saveEvent, set only after every field is written, is the
     * signal that the book holds the saved values.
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
            // Reached only for non-empty text above zero: "25.5" turns status 0 into COLLECTED
            // (1), while "0" or "" leave it, and non-numeric text makes Double.parseDouble throw
            // NumberFormatException. Nothing here sets a book back to UNCOLLECTED.
            book.AccountBookSatus = AccountBookStatus.COLLECTED.status;
        }
        saveEvent.setValue(true);
    }

    @Override
    public void initData() {
        // Needs accountBookEvent filled by initParam; a null or empty point list leaves
        // latLngEvent unset.
        List<LatLng> latLngList = GeoPointParser.parse(accountBookEvent.getValue().GEOPoints);
        if (latLngList != null && !latLngList.isEmpty()) {
            latLngEvent.setValue(latLngList);
        }
    }

    @Override
    public void initParam(Intent intent) {
        // Without an "accountBook" extra, the "appMeasureRecord" extra must be present, since its
        // fields are read right away.
        AccountBook accountBook = (AccountBook) intent.getSerializableExtra("accountBook");
        if (accountBook == null) {
            AppMeasureRecord record = (AppMeasureRecord) intent.getSerializableExtra("appMeasureRecord");
            // The new book has no Id, so its first save creates it; it starts UNCOLLECTED (0) with
            // type APP (2).
            accountBook = new AccountBook();
            accountBook.AccountBookSatus = AccountBookStatus.UNCOLLECTED.status;
            accountBook.AccountBookType = AccountBookType.APP.type;
            // 时间
            accountBook.CreateTime = record.CreateTime;
            // 地块
            accountBook.LandId = record.LandId;
            accountBook.LandName = record.LandName;
            // 周长
            accountBook.Girth = record.Girth;
            // 机具
            accountBook.MachineToolName = record.MachineToolName;
            // 作业类型
            accountBook.JobTypeName = record.JobTypeName;
            // 幅宽
            accountBook.Width = record.Width;
            // 机具id
            accountBook.MachineTool = record.MachineTool;
            // 作业类型id
            accountBook.JobType = record.JobType;
            // 作业面积
            accountBook.Area = record.Area;
            // 测量地址
            accountBook.Location = record.Location;
            // 作业点
            accountBook.GEOPoints = record.GEOPoints;
            // 测量id
            accountBook.AreaCalcId = record.Id;
            // 备注信息
            accountBook.Remark = record.Remark;
        }

        // 实收金额
        realAmountEvent.setValue(StringUtils.toText((Object) accountBook.AccountsReceived));
        // 金额
        priceEvent.setValue(StringUtils.toText((Object) accountBook.Price));
        // 备注
        remarkEvent.setValue(accountBook.Remark);
        // Stored after the form fields are filled, so anything reacting to the book finds them
        // already set.
        accountBookEvent.setValue(accountBook);
    }
}
