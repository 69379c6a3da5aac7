/*
 * Shows a chart marker with a title and one row per statistic series, each row giving that series'
 * value at the highlighted entry's x position. The title comes from a label list when one is
 * given. Otherwise it is a format string filled with the one-based x, and it is hidden when
 * neither exists. The series list is sorted in place on construction, and every refresh builds a
 * new MarkerAdapter aimed at the selected index. The marker is drawn centred above the touched
 * point.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.chart.widget.LegendCircleView;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.StatisticsExtend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import ui.colors.ColorPalette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatisticsMarkerView extends MarkerView {
    public TextView titleView;
    public List<StatisticsExtend> statistics;
    public String format = "%s";
    public RecyclerView recyclerView;
    public List<String> labels;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public StatisticsMarkerView(Context context, List<StatisticsExtend> statistics, String format) {
        super(context, R.layout.layout_markview_linerchat);
        titleView = findViewById(R.id.tv_title);
        this.statistics = statistics;
        // A null format replaces the "%s" default, and refreshContent treats a null or empty
        // format as meaning no formatted title.
        this.format = format;
        if (statistics != null){
            // Collections.sort reorders the caller's own list, so the caller sees the new order
            // too. StatisticsExtend must be Comparable for this to compile and run.
            Collections.sort(statistics);
        }
        recyclerView = findViewById(R.id.rc_marker);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 标题取 labels 中与点对应的一项
     */
    public StatisticsMarkerView(Context context, List<StatisticsExtend> statistics, List<String> labels) {
        // The cast picks the String overload over the List one, which a bare null would leave
        // ambiguous. Format stays null, so only the labels supply titles.
        this(context, statistics, (String) null);
        this.labels = labels;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
// content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        MarkerAdapter adapter = new MarkerAdapter(getContext(), statistics);
        if (labels != null){
            // The entry's x is truncated to an int and used as a zero-based label index, so the
            // labels must cover every x in the chart.
            titleView.setText(labels.get((int) e.getX()));
        } else {
            if (!TextUtils.isEmpty(format)){
                // x is zero-based, so with the format "%s" an entry at x 2 is titled "3".
                titleView.setText(String.format(format, (int) e.getX() + 1));
            } else {
                titleView.setVisibility(GONE);
            }
        }
        // The same truncated x chooses which data item each row shows.
        adapter.setSelectedIndex((int) e.getX());
        recyclerView.setAdapter(adapter);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The marker is shifted left by half its width and up by its full height. For example, a
        // 200x80 view is drawn from (-100, -80) relative to the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public static class MarkerAdapter extends RecyclerView.Adapter<MarkerViewHolder>{
        public List<StatisticsExtend> items;
        public int selectedIndex;
        public MarkerAdapter(Context context, List<StatisticsExtend> statistics){
            // A null list becomes an empty one, so the marker shows no rows instead of failing.
            if (statistics == null){
                items = new ArrayList<>();
            } else {
                items = statistics;
            }
        }

        public void setSelectedIndex(int index){
            this.selectedIndex = index;
        }

        @NonNull
        @Override
        public MarkerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(viewGroup.getContext(), R.layout.line_char_marker_item, null);
            return new MarkerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MarkerViewHolder markerViewHolder, int i) {
            StatisticsExtend statistic = items.get(i);
            // Row colours follow list position, which after the constructor's sort is the sorted
            // order.
            markerViewHolder.legendView.setColor(ColorPalette.getColor(i));
            // An index outside this series' data leaves the row text untouched. Otherwise the row
            // reads like "速度(km/h):12.5", or "月份:4" when the unit is empty.
            if (selectedIndex > -1 && selectedIndex < statistic.getData().size()){
                if (TextUtils.isEmpty(statistic.getUnit())) {
                    markerViewHolder.nameView.setText(statistic.getTitle() + ":" + statistic.getData().get(selectedIndex));
                } else {
                    markerViewHolder.nameView.setText(statistic.getTitle() + "(" + statistic.getUnit() + "):" + statistic.getData().get(selectedIndex));
                }
            }
            markerViewHolder.nameView.setTextSize(11);
        }
    }

    public static class MarkerViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public LegendCircleView legendView;

        public MarkerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused whenever the row is rebound.
            nameView = itemView.findViewById(R.id.tv_name);
            legendView = itemView.findViewById(R.id.v_legend);
        }
    }

}
