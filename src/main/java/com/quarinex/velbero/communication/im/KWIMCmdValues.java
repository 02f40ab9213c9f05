/*
 * Maps command strings to value classes by passing each lookup to a single ImCmdValue built in the
 * constructor, and reports every lookup to Monitor.
 */
package com.quarinex.velbero.communication.im;

import com.quarinex.dalrefen.cmd.ImCmdValue;
import com.quarinex.monitor.Monitor;

/**
 * 对使用者提供命令和实体类的映射关系
 * 如果添加其他的映射关系，直接继承类即可。
 */

@register.AutoRegister
public class KWIMCmdValues implements cmd.ICmdValue {

    private ImCmdValue imCmdValue;
    public KWIMCmdValues(){
        imCmdValue = new ImCmdValue();
    }

    @Override
    public Class<?> kwFindValueByCmd(String cmd) {
        // The result is whatever ImCmdValue returns for cmd, passed back unchanged.
        Class valueClass = imCmdValue.kwFindValueByCmd(cmd);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.communication.im.KWIMCmdValues",
                "com.quarinex.velbero.communication.im.KWIMCmdValues", "kwFindValueByCmd", false, new Object[]{cmd},
                new Class[]{String.class}, Class.class, 0, "", "", "", "", "");
        return valueClass;
    }
}
