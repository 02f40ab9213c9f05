package com.quarinex.velbero.wallet.wallet.model;

import com.quarinex.velbero.model.base.FLProguardBean;

import java.util.List;

/**
 * The wallet rules (CMS walletRule.json): data.openWallet holds the lines shown under the
 * recharge amounts, the first one being the heading.
 */
public class WalletRulerModel implements FLProguardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements FLProguardBean {

        private List<String> openWallet;

        public List<String> getOpenWallet() {
            return openWallet;
        }

        public void setOpenWallet(List<String> openWallet) {
            this.openWallet = openWallet;
        }
    }
}
