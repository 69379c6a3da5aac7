/*
 * Two callbacks for reacting to a fragment becoming visible or hidden.
 */
package com.talsalia.common.base.mvm;

public interface IFragmentVisible {
    void onFragmentVisible();
    void onFragmentHidden();
}
