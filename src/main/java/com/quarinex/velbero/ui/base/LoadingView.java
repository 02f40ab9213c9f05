/*
 * View contract that adds a toast and loading-progress show and hide to LoadingBaseView.
 */
package com.quarinex.velbero.ui.base;

import contract.ViewContract.LoadingBaseView;

public interface LoadingView extends LoadingBaseView{

    void showToast(String msg);

    void hideLoadingProgress();

    void showLoadingProgress();
}
