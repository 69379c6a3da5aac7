/*
 * Binds one account book entry to a row view. setBook (or setVariable with BR.book) stores the
 * entry, marks it dirty and requests a rebind. executeBindings then copies area, price, remark,
 * job type name and a time line into the text views, and shows or hides parts of the row. A
 * lock-guarded dirtyFlags bit set lets executeBindings tell a full refresh from a book change.
 * Extra bits, set only on a local copy, record which value branches were chosen. The view model
 * setter stores nothing, so only the book drives what is shown.
 */
package app.measure.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.StringUtils;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.insight.accountbook.entity.response.AccountBook;
import com.talsalia.insight.accountbook.viewmodel.AccountBookHomeVM;

public class AccountBookItemBinding extends AccountBookDetailBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps layout ids to slots 8–18 of the 19-slot view array that mapBindings fills. Slots 0–7 come
   * from the views' binding tags, which the constructor clears afterwards.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  static {
    viewsWithIds.put(ViewIds.tv_type, 8);
    viewsWithIds.put(ViewIds.item_area, 9);
    viewsWithIds.put(ViewIds.tv_area_label, 10);
    viewsWithIds.put(ViewIds.tv_price_unit, 11);
    viewsWithIds.put(ViewIds.tv_price_label, 12);
    viewsWithIds.put(ViewIds.item_work_type, 13);
    viewsWithIds.put(ViewIds.tv_work_type_label, 14);
    viewsWithIds.put(ViewIds.v_bottom_divider, 15);
    viewsWithIds.put(ViewIds.tv_amount_sign, 16);
    viewsWithIds.put(ViewIds.tv_amount, 17);
    viewsWithIds.put(ViewIds.tv_amount_unit, 18);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x2 means the book changed and 0x4 means a full refresh. Starting at -1 marks every bit
   * dirty until invalidateAll overwrites it with 4.
   */
  public long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing replaces any pending 0x2. That is harmless, because
      // executeBindings tests book-driven work with the 0x6 mask, which also covers 0x4.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit, including the initial -1, counts as a pending rebind.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public AccountBookItemBinding(DataBindingComponent bindingComponent, View view) {
    // 19 is the slot count of the view array. The bindings array must be indexed consistently with
    // the casts in the next constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewsWithIds));
  }
  public AccountBookItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false. Each cast pairs a slot with a superclass parameter position, so
    // reordering either side breaks the binding.
    super(bindingComponent, view, 0
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        );
    // Clearing the binding tags leaves the views' tag slots free for other use once they have been
    // resolved into fields.
    this.infoLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.girthText.setTag(null);
    this.addressText.setTag(null);
    this.createTimeText.setTag(null);
    this.perimeterText.setTag(null);
    this.tvSide.setTag(null);
    this.statusText.setTag(null);
    setRootTag(view);
    // Marks everything dirty so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setVm((AccountBookHomeVM) variable);
    }
    else if (BR.book == variableId) {
      setBook((AccountBook) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable AccountBookHomeVM Vm) {
  }
  public void setBook(@Nullable AccountBook Book) {
    // mAccountBook is the field executeBindings reads. Setting bit 0x2 and then requesting a
    // rebind defers the view update to the next executeBindings rather than applying it here.
    this.mAccountBook = Book;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.book);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a setBook arriving during binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountBook book = this.mAccountBook;
    java.lang.String bookAreaString = null;
    java.lang.String bookRemark = null;
    boolean bookRemarkJavaLangStringEmpty = false;
    java.lang.String sideTextAndroidStringMeasureRecordTimeFormatterBookStartTimeBookEndTime = null;
    java.lang.String bookJobTypeName = null;
    java.lang.String bookPrice = null;
    boolean bookPriceJavaLangStringEmpty = false;
    boolean bookAccountBookType1 = false;
    int addressTextAndroidViewVisibility = 0;
    int createTimeTextAndroidViewVisibilityAddressTextAndroidViewViewGONEAddressTextAndroidViewViewVISIBLE = 0;
    int bookAccountBookType = 0;
    java.lang.String bookCreateTime = null;
    java.lang.String bookPriceString = null;
    java.lang.String bookStartTime = null;
    java.lang.String bookEndTime = null;

    // Runs on a book change (0x2) or a full refresh (0x4). With a null book every value keeps its
    // default: type 0, and remark and price null. TextUtils.isEmpty treats null as empty, so both
    // of those count as empty.
    if ((dirtyFlags & 0x6L) != 0) {
        if (book != null) {
          // read book.Area
          bookAreaString = book.Area;
          // read book.Remark
          bookRemark = book.Remark;
          // read book.Price
          bookPrice = book.Price;
          // read book.JobTypeName
          bookJobTypeName = book.JobTypeName;
          // read book.AccountBookType
          bookAccountBookType = book.AccountBookType;
        }

        // read StringUtils.toText(book.Area)
        bookAreaString = StringUtils.toText(bookAreaString);
        // read book.Remark.empty
        bookRemarkJavaLangStringEmpty = TextUtils.isEmpty(bookRemark);
        // read StringUtils.formatNumber(book.Price)
        bookPriceString = StringUtils.formatNumber(bookPrice);
        // read book.Price.empty
        bookPriceJavaLangStringEmpty = TextUtils.isEmpty(bookPrice);
        // read book.AccountBookType == 1
        bookAccountBookType1 = (bookAccountBookType) == (1);
      // These three blocks set branch bits only on the local copy. They decide which of the later
      // reads (CreateTime versus StartTime/EndTime) run in this same pass.
      if((dirtyFlags & 0x6L) != 0) {
        if(bookRemarkJavaLangStringEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(bookPriceJavaLangStringEmpty) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(bookAccountBookType1) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read !book.Price.empty ? View.VISIBLE : View.GONE
        addressTextAndroidViewVisibility = ((bookPriceJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
        // read book.Remark.empty ? View.GONE : View.VISIBLE
        createTimeTextAndroidViewVisibilityAddressTextAndroidViewViewGONEAddressTextAndroidViewViewVISIBLE = ((bookRemarkJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Runs only when the type is not 1, including a null book whose type defaults to 0. The start
    // and end times are then never read.
    if ((dirtyFlags & 0x20L) != 0) {
        if (book != null) {
          // read book.CreateTime
          bookCreateTime = book.CreateTime;
        }
    }
    // Example: a book with AccountBookType 1 sets 0x40, so StartTime and EndTime are read and
    // inserted into the measure_record_time_formatter string for tvSide.
    if ((dirtyFlags & 0x40L) != 0) {
        if (book != null) {
          // read book.StartTime
          bookStartTime = book.StartTime;
          // read book.EndTime
          bookEndTime = book.EndTime;
        }
        // read sideText.getResources().getString(StringResources.measure_record_time_formatter, book.StartTime, book.EndTime)
        sideTextAndroidStringMeasureRecordTimeFormatterBookStartTimeBookEndTime = tvSide.getResources().getString(StringResources.measure_record_time_formatter, bookStartTime, bookEndTime);
    }
    java.lang.String sideTextAndroidStringMeasureRecordTimeFormatterBookStartTimeBookEndTimeJavaLangObjectNull = null;
    // Picks the formatted start–end text for type 1 and the raw CreateTime otherwise. The variable
    // left unread in this pass is still null.
    if ((dirtyFlags & 0x6L) != 0) {

        // read book.AccountBookType == 1 ? sideTextAndroidStringMeasureRecordTimeFormatterBookStartTimeBookEndTime : book.CreateTime
        sideTextAndroidStringMeasureRecordTimeFormatterBookStartTimeBookEndTimeJavaLangObjectNull = ((bookAccountBookType1) ? (sideTextAndroidStringMeasureRecordTimeFormatterBookStartTimeBookEndTime) : (bookCreateTime));
    }


    if ((dirtyFlags & 0x6L) != 0) {

        // infoLayout is shown only when the price is non-empty. For example, a price of "" or null
        // sets View.GONE, while any other text sets View.VISIBLE.
        this.infoLayout.setVisibility(addressTextAndroidViewVisibility);
        TextViewBindingAdapter.setText(this.girthText, bookAreaString);
        TextViewBindingAdapter.setText(this.addressText, bookPriceString);
        // createTimeText and perimeterText share one visibility: both are hidden when Remark is
        // null or empty, and createTimeText shows the remark text otherwise.
        this.createTimeText.setVisibility(createTimeTextAndroidViewVisibilityAddressTextAndroidViewViewGONEAddressTextAndroidViewViewVISIBLE);
        this.perimeterText.setVisibility(createTimeTextAndroidViewVisibilityAddressTextAndroidViewViewGONEAddressTextAndroidViewViewVISIBLE);
        TextViewBindingAdapter.setText(this.createTimeText, bookRemark);
        TextViewBindingAdapter.setText(this.tvSide, sideTextAndroidStringMeasureRecordTimeFormatterBookStartTimeBookEndTimeJavaLangObjectNull);
        TextViewBindingAdapter.setText(this.statusText, bookJobTypeName);
    }
  }
}
