/*
 * Holds the page view model so an item's bindings can reach it.
 */
package com.talsalia.common.base;

public class ItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
