package app.group.util;

import com.quarinex.dalrefen.base.config.submodule.ImageLoaderUtils;

import kwim.config.ConfigManager;

public class GroupAvatarRule {
    public static String getAvatarClickRule(boolean isRightAvatar) {
        ImageLoaderUtils.GcConfig gcConfig;
        ImageLoaderUtils imageLoaderUtils = ConfigManager.getImageLoaderUtils();
        // Returns null when either the image loader utils or its gc config is absent. Otherwise
        // the flag selects the right-avatar rule or the left-avatar rule.
        return (imageLoaderUtils == null || (gcConfig = imageLoaderUtils.getGcConfig()) == null) ? null :
                isRightAvatar ?
                        gcConfig.getRightAvatarClickRule() :
                        gcConfig.getLeftAvatarClickRule();
    }
}
