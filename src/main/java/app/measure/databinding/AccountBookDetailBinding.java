/*
 * Keeps references to the views of the account-book detail layout, plus a slot for the record
 * shown there, for a subclass to fill and bind. The constructor takes every view of the layout in
 * a fixed order and stores only the ones needed as fields; no method here writes text to them.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.insight.accountbook.entity.response.AccountBook;

public abstract class AccountBookDetailBinding extends ViewDataBinding {

    public final LinearLayout infoLayout;

    public final TextView nameText;

    public final TextView tvLandType;

    public final TextView areaText;

    public final TextView girthText;

    public final TextView addressText;

    public final TextView createTimeText;

    public final TextView perimeterText;

    public final TextView tvSide;

    public final TextView remarkText;

    public final TextView statusText;

    public final TextView viewName;

    /**
     * The record bound to this layout; it stays null until assigned, and this class never reads
     * it.
     */
    public AccountBook mAccountBook;

    /**
     * Only the views assigned below become fields. The rest, for example tvMyFarm and
     * tvHomeStead, are reached only through the layout tree.
     */
    public AccountBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout accountBookLayout, LinearLayout infoLayout, LinearLayout layoutRoot
            , TextView nameText, TextView tvLandType, TextView areaText, TextView girthText, TextView tvHomeStead
            , TextView addressText, TextView tvMyFarm, TextView createTimeText, TextView perimeterText
            , TextView tvSide, TextView remarkText, TextView statusText, TextView viewName
            , TextView tvNameLabel, View viewNameDivider
    ) {
        // The observed-field count goes to ViewDataBinding before any view field is set; the
        // arguments after it are positional and must arrive in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.tvLandType = tvLandType;
        this.areaText = areaText;
        this.girthText = girthText;
        this.addressText = addressText;
        this.createTimeText = createTimeText;
        this.perimeterText = perimeterText;
        this.tvSide = tvSide;
        this.remarkText = remarkText;
        this.statusText = statusText;
        this.viewName = viewName;
    }
}
