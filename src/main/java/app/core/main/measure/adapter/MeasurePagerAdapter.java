/*
 * Supplies the two pages of the measure-record pager: position 0 holds the terminal record
 * fragment and position 1 the app record fragment. Each is created on first request and cached in
 * a public field, so callers can reach it later. Page titles are the String items held by the base
 * adapter.
 */
package app.core.main.measure.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talsalia.common.base.BaseFragmentPagerAdapter;

import app.measure.fragment.AppMeasureRecordFragment;
import app.measure.fragment.TerminalMeasureRecordFragment;

public class MeasurePagerAdapter extends BaseFragmentPagerAdapter<String> {

    public TerminalMeasureRecordFragment terminalFragment;
    public AppMeasureRecordFragment appFragment;

    public MeasurePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItemData(position);
    }

    @Override
    public void updateVariables(int position, String data, Fragment fragment) {
    }

    @Override
    public Fragment getFragment(int position, String data) {
        switch (position) {
            case 0:
                if (terminalFragment == null) {
                    terminalFragment = new TerminalMeasureRecordFragment();
                }
                return terminalFragment;
            case 1:
                if (appFragment == null) {
                    appFragment = new AppMeasureRecordFragment();
                }
                return appFragment;
        }
        // Any other position returns the terminal fragment field as it currently stands, without
        // creating it.
        return terminalFragment;
    }
}
