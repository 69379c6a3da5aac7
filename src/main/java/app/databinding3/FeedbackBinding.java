/*
 * Two-way binds the feedback screen: the value of vm.contentEvent is shown in the edit box, edits
 * are written back through contentWatcher, and vm.onCommitClick is bound to the commit button. The
 * binding observes contentEvent as local field 0; when its value changes, onFieldChange sets bit
 * 0x1 and a rebind follows. setVm sets 0x2, invalidateAll sets 0x4, and executeBindings clears the
 * bits and applies only the updates whose masks match.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.widget.CustomEditView;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.measure.R;
import com.talsalia.measureapp.setting.viewmodel.FeedbackVM;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;

public class FeedbackBinding extends FeedbackBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Lists the two views without binding tags so mapBindings can place them at slots 4 and 5;
    // slots 0 to 3 come from tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_content, 4);
    sViewsWithIds.put(R.id.tv_email, 5);
  }

  // writes the edited text back into vm.contentEvent
  public InverseBindingListener contentWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = CustomEditView.getText(etContent);
          FeedbackVM vm = FeedbackBinding.this.vm;
          if (vm != null) {
              SingleLiveEvent<String> vmContentEvent = vm.contentEvent;
              if (vmContentEvent != null) {
                  vmContentEvent.setValue(callbackArg_0);
              }
          }
      }
  };

  public long dirtyFlags = -1L;

  // views
  public final ConstraintLayout rootLayout;

  public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 reserves one observed local field, slot 0, which holds contentEvent.
    super(bindingComponent, root, 1
        , (CustomEditView) bindings[2]
        , (FrameLayout) bindings[4]
        , (TitleBar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.etContent.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    this.tvCommit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 19 is accepted; any other id returns false and changes nothing.
    if (19 == variableId) {
      setVm((FeedbackVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(FeedbackVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      // vm.contentEvent
      LiveData<String> vmContentEvent = null;
      // vm.onCommitClick
      FilteredCallback vmOnCommitClickCom2bcldCommonViewViewOnClickListener = null;
      // vm.contentEvent.getValue()
      String vmContentEventGetValue = null;
      FeedbackVM vm = this.vm;

    // 0x7 is any change at all, since a new vm, a new event value or a full refresh each needs the
    // text re-read.
    if ((dirtyFlags & 0x7L) != 0) {

        // The click callback is re-read only for 0x6, a vm change or full refresh; a content
        // change alone keeps the current binding.
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
          // read vm.onCommitClick
          vmOnCommitClickCom2bcldCommonViewViewOnClickListener = vm.onCommitClick;
        }
        if (vm != null) {
          // read vm.contentEvent
          vmContentEvent = vm.contentEvent;
        }


        // Moves the observer on slot 0 to the current event, or drops it when vm or its event is
        // null, so an old vm's event no longer drives rebinds.
        updateLiveDataRegistration(0, vmContentEvent);


        if (vmContentEvent != null) {
          // read vm.contentEvent.getValue()
          vmContentEventGetValue = vmContentEvent.getValue();
        }
    }
    // Example: typing sets contentEvent, giving flags 0x1; 0x1 & 0x7 refreshes the text while 0x1
    // & 0x6 and 0x1 & 0x4 are zero, so the click binding and watcher are not touched.
    if ((dirtyFlags & 0x7L) != 0) {

      CustomEditView.setText(this.etContent, vmContentEventGetValue);
    }
    // 0x4 is set only by invalidateAll, so the watcher and the fixed title are applied at
    // construction or on a full refresh, not on every text change.
    if ((dirtyFlags & 0x4L) != 0) {

      CustomEditView.setTextWatcher(this.etContent, contentWatcher);
      this.titleBar.setTitle("意见反馈");
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ClickBinder.bindClick(this.tvCommit, vmOnCommitClickCom2bcldCommonViewViewOnClickListener, false);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public final boolean onContentEventChanged(SingleLiveEvent<String> ContentEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // fieldId 0 means the observed object itself changed; other property ids are ignored and
          // reported as unhandled.
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onContentEventChanged((SingleLiveEvent<String>) object, fieldId);
    }
    return false;
  }
}
