package ui.base;

import lib.common.base.ViewDataBase;

/**
 * Abstract base with no members of its own; subclasses take all behavior from ViewDataBase.
 */
public abstract class BaseColorWidget extends ViewDataBase {
}
