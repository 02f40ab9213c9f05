/*
 * Holds two lists of configuration records, one of LevelConfig entries and one of SexConfig
 * entries, each with a plain getter and setter. LevelConfig pairs a level string with a level name
 * and an image string; SexConfig pairs an int gender with an image string. Every accessor in the
 * outer and nested classes has the same shape: a getter reads its field into a local, calls
 * Monitor.onMonitorMethod and returns the local, while a setter assigns first and calls the
 * monitor afterwards. Nothing here looks up an entry by level or gender, so callers must search
 * the lists themselves.
 */
package com.quarinex.velbero.mine.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;

import java.util.List;

public class MineUserConfig implements KidProguardBean {

    /**
     * This list is null until setUserLevelConfig is called. The getter returns the stored list
     * itself, so callers see, and can alter, that same instance.
     */
    private List<LevelConfig> userLevelConfig;

    public List<LevelConfig> getUserLevelConfig() {
        List<LevelConfig> value = userLevelConfig;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "getUserLevelConfig", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
        return value;
    }

    /**
     * Replaces the whole list reference without merging or copying entries, and null is accepted.
     */
    public void setUserLevelConfig(List<LevelConfig> userLevelConfig) {
        this.userLevelConfig = userLevelConfig;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "setUserLevelConfig", false, new Object[]{userLevelConfig}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Like userLevelConfig, this list starts null and is shared by reference with whoever set it.
     */
    private List<SexConfig> userSexConfig;

    public List<SexConfig> getUserSexConfig() {
        List<SexConfig> value = userSexConfig;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "getUserSexConfig", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
        return value;
    }

    public void setUserSexConfig(List<SexConfig> userSexConfig) {
        this.userSexConfig = userSexConfig;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "setUserSexConfig", false, new Object[]{userSexConfig}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The class is static, so instances need no enclosing MineUserConfig and can be built directly
     * for the list. The level is kept as a String, so comparing it with a number needs a parse
     * first.
     */
    public static class LevelConfig {
        private String level;
        private String levelName;

        private String image;

        public String getImage() {
            String value = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserLevelConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "getImage", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return value;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserLevelConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "setImage", false, new Object[]{image}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLevelName() {
            String value = levelName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserLevelConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "getLevelName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return value;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserLevelConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "setLevelName", false, new Object[]{levelName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the raw string with no trimming or parsing, so "1" and " 1" stay distinct
         * values.
         */
        public String getLevel() {
            String value = level;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserLevelConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "getLevel", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return value;
        }

        public void setLevel(String level) {
            this.level = level;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserLevelConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "setLevel", false, new Object[]{level}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }


    /**
     * Unlike the outer class, this class and LevelConfig declare no interface. The gender is a
     * primitive int, so a record whose setGender was never called reads back 0, which cannot be
     * told apart from an explicit 0.
     */
    public static class SexConfig  {
        private int gender;
        private String image;

        public int getGender() {
            int value = gender;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserSexConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "getGender", false, new Object[]{}, null, int.class, 0, "", "", "", "", "");
            return value;
        }

        /**
         * The int is boxed into the monitor's argument array, while int.class records the declared
         * parameter type.
         */
        public void setGender(int gender) {
            this.gender = gender;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserSexConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "setGender", false, new Object[]{gender}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getImage() {
            String value = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserSexConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "getImage", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
            return value;
        }

        public void setImage(String image) {
            this.image = image;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineUserConfig$UserSexConfig", "com.quarinex.velbero.mine.model.MineUserConfig", "setImage", false, new Object[]{image}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }

}
