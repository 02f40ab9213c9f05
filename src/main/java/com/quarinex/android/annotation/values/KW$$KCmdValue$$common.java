/*
 * Registers MainCmdValue and then KWIMCmdValues as command-value classes by appending them, in
 * that order, to the list handed to loadInto.
 */
package com.quarinex.android.annotation.values;

import com.quarinex.velbero.app.MainCmdValue;
import com.quarinex.velbero.communication.im.KWIMCmdValues;

import java.util.ArrayList;
import java.util.List;

import cmdvalue.CmdValue;
import cmdloader.CmdValueLoader;

public class KW$$KCmdValue$$common implements CmdValueLoader {

    @Override
    public void loadInto(List<Class<? extends CmdValue>> cmdValueClassList) {
        if (cmdValueClassList == null) {
            cmdValueClassList = new ArrayList<>();
        }

        cmdValueClassList.add(MainCmdValue.class);
        cmdValueClassList.add(KWIMCmdValues.class);
    }
}
