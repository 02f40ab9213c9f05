/*
 * Keeps the CMS view and model roots in two process-wide lists, appended to in call order; no
 * method here removes one. The getters return the live lists. CmsPageParser.isFloat walks the view
 * roots in that order and stops at the first root that maps a view type to a View class, so
 * registration order decides which root wins.
 */
package com.quarinex.template;

import java.util.ArrayList;

/**
 * The registered CMS view and model roots, in the order KWTemplate registered them.
 */
public class CmsViewData {

    private static final CmsViewData instance = new CmsViewData();

    private final ArrayList<ICmsViewRoot> viewRoots = new ArrayList<>();
    private final ArrayList<ICmsModelRoot> modelRoots = new ArrayList<>();

    public static CmsViewData getInstance() {
        return instance;
    }

    public void addCmsViewRoot(ICmsViewRoot root) {
        viewRoots.add(root);
    }

    public void addCmsModelRoot(ICmsModelRoot root) {
        modelRoots.add(root);
    }

    public ArrayList<ICmsViewRoot> getCmsViewsList() {
        return viewRoots;
    }

    public ArrayList<ICmsModelRoot> getModelRoots() {
        return modelRoots;
    }
}
