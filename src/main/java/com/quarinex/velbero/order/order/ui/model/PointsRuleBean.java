/*
 * Carries four long values, MaxPointsPay, exchangeRate, maxCanUse and accountPoints, each with a
 * getter and a setter that call Monitor.onMonitorMethod with the class name, method name,
 * arguments, parameter types and return type. The setters store values as given, with no check
 * that they are non-negative or that one stays within another, and unset fields read as 0.
 */
package com.quarinex.velbero.order.order.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

public class PointsRuleBean implements KidProguardBean {

    /**
     * The field starts with a capital letter while the setter parameter is maxPointsPay, so the
     * assignment in setMaxPointsPay needs no this qualifier; renaming either to match the other
     * would require adding it.
     */
    private long MaxPointsPay;
    /**
     * No arithmetic is done here; 0, the default, is returned unchanged until a setter runs.
     */
    private long exchangeRate;
    private long maxCanUse;
    private long accountPoints;

    public long getMaxPointsPay() {
        // Getters report with an empty argument array and null parameter types, since they take no
        // parameters.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "getMaxPointsPay", false, new Object[]{},
                null, long.class, 0, "", "", "", "", "");
        return MaxPointsPay;
    }

    public void setMaxPointsPay(long maxPointsPay) {
        MaxPointsPay = maxPointsPay;
        // The monitor call comes after the assignment, so it runs with the field already holding
        // the new value.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "setMaxPointsPay", false,
                new Object[]{maxPointsPay}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public long getExchangeRate() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "getExchangeRate", false, new Object[]{},
                null, long.class, 0, "", "", "", "", "");
        return exchangeRate;
    }

    public void setExchangeRate(long exchangeRate) {
        this.exchangeRate = exchangeRate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "setExchangeRate", false,
                new Object[]{exchangeRate}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public long getMaxCanUse() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "getMaxCanUse", false, new Object[]{},
                null, long.class, 0, "", "", "", "", "");
        return maxCanUse;
    }

    public void setMaxCanUse(long maxCanUse) {
        this.maxCanUse = maxCanUse;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "setMaxCanUse", false,
                new Object[]{maxCanUse}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }

    public long getAccountPoints() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "getAccountPoints", false,
                new Object[]{}, null, long.class, 0, "", "", "", "", "");
        return accountPoints;
    }

    public void setAccountPoints(long accountPoints) {
        this.accountPoints = accountPoints;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.order.order.ui.model.PointsRuleBean",
                "com.quarinex.velbero.order.order.ui.model.PointsRuleBean", "setAccountPoints", false,
                new Object[]{accountPoints}, new Class[]{long.class}, void.class, 0, "", "", "", "", "");
    }
}
