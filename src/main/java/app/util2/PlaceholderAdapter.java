/*
 * A BaseAdapter whose every method throws NullPointerException, since throw null raises that
 * exception. A list view using it fails as soon as it queries the adapter.
 */
package app.util2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

// 未实现的占位适配器，调用任何方法都会抛出异常
public class PlaceholderAdapter extends BaseAdapter{
    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Object getItem(int position) {
        throw null;
    }

    @Override
    public long getItemId(int position) {
        throw null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        throw null;
    }
}
