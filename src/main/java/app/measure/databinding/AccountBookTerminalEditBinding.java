/*
 * Binds the terminal edit screen and its two included sections to an AccountBookTerminalEditVM.
 * The view model's accountBookEvent LiveData is observed at local field 0. When it or the view
 * model changes, executeBindings reads the current AccountBook and passes the whole object to
 * measureTerminalInfo and selected string fields to accountBookInput. It then executes both
 * includes at once. The save callback is rebound only when the view model changes or on a full
 * rebind. Invalidation, pending checks and the lifecycle owner are all passed on to both includes.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.callback.FilteredCallback;
import app.ui.binder.click.ClickBinder;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.ViewIds;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookTerminalEditVM;
import com.talsalia.map.widget.WebMapView;

public class AccountBookTerminalEditBinding extends AbstractAccountBookTerminalEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized for the 10 binding slots used by this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view at slot 1 (measureLayout) holds an include whose binding lands at slot 4, read
        // by the constructor as accountBookInput.
        sIncludes.setIncludes(1, new String[]{"measure_terminal_measure_common_info_include"}, new int[]{4}, new int[]{R.layout.measure_terminal_measure_common_info_include});
        // The view at slot 2 (accountBookLayout) holds an include whose binding lands at slot 5,
        // read as measureTerminalInfo.
        sIncludes.setIncludes(2, new String[]{"account_book_common_input_include"}, new int[]{5}, new int[]{R.layout.account_book_common_input_include});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // The map, title bar and two subtitle views are found by id at slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.map_view, 6);
        sViewsWithIds.put(ViewIds.title_bar, 7);
        sViewsWithIds.put(ViewIds.tv_measure_info_sub_title, 8);
        sViewsWithIds.put(ViewIds.tv_account_book_sub_title, 9);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 means the account book LiveData changed, 0x2 the measureTerminalInfo include
     * changed, 0x4 the accountBookInput include changed, 0x8 the view model was set, 0x10 a full
     * rebind.
     */
    public long dirtyFlags = -1L;

    public AccountBookTerminalEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    // Local id 0 is the LiveData slot registered in executeBindings.
    case 0 : return onChangeAccountBookEvent((SingleLiveEvent<AccountBook>) object, fieldId);
    // Ids 1 and 2 route to the two included bindings, and each raises its own bit.
    case 1 : return onChangeMeasureTerminalInfo((AbstractAccountBookEditBinding) object, fieldId);
    case 2 : return onChangeAccountBookInput((MeasureDetailBinding) object, fieldId);
    }
    return false;
    }
    /**
     * A BR._all change on the event sets 0x1, which refreshes every value pushed into the includes.
     */
    public final boolean onChangeAccountBookEvent(SingleLiveEvent<AccountBook> accountBookEvent, int fieldId) { if(fieldId == BR._all) { synchronized (this) { dirtyFlags |= 0x1L; } return true; } return false; }
    /**
     * 0x2 is not among the masks executeBindings tests, so this only makes a pass pending.
     */
    public final boolean onChangeMeasureTerminalInfo(AbstractAccountBookEditBinding measureTerminalInfo, int fieldId) { if(fieldId == BR._all) { synchronized (this) { dirtyFlags |= 0x2L; } return true; } return false; }
    /**
     * Likewise 0x4 only makes a pass pending; the includes are executed at the end of every pass
     * anyway.
     */
    public final boolean onChangeAccountBookInput(MeasureDetailBinding accountBookInput, int fieldId) { if(fieldId == BR._all) { synchronized (this) { dirtyFlags |= 0x4L; } return true; } return false; }

    public AccountBookTerminalEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // fieldCount 3 gives the local ids 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3, (Button) bindings[3], (AbstractAccountBookEditBinding) bindings[5], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (MeasureDetailBinding) bindings[4], (WebMapView) bindings[6], (TitleBar) bindings[7], (TextView) bindings[9], (TextView) bindings[8]);
    this.saveButton.setTag(null);
    this.accountBookLayout.setTag(null);
    this.measureLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, because invalidateAll calls into both includes.
    invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
    // Reports pending work if this binding or either include has any, so waiting on this binding
    // also waits for the included sections.
    synchronized (this) { if (dirtyFlags != 0) { return true; } }        if (accountBookInput.hasPendingBindings()) { return true; }
        if (measureTerminalInfo.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public void invalidateAll() {
    // Sets 0x10 only, then invalidates both includes before scheduling this binding's own pass.
    synchronized (this) { dirtyFlags = 0x10L; }        accountBookInput.invalidateAll();
        measureTerminalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        if (BR.accountBookTerminalEditVM == variableId) {
            setViewModel((AccountBookTerminalEditVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AccountBookTerminalEditVM viewModel) {
    // Raises 0x8, which falls inside both the 0x19 and 0x18 masks, so both the event values and
    // the save click are refreshed.
    this.viewModel = viewModel; synchronized (this) { dirtyFlags |= 0x8L; }        notifyPropertyChanged(BR.accountBookTerminalEditVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so their own LiveData expressions are observed under
        // this screen's lifecycle.
        this.accountBookInput.setLifecycleOwner(lifecycleOwner);
        this.measureTerminalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock; views are updated outside it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    SingleLiveEvent<AccountBook> viewModelAccountBookEvent = null;
    String areaValue = null;
    AccountBook accountBookEventGet = null;
    String addressValue = null;
    String timeValue = null;
    String nameValue = null;
    String typeValue = null;
    String statusValue = null;
    FilteredCallback<View> viewModelOnSaveClick = null;
    String girthValue = null;
    String remarkValue = null;
    AccountBookTerminalEditVM vm = this.viewModel;

    // 0x19 covers an event change, a view model change or a full rebind. If the view model, the
    // LiveData or its value is null, every string stays null, and the setters below push nulls
    // into accountBookInput.
    if ((dirtyFlags & 0x19L) != 0) {

    if (vm != null) {
        // read vm.accountBookEvent
    viewModelAccountBookEvent = vm.accountBookEvent;
    }
    // Observes the current LiveData at local id 0, or stops observing when it is null.
    updateLiveDataRegistration(0, viewModelAccountBookEvent);


    if (viewModelAccountBookEvent != null) {
        // read vm.accountBookEvent.get()
    accountBookEventGet = viewModelAccountBookEvent.getValue();
    }


    if (accountBookEventGet != null) {
    // Several fields go to setters whose names differ from the field: for example Area feeds
    // setTimeValue, StartTime feeds setNameValue, EndTime feeds setGirthValue and Width feeds
    // setRemarkValue.
    addressValue = accountBookEventGet.MachineToolName;
    timeValue = accountBookEventGet.Area;
    nameValue = accountBookEventGet.StartTime;
    typeValue = accountBookEventGet.nick_name;
    statusValue = accountBookEventGet.JobTypeName;
    areaValue = accountBookEventGet.Address;
    girthValue = accountBookEventGet.EndTime;
    remarkValue = accountBookEventGet.Width;
    }
    }


    // 0x18 covers a view model change or a full rebind; an event-only change leaves the save
    // callback unread.
    if ((dirtyFlags & 0x18L) != 0) {

    if (vm != null) {
        // read vm.onSaveClick
    viewModelOnSaveClick = vm.onSaveClick;
    }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // With no view model the callback passed is null.
        ClickBinder.bindClick(this.saveButton, viewModelOnSaveClick, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // measureTerminalInfo receives the whole AccountBook object, possibly null, while
        // accountBookInput receives its fields one by one.
        this.measureTerminalInfo.setAccountBook(accountBookEventGet);
        this.accountBookInput.setAreaValue(areaValue);
        this.accountBookInput.setGirthValue(girthValue);
        this.accountBookInput.setTimeValue(timeValue);
        this.accountBookInput.setAddressValue(addressValue);
        this.accountBookInput.setNameValue(nameValue);
        this.accountBookInput.setTypeValue(typeValue);
        this.accountBookInput.setStatusValue(statusValue);
        this.accountBookInput.setRemarkValue(remarkValue);
    }
    // Included bindings are executed right after their setters, so their views show the new values
    // in this same pass rather than waiting for their own scheduled rebind.
    ViewDataBinding.executeBindingsOn(accountBookInput);
        ViewDataBinding.executeBindingsOn(measureTerminalInfo);
    }
}
