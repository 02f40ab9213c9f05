/*
 * Wraps a list of NavNodeBean.SubCategoryNode entries as one row, with the same Monitor call on
 * each accessor as the other model classes.
 */
package app.category.model;

import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryNodeRow {

    /**
     * Starts as an empty ArrayList, so getNodeList returns a non-null list unless setNodeList is
     * given null.
     */
    private List<NavNodeBean.SubCategoryNode> nodeList = new ArrayList<>();

    public List<NavNodeBean.SubCategoryNode> getNodeList() {
        List<NavNodeBean.SubCategoryNode> nodeList = this.nodeList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.SubCategoryNodeRow", "com.quarinex.velbero.category.model.SubCategoryNodeRow", "getNodeList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
        return nodeList;
    }

    /**
     * Replaces the list reference; no copy is made.
     */
    public void setNodeList(List<NavNodeBean.SubCategoryNode> nodeList) {
        this.nodeList = nodeList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.SubCategoryNodeRow", "com.quarinex.velbero.category.model.SubCategoryNodeRow", "setNodeList", false, new Object[]{nodeList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
