/*
 * Holds a cart heading as an IsCd number, an EntityId string, a title and an edit flag, each with
 * a getter and setter that also reports the call to Monitor.onMonitorMethod. There is only the
 * default constructor, so until a setter runs the fields are 0, null, null and false. Values pass
 * through unchanged in both directions.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class CartTitleBean implements KidProguardBean {
    /**
     * Any long is accepted and returned unchanged; nothing here checks its range.
     */
    private long IsCd;
    private String EntityId;
    private String title;
    private boolean isEdit;

    public long getIsCd() {
        // Copied to a local before the monitor call, so the value returned is the one read before
        // reporting.
        long isCd = IsCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "getIsCd", false, new Object[0], null,
                long.class, 0, "", "", "", "", "");
        return isCd;
    }

    /**
     * Setters write the field first and then report; the long is boxed into a Long for the
     * monitor's Object[] argument list.
     */
    public void setIsCd(long isCd) {
        this.IsCd = isCd;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "setIsCd", false,
                new Object[]{new Long(isCd)}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public String getEntityId() {
        String entityId = EntityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "getEntityId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return entityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "setEntityId", false, new Object[]{entityId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTitle() {
        String title = this.title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "getTitle", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "setTitle", false, new Object[]{title},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns false until setEdit(true) is called, since the field starts at the boolean default.
     */
    public boolean isEdit() {
        boolean edit = isEdit;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "isEdit", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return edit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Boxed as a Boolean for the monitor's argument list.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean",
                "com.quarinex.velbero.kidcart.ui.objbean.CartTitleBean", "setEdit", false,
                new Object[]{new Boolean(edit)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }
}
