package com.quarinex.dalrefen.base.config.submodule;

import java.util.List;

/**
 * Stand-in for the IM library's section of the kwimconfig JSON: one pack of the often-used expressions
 * (usefulExpressionsPack): the chat scenes it serves and its expressions.
 */
public class ExpressionsPack {

    private List<String> sceneType;
    private List<String> list;

    public List<String> getSceneType() {
        return sceneType;
    }

    public void setSceneType(List<String> sceneType) {
        this.sceneType = sceneType;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
