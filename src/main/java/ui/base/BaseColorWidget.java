package ui.base;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Abstract base with no members of its own; subclasses take all behavior from ValueFormatter.
 */
public abstract class BaseColorWidget extends ValueFormatter {
}
