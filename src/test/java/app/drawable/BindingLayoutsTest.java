/*
 * Inflates each layout in LAYOUTS through DataBindingUtil and checks two things. First, the
 * binding produced must have exactly the class listed beside the layout. Second, every public
 * field of that binding typed as a View or as a nested ViewDataBinding must be non-null after
 * inflation. All layouts are inflated in turn under the app theme, against one shared FrameLayout
 * parent that they are never attached to. Failure messages carry the layout's resource entry name,
 * and field failures add a dot and the field name.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.R;

import java.lang.reflect.Field;

import app.databinding2.LocationBinding;
import app.databinding3.BannerItemBinding;
import app.databinding3.FeedbackBinding;
import app.databinding3.HomeBinding;
import app.databinding3.MeasureStatsBinding;
import app.databinding3.SelectableBinding;
import app.databinding3.SplashBinding;
import app.databinding3.WebBinding;
import app.measure.databinding.AccountBookAppEditBindingImpl;
import app.measure.databinding.AccountBookDetailBinding2;
import app.measure.databinding.AccountBookDetailBindingImpl;
import app.measure.databinding.AccountBookFormBinding;
import app.measure.databinding.AccountBookHomeBinding2;
import app.measure.databinding.AccountBookItemBinding;
import app.measure.databinding.AccountBookItemBinding2;
import app.measure.databinding.AccountBookTerminalDetailBinding;
import app.measure.databinding.AccountBookTerminalEditBinding;
import app.measure.databinding.AppMeasureRecordDetailBinding;
import app.measure.databinding.AppMeasureRecordListBinding;
import app.measure.databinding.AroundPerimeterMeasureBindingImpl;
import app.measure.databinding.BindTerminalBinding2;
import app.measure.databinding.EditTerminalBinding;
import app.measure.databinding.LoginBindingImpl;
import app.measure.databinding.MapMeasureBinding;
import app.measure.databinding.MeasureAreaHomeBinding;
import app.measure.databinding.MeasureAreaTitleBinding;
import app.measure.databinding.MeasureRecordItemBindingImpl;
import app.measure.databinding.MeasureRecordListBinding;
import app.measure.databinding.MeasuringTerminalBinding;
import app.measure.databinding.SaveAppMeasureBindingImpl;
import app.measure.databinding.TerminalInfoBinding2;
import app.measure.databinding.TerminalMeasureBinding;
import app.measure.databinding.TerminalMeasureBinding2;
import app.measure.databinding.TerminalMeasureDetailBinding;
import app.measure.databinding.TerminalMeasureInfoBinding;
import app.measure.databinding.TerminalMeasureRecordBindingImpl;
import app.measure.databinding.TerminalMeasureResultBinding2;
import app.measure.databinding.VehicleInfoBinding;
import app.measure.databinding.WorkRecordBindingImpl;
import app.ui.binding.CardMessageBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DividerRecyclerBinding;
import app.ui.binding.EditBindingImpl;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.IconTextBindingImpl;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SpeedSliderBinding;
import app.ui.binding.ThumbProgressItemBinding;
import app.ui.binding.ToggleBinding;
import app.ui.binding.WebBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The layouts of the data-binding screens: each layout that a mapper of the chain
 * (DataBinderMapperImpl -> MeasureDataBinderMapper -> DataBindingMapper, ModuleBinderMapperD/G) maps inflates
 * through DataBindingUtil into the binding class that its mapper names, with every view field set. A wrong root
 * tag, a bound view missing or of another class, or an include in the wrong place fails it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Each row is a layout resource id followed by the binding class DataBindingUtil must return
     * for it. Rows run in table order, but since no inflation attaches to the shared parent, a
     * row's outcome does not depend on the rows before it. A newly mapped layout needs its own row
     * here. The last row names its binding class fully qualified because that class is not
     * imported.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.account_book_activity_app_measure_detail_layout, AccountBookDetailBindingImpl.class},
            {R.layout.account_book_activity_app_measure_edit_layout, AccountBookAppEditBindingImpl.class},
            {R.layout.account_book_activity_home_item, AccountBookItemBinding.class},
            {R.layout.account_book_activity_home_layout, AccountBookHomeBinding2.class},
            {R.layout.account_book_activity_terminal_measure_create_layout, AccountBookTerminalEditBinding.class},
            {R.layout.account_book_activity_terminal_measure_detail_layout, AccountBookTerminalDetailBinding.class},
            {R.layout.account_book_app_input_include, AccountBookFormBinding.class},
            {R.layout.account_book_common_detail_include, AccountBookItemBinding2.class},
            {R.layout.account_book_common_input_include, AccountBookDetailBinding2.class},
            {R.layout.cars_activity_bind_ternimal_layout, BindTerminalBinding2.class},
            {R.layout.cars_fragment_edit_ternimal_layout, EditTerminalBinding.class},
            {R.layout.cars_fragment_ternimal_info_layout, TerminalInfoBinding2.class},
            {R.layout.cars_fragment_vehicle_info_layout, VehicleInfoBinding.class},
            {R.layout.login_activity_login_layout, LoginBindingImpl.class},
            {R.layout.measure_activity_app_measure_save_layout, SaveAppMeasureBindingImpl.class},
            {R.layout.measure_activity_around_perimeter_measure_layout, AroundPerimeterMeasureBindingImpl.class},
            {R.layout.measure_activity_map_measure_layout, MapMeasureBinding.class},
            {R.layout.measure_activity_measure_area_layout, MeasureAreaHomeBinding.class},
            {R.layout.measure_activity_record_list_layout, MeasureRecordListBinding.class},
            {R.layout.measure_activity_terminal_measure_detail_layout, TerminalMeasureDetailBinding.class},
            {R.layout.measure_activity_terminal_measure_info_layout, TerminalMeasureInfoBinding.class},
            {R.layout.measure_activity_terminal_measure_layout, TerminalMeasureBinding2.class},
            {R.layout.measure_activity_terminal_measure_result_layout, TerminalMeasureResultBinding2.class},
            {R.layout.measure_activity_terminal_measuring_layout, MeasuringTerminalBinding.class},
            {R.layout.measure_fragment_app_measure_record_item, AppMeasureRecordDetailBinding.class},
            {R.layout.measure_fragment_app_measure_record_layout, AppMeasureRecordListBinding.class},
            {R.layout.measure_fragment_terminal_measure_record_item, MeasureRecordItemBindingImpl.class},
            {R.layout.measure_fragment_terminal_measure_record_layout, TerminalMeasureRecordBindingImpl.class},
            {R.layout.measure_terminal_measure_common_info_include, WorkRecordBindingImpl.class},
            {R.layout.measure_terminal_measure_info_section_include, TerminalMeasureBinding.class},
            {R.layout.zzz_sample_module_activity_description_layout, MeasureAreaTitleBinding.class},
            {R.layout.base_custom_spinner_item, IconTextBindingImpl.class},
            {R.layout.base_custom_spinner_widget, ItemTextBinding.class},
            {R.layout.base_list_layout, RecyclerListBinding.class},
            {R.layout.base_title_bar, EditBindingImpl.class},
            {R.layout.common_web_view_layout, WebBindingImpl.class},
            {R.layout.custom_spinner_options_layout, DividerRecyclerBinding.class},
            {R.layout.custom_unlock_widget, ThumbProgressItemBinding.class},
            {R.layout.dialog_tips_double_btn_with_title_layout, ConfirmDialogBinding.class},
            {R.layout.dialog_tips_single_btn, CardMessageBinding.class},
            {R.layout.empty_page, EmptyStateBinding.class},
            {R.layout.h_l_setting_seek_bar, SpeedSliderBinding.class},
            {R.layout.measure_start_stop_toggle_widget, ToggleBinding.class},
            {R.layout.launcher_activity_splash_layout, SplashBinding.class},
            {R.layout.launcher_dialog_privacy_layout, WebBinding.class},
            {R.layout.fragment_home_layout, HomeBinding.class},
            {R.layout.home_fragment_banner_item, BannerItemBinding.class},
            {R.layout.home_fragment_page_indicator_item, SelectableBinding.class},
            {R.layout.common_work_data_summary_view_widget, MeasureStatsBinding.class},
            {R.layout.setting_activity_feedback_layout, FeedbackBinding.class},
            {R.layout.common_location_layout, LocationBinding.class},
            {R.layout.common_map_view, app.lib.map.databinding.MapViewBinding.class},
    };

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws IllegalAccessException {
        // The application context from ApplicationProvider is the plain Application named in
        // @Config. Wrapping it in R.style.AppTheme gives the inflater the app theme, so theme
        // attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed only so each root gets layout params generated from it; with attach
        // set to false, nothing is ever added to it.
        FrameLayout parent = new FrameLayout(context);
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            // The entry name, such as login_activity_login_layout for the row expecting
            // LoginBindingImpl, labels every assertion so a failure names its layout.
            String name = context.getResources().getResourceEntryName(layout);
            // DataBindingUtil returns null for a layout that no mapper handles, for example one
            // whose root is not a layout tag. The class comparison below then fails with the
            // expected class against null, before the field loop would dereference the binding.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            // Comparing the class objects with assertEquals, rather than using instanceof, fails
            // whenever the mapper returns a subclass or any other class than the one listed. An
            // example is a generated Impl coming back where the row names its abstract parent.
            assertEquals(name, row[1], binding == null ? null : binding.getClass());
            // the views found by id (sViewsWithIds) and the includes are there too
            for (Field field : binding.getClass().getFields()) {
                // Only View-typed fields and nested bindings produced by include tags count here;
                // public fields of any other type are skipped.
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // A null field means the id was not found in the inflated tree, or that an
                    // include produced no binding where the class expects one. The message then
                    // reads the layout entry name, a dot, and the field name.
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
