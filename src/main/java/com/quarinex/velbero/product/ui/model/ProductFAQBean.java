/*
 * Holds a list of question-and-answer entries, each a ProductFAQInfo with two strings. Every
 * getter copies its field into a local, reports the call to Monitor.onMonitorMethod, then returns
 * the copy. Every setter assigns its field first, then reports. Each report passes the declaring
 * class name, the outer class name, the method name, the arguments with their types and the return
 * type.
 */
package com.quarinex.velbero.product.ui.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;

public class ProductFAQBean implements KidProguardBean {
    /**
     * Returns the stored list itself, not a copy, so adding to it changes this bean. The reference
     * is read before the Monitor call, so the caller gets the list that was held before reporting.
     */
    public ArrayList<ProductFAQInfo> getProblems() {
        ArrayList<ProductFAQBean.ProductFAQInfo> problems = this.problems;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQBean", "com.quarinex.velbero.product.ui.model.ProductFAQBean", "getProblems", false, new Object[0], null, ArrayList.class, 0, "", "", "", "", "");return problems;
    }

    /**
     * Replaces the list reference without checking it. Passing null leaves problems null, so later
     * callers of getProblems get null instead of the empty default.
     */
    public void setProblems(ArrayList<ProductFAQInfo> problems) {
        this.problems = problems;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQBean", "com.quarinex.velbero.product.ui.model.ProductFAQBean", "setProblems", false, new Object[]{problems}, new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Starts as an empty list, so a bean whose setProblems was never called yields an empty list
     * instead of null. Being public, it can also be read or replaced without going through the
     * monitored accessors.
     */
    public ArrayList<ProductFAQInfo> problems = new ArrayList<ProductFAQInfo>();

    public static class ProductFAQInfo implements KidProguardBean {

        public String getQuestion() {
            String question = this.question;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQBean$ProductFAQInfo", "com.quarinex.velbero.product.ui.model.ProductFAQBean", "getQuestion", false, new Object[0], null, String.class, 0, "", "", "", "", "");return question;
        }

        public void setQuestion(String question) {
            this.question = question;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQBean$ProductFAQInfo", "com.quarinex.velbero.product.ui.model.ProductFAQBean", "setQuestion", false, new Object[]{question}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getAnswer() {
            String answer = this.answer;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQBean$ProductFAQInfo", "com.quarinex.velbero.product.ui.model.ProductFAQBean", "getAnswer", false, new Object[0], null, String.class, 0, "", "", "", "", "");return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;Monitor.onMonitorMethod(this, "com.quarinex.velbero.product.ui.model.ProductFAQBean$ProductFAQInfo", "com.quarinex.velbero.product.ui.model.ProductFAQBean", "setAnswer", false, new Object[]{answer}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        private String question;
        private String answer;
    }

}
