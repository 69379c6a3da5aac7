package app.history;

import com.talsalia.measureapp.view.MyView;

import app.base.fragment.MvpFragment;

/**
 * The "My" tab of the main screen (FirstNewView): hosts MyView, layout fragment_my.
 */
public class ProfileFragment extends MvpFragment<MyView> {

    /**
     * Set when the tab has to reload on its next show; MessageListActivity clears it.
     */
    public static boolean needRefresh;
}
