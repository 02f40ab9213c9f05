/*
 * Wraps the cart list reply: a numeric status, a message, and a data part whose only content is
 * the entity list. Nothing is checked or defaulted.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;

import java.util.List;

/**
 * Answer of the cart list (CartUrls.SHOW_OMNI_CART): errno/errmsg and the entities (stores) of
 * the cart.
 */
public class CartBean implements KidProguardBean {

    private int errno;
    private String errmsg;
    /**
     * Stays null until setData runs, so getData().getEntityList() needs a null test on both steps.
     */
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements KidProguardBean {

        /**
         * Null until setEntityList runs; there is no empty-list default.
         */
        private List<EntityBean> EntityList;

        public List<EntityBean> getEntityList() {
            return EntityList;
        }

        public void setEntityList(List<EntityBean> entityList) {
            this.EntityList = entityList;
        }
    }
}
