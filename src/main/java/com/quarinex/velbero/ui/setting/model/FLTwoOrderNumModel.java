/*
 * A plain data holder with an integer status and an integer count. Each getter and setter also
 * reports its own call to Monitor.onMonitorMethod. The reported data are the method name, the
 * boxed arguments and the return type.
 */
package com.quarinex.velbero.ui.setting.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class FLTwoOrderNumModel implements FLProguardBean {
   private int status;
   private int count;

   public int getStatus() {
      // The field is copied to a local before the monitor call, so the value returned is the one
      // read on entry, whatever the call does.
      int currentStatus = this.status;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "getStatus", false, new Object[0], (Class[])null, Integer.TYPE, 0, "", "", "", "", "");
      return currentStatus;
   }

   public void setStatus(int status) {
      // The field is stored before the monitor call, so the report runs after the new status is
      // already in place; the argument is boxed for the report's Object array.
      this.status = status;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "setStatus", false, new Object[]{new Integer(status)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
   }

   public int getCount() {
      int currentCount = this.count;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "getCount", false, new Object[0], (Class[])null, Integer.TYPE, 0, "", "", "", "", "");
      return currentCount;
   }

   public void setCount(int count) {
      // Same order as setStatus: assign first, then report the boxed count with Integer.TYPE as
      // its declared parameter type.
      this.count = count;
      Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "com.quarinex.velbero.ui.setting.model.FLTwoOrderNumModel", "setCount", false, new Object[]{new Integer(count)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
   }
}
