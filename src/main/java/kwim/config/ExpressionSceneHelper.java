/*
 * Gathers the string lists of every configured expression pack whose scene types include the given
 * scene, in pack order, into one new list.
 */
package kwim.config;

import com.quarinex.dalrefen.base.config.submodule.ExpressionsPack;

import java.util.ArrayList;
import java.util.List;

import app.manager.KwimManager;

public class ExpressionSceneHelper {

    public static List<String> getExpressionsByScene(String scene){
        List<String> list = new ArrayList<>();
        List<ExpressionsPack> expressionsPacks = KwimManager.getInstance().getConfig().getData().getUsefulExpressionsPack();
        if (expressionsPacks != null){
            for (ExpressionsPack expressionsPack : expressionsPacks) {
                List<String> sceneTypes = expressionsPack.getSceneType();

                // Packs with null scene types are skipped. A scene matched by two packs gets both
                // lists concatenated, with duplicates kept. With no packs the result is an empty
                // list, never null.
                if (sceneTypes != null && sceneTypes.contains(scene)){
                    list.addAll(expressionsPack.getList());
                }
            }
        }
        return list;
    }
}
