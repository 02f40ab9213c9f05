// Stand-in for SlimAdapter (net.idik.lib.slimadapter, not served): binds one data type to its row view.
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public interface SlimInjector<T> {

    void onInject(T data, IViewInjector injector);
}
