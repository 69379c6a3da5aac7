/*
 * The two static tables turn the inflated layout into a 15-slot array, and the constructor passes
 * its entries to SaveMeasureBindingBase. Setting the view model, or a change in nameEvent, sets
 * bits in mDirtyFlags. executeBindings takes and clears those bits, pushes the name into inputEdit
 * and rebinds the commit callback. Only on a full invalidate does it also attach nameWatcher and
 * set the title. User edits flow back through nameWatcher into nameEvent, whose change then
 * triggers another pass.
 */
package app.measure.databinding;

import android.view.View;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.common.widget.CustomEditView;

/**
 * Binding for the save-measure screen. It moves the name text both ways between
 * inputEdit and viewModel.nameEvent, wires the commit click, and drives the included
 * common-input layout.
 */
public class SaveAppMeasureBindingImpl extends SaveMeasureBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (mboundView2) holds the common-input include, whose binding is slot 5; slots 6 to
        // 14 come from view ids and slots 0 to 4 from binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"account_book_common_input_include"},
            new int[] {5},
            new int[] {R.layout.account_book_common_input_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.section_top, 6);
        sViewsWithIds.put(ViewIds.tv_name_label, 7);
        sViewsWithIds.put(ViewIds.v_name_divider, 8);
        sViewsWithIds.put(ViewIds.tv_work_type_label, 9);
        sViewsWithIds.put(ViewIds.sp_work_type, 10);
        sViewsWithIds.put(ViewIds.v_work_type_divider, 11);
        sViewsWithIds.put(ViewIds.tv_toggle_label, 12);
        sViewsWithIds.put(ViewIds.iv_toggle, 13);
        sViewsWithIds.put(ViewIds.section_measure, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        // Fires through the watcher that executeBindings attaches whenever the user edits
        // inputEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameEvent.getValue()
            //         is viewModel.nameEvent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomEditView.getText(inputEdit);
            // viewModel
            com.talsalia.insight.measure.viewmodel.SaveAppMeasureVM viewModel = mViewModel;
            // viewModel.nameEvent
            com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelNameEvent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameEvent != null
            boolean viewModelNameEventJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no nameEvent the edit is dropped; nothing is kept for later.
            if (viewModelJavaLangObjectNull) {


                viewModelNameEvent = viewModel.nameEvent;

                viewModelNameEventJavaLangObjectNull = (viewModelNameEvent) != (null);
                if (viewModelNameEventJavaLangObjectNull) {




                    // Writing the value makes nameEvent notify this binding and set bit 0x2, so
                    // the next pass sets the same text back on inputEdit.
                    viewModelNameEvent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public SaveAppMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SaveAppMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: id 0 is commonInclude and id 1 is nameEvent, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.talsalia.common.widget.CustomEditView) bindings[3]
            , (AbstractAccountBookEditBinding) bindings[5]
            , (android.widget.ToggleButton) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            , (com.talsalia.common.widget.CustomSpinner) bindings[10]
            , (com.talsalia.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.saveButton.setTag(null);
        this.inputEdit.setTag(null);
        // Slot 0 is the layout root and slot 2 the include's container; both only have their tags
        // cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which is the
        // pass that attaches nameWatcher and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        commonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included common-input layout counts as pending here too.
        if (commonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the view-model id returns false without changing state.
        if (BR.saveAppMeasureVM == variableId) {
            setViewModel((com.talsalia.insight.measure.viewmodel.SaveAppMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.talsalia.insight.measure.viewmodel.SaveAppMeasureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xe and 0xc but not in 0x8, so a new view model refreshes the name
            // and the commit callback without attaching the watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.saveAppMeasureVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its LiveData bindings share this screen's
        // lifecycle.
        commonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonInput((AbstractAccountBookEditBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNameEvent((com.talsalia.common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonInput(AbstractAccountBookEditBinding CommonInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in no mask of executeBindings; the rebind it triggers matters
                    // only for the executeBindingsOn(commonInclude) call at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNameEvent(com.talsalia.common.event.SingleLiveEvent<java.lang.String> ViewModelNameEvent, int fieldId) {
        // Only BR._all, the id that LiveData changes use, marks the name dirty and asks for a
        // rebind; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass schedules
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel.nameEvent
        com.talsalia.common.event.SingleLiveEvent<java.lang.String> viewModelNameEvent = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // field viewModel
        com.talsalia.insight.measure.viewmodel.SaveAppMeasureVM viewModel = mViewModel;
        // field viewModel.onCommitClick
        FilteredCallback<android.view.View> viewModelOnCommitClick = null;
        // field viewModel.nameEvent.value
        java.lang.String viewModelNameEventValue = null;
        // field viewModel.nameEvent != null
        boolean viewModelNameEventJavaLangObjectNull = false;

        // 0xe covers the nameEvent, view-model and full-invalidate bits. Example: the user types,
        // nameWatcher sets the value, and bit 0x2 is set. Then 0x2 & 0xe is nonzero, so the value
        // is re-read, while 0x2 & 0xc and 0x2 & 0x8 are zero, so the callback, watcher and title
        // are left untouched.
        if ((dirtyFlags & 0xeL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNameEvent = viewModel.nameEvent;
            }
            // Registration runs even for a null event, so the observer follows the current model
            // or is removed.
            updateLiveDataRegistration(1, viewModelNameEvent);

            viewModelNameEventJavaLangObjectNull = (viewModelNameEvent) != (null);
            if (viewModelNameEventJavaLangObjectNull) {


                viewModelNameEventValue = viewModelNameEvent.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.onCommitClick
                viewModelOnCommitClick = ((viewModel != null) ? viewModel.onCommitClick : (FilteredCallback<android.view.View>)null);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            ClickBinder.bindClick(this.saveButton, viewModelOnCommitClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Within one pass the text is set before the watcher is attached, so on the first pass
            // the initial name is written before nameWatcher has been handed to the view.
            CustomEditView.setText(this.inputEdit, viewModelNameEventValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            CustomEditView.setTextWatcher(this.inputEdit, nameWatcher);
            // The title comes from a string resource and is resolved only on full invalidates, not
            // on model changes.
            this.titleBar.setTitle(titleBar.getResources().getString(StringResources.measure_app_measure_save_title));
        }
        // Always runs the include's pending bindings, whatever bits were set.
        executeBindingsOn(commonInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonInclude
        flag 1 (0x2L): viewModel.nameEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
