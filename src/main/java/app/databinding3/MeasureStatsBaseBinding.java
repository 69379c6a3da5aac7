/*
 * Holds twelve text views of a stats panel in four groups, mu, weight, distance and duration, each
 * with a value, a label and a unit, for its binding subclass. No bound variables are declared; the
 * fields are only set by the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MeasureStatsBaseBinding extends ViewDataBinding {
  public final TextView tvDistance;

  public final TextView tvDistanceLabel;

  public final TextView tvDistanceUnit;

  public final TextView tvDuration;

  public final TextView tvDurationLabel;

  public final TextView tvDurationUnit;

  public final TextView tvMu;

  public final TextView tvMuLabel;

  public final TextView tvMuUnit;

  public final TextView tvWeight;

  public final TextView tvWeightLabel;

  public final TextView tvWeightUnit;

  /**
   * Views arrive in this parameter order from the subclass; the four row layouts come first, then
   * the twelve text views grouped by metric.
   */
  public MeasureStatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDistance, LinearLayout llDuration, LinearLayout llMu, LinearLayout llWeight,
      TextView tvDistance, TextView tvDistanceLabel, TextView tvDistanceUnit, TextView tvDuration,
      TextView tvDurationLabel, TextView tvDurationUnit, TextView tvMu, TextView tvMuLabel,
      TextView tvMuUnit, TextView tvWeight, TextView tvWeightLabel, TextView tvWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvDurationUnit = tvDurationUnit;
    this.tvMu = tvMu;
    this.tvMuLabel = tvMuLabel;
    this.tvMuUnit = tvMuUnit;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWeightUnit = tvWeightUnit;
  }
}
