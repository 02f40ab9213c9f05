package com.quarinex.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.adapter.ItemViewHolder;

/**
 * Builds the CmsView for a view type from the registered view roots. A package name narrows the
 * search to views of that package; an empty one accepts any.
 */
public class CmsViewFactoryImpl implements CmsViewFactory {

    public boolean isCmsView(int viewType, String pkg) {
        return findView(viewType, pkg) != null;
    }

    /**
     * A holder around a new view of the type, or null when no registered view fits or it cannot be
     * built.
     */
    public ItemViewHolder createView(Context context, int viewType, String pkg) {
        Class clazz = findView(viewType, pkg);
        if (clazz == null) {
            return null;
        }
        try {
            View view = (View) clazz.getConstructor(Context.class).newInstance(context);
            return new com.quarinex.component.base.adapter.BaseViewHolder(view);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The first registered view class for the type that is a View and lies in the app that pkg
     * belongs to (its first three name parts, e.g. com.quarinex.velbero: the home and mine views).
     */
    private Class findView(int viewType, String pkg) {
        for (ICmsViewRoot root : CmsViewData.getInstance().getCmsViewsList()) {
            Class clazz = root.getCmsView(String.valueOf(viewType));
            if (clazz != null && View.class.isAssignableFrom(clazz)
                    && (TextUtils.isEmpty(pkg) || clazz.getName().startsWith(appPackage(pkg)))) {
                return clazz;
            }
        }
        return null;
    }

    private static String appPackage(String pkg) {
        String[] parts = pkg.split("\\.");
        return parts.length <= 3 ? pkg + "." : parts[0] + "." + parts[1] + "." + parts[2] + ".";
    }
}
