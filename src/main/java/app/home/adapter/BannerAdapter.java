/*
 * Pager adapter that inflates the banner item layout and binds each Banner, together with the
 * shared HomeVM, into the item binding.
 */
package app.home.adapter;

import com.talsalia.common.base.BasePagerAdapter;
import com.talsalia.measure.R;
import com.talsalia.measureapp.home.entity.response.Banner;
import com.talsalia.measureapp.home.vm.HomeVM;

import app.databinding3.BannerItemBaseBinding;

public class BannerAdapter extends BasePagerAdapter<Banner, BannerItemBaseBinding> {

    public HomeVM homeViewModel;

    @Override
    public int getItemLayoutId() {
        return R.layout.home_fragment_banner_item;
    }

    @Override
    public void updateVariables(int position, Banner item, BannerItemBaseBinding binding) {
        binding.setBanner(item);
        binding.setVm(homeViewModel);
    }

    /**
     * Must be set before pages are bound, or items get a null vm; HomeFragment sets it before
     * attaching the adapter.
     */
    public void setHomeViewModel(HomeVM homeViewModel) {
        this.homeViewModel = homeViewModel;
    }
}
