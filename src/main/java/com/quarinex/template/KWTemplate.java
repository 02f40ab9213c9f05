/*
 * Finds a fixed set of generated root classes by name once, builds each one by reflection and
 * registers it in the CmsViewData singleton. init sets its flag before loading, so later calls do
 * nothing. loadRootClass sends each instance to registerViewRoot or registerModelRoot by
 * interface, and both call loadInto before adding the root. getCmsViewRoot and getModelRoots read
 * back from the same singleton.
 */
package com.quarinex.template;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;

public class KWTemplate {

    /**
     * Set before loading starts, so a second init call returns without loading again.
     */
    private volatile static boolean initialized = false;

    public static void init(Application application) {
        if (!initialized) {
            initialized = true;
            loadAllRoots();
        }
    }

    /**
     * Model roots load before template roots, and each name is tried on its own, so one class that
     * fails to load does not stop the others.
     */
    private static void loadAllRoots() {
        loadRootClass("com.quarinex.android.annotation.models.KW$$KCmsModel$$cmstemplate");
        loadRootClass("com.quarinex.android.annotation.models.KW$$KCmsModel$$module_mine");
        loadRootClass("com.quarinex.android.annotation.models.KW$$KCmsModel$$common");

        loadRootClass("com.quarinex.android.annotation.modules.KW$$KTemplate$$cmstemplate");
        loadRootClass("com.quarinex.android.annotation.modules.KW$$KTemplate$$module_mine");
        loadRootClass("com.quarinex.android.annotation.modules.KW$$KTemplate$$common");
    }

    /**
     * A null root is ignored, and loadInto runs before the root is stored.
     */
    private static void registerViewRoot(ICmsViewRoot root) {
        if (root != null) {
            root.loadInto();
            CmsViewData.getInstance().addCmsViewRoot(root);
        }
    }

    private static void registerModelRoot(ICmsModelRoot root) {
        if (root != null) {
            root.loadInto();
            CmsViewData.getInstance().addCmsModelRoot(root);
        }
    }

    // Instantiates a generated root class by name and registers it; classes that cannot be loaded are skipped.
    private static void loadRootClass(String name) {
        // A null or empty name is skipped without any reflection.
        if (!TextUtils.isEmpty(name)) {
            Object object;
            try {
                object = Class.forName(name).getConstructor().newInstance();
                // The view interface is checked first, so an object implementing both is
                // registered only as a view root; an object implementing neither is built and
                // dropped.
                if (object instanceof ICmsViewRoot) {
                    registerViewRoot((ICmsViewRoot) object);
                } else if (object instanceof ICmsModelRoot) {
                    registerModelRoot((ICmsModelRoot) object);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns whatever view roots init registered in CmsViewData.
     */
    public static ArrayList<ICmsViewRoot> getCmsViewRoot() {
        return CmsViewData.getInstance().getCmsViewsList();
    }

    public static ArrayList<ICmsModelRoot> getModelRoots() {
        return CmsViewData.getInstance().getModelRoots();
    }

}
