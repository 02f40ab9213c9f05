/*
 * Holds one reply to a comment as a plain mutable bean, with a nested UserBean for the replying
 * user's profile. Every getter reads its field into a local, passes the call's details to
 * Monitor.onMonitorMethod, then returns the local. Every setter assigns the field first and then
 * makes the same kind of call with its argument. No accessor validates, converts or copies its
 * value, so what is stored is exactly what is returned. The snake_case accessor names, such as
 * getObject_id, set the JavaBeans property names that reflection-based code sees, and these differ
 * from the camelCase field names.
 */
package com.quarinex.velbero.ui.shopowner.model;

import com.quarinex.monitor.Monitor;

/**
 * 类名：FLRepliyBean
 * 描述：评论回复信息
 */
public class FLRepliyBean {

    /**
     * Ints default to 0 and Strings to null until their setters run, so a bean filled in only
     * partly reports 0 or null for the rest.
     */
    private int id;
    private int uid;
    /**
     * Unlike the other identifiers here, this one is text, not a number. It is exposed under the
     * property name object_id through getObject_id and setObject_id.
     */
    private String objectId;
    private int commentId;
    private String content;
    /**
     * toUid, toUname and toReplyId are stored independently; nothing here keeps the name in step
     * with the user id or checks that the reply id exists.
     */
    private int toUid;
    private String toUname;
    private int toReplyId;
    private String source;
    /**
     * Kept as a raw int, with no unit or time zone handling in this class; callers decide how to
     * read it.
     */
    private int createdAt;
    /**
     * Stays null until setUser is called, so callers of getUser must handle null.
     */
    private UserBean user;

    /**
     * Copies the field to a local before the Monitor call, so the value returned is the one read
     * before that call, even if the field changes during it.
     */
    public int getId() {
        int id = this.id;
        // Passes this instance, the runtime and declaring class names, the method name, false, an
        // empty argument array, null parameter types since there are none, and int.class as the
        // return type. The trailing 0 and empty strings are the same in every accessor of this
        // file.
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getId",false,new Object[0], null,int.class,0,"","","","","");
        return id;
    }

    /**
     * Assigns before the Monitor call, so the field already holds the new value when the call
     * runs; if the call throws, the assignment is kept.
     */
    public void setId(int id) {
        this.id = id;

        // The int is boxed with new Integer so it fits the Object array, and the matching Class
        // array records int.class so the primitive type is still known.
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setId",false,new Object[]{new Integer(id)}, new Class[]{int.class},void.class,0,"","","","","");
    }

    public int getUid() {
        int uid = this.uid;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getUid",false,new Object[0], null,int.class,0,"","","","","");
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setUid",false,new Object[]{new Integer(uid)}, new Class[]{int.class},void.class,0,"","","","","");
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * reply's user data.
     */
    public UserBean getUser() {
        UserBean user = this.user;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getUser",false,new Object[0], null,UserBean.class,0,"","","","","");
        return user;
    }

    /**
     * The UserBean is passed on as is. For a null user, the argument array holds null while the
     * recorded parameter type is still UserBean.class.
     */
    public void setUser(UserBean user) {
        this.user = user;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setUser",false,new Object[]{user}, new Class[]{UserBean.class},void.class,0,"","","","","");
    }

    /**
     * Under JavaBeans naming this pair forms a property called object_id, which is the name
     * reflection-based mapping would use to find objectId.
     */
    public String getObject_id() {
        String objectId = this.objectId;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getObject_id",false,new Object[0], null,String.class,0,"","","","","");
        return objectId;
    }

    public void setObject_id(String objectId) {
        this.objectId = objectId;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setObject_id",false,new Object[]{objectId}, new Class[]{String.class},void.class,0,"","","","","");
    }

    /**
     * Same shape as getId; the return type is reported as int.class, not Integer.class.
     */
    public int getComment_id() {
        int commentId = this.commentId;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getComment_id",false,new Object[0], null,int.class,0,"","","","","");
        return commentId;
    }

    public void setComment_id(int commentId) {
        this.commentId = commentId;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setComment_id",false,new Object[]{new Integer(commentId)}, new Class[]{int.class},void.class,0,"","","","","");
    }

    public String getContent() {
        String content = this.content;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getContent",false,new Object[0], null,String.class,0,"","","","","");
        return content;
    }

    public void setContent(String content) {
        this.content = content;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setContent",false,new Object[]{content}, new Class[]{String.class},void.class,0,"","","","","");
    }

    public int getTo_uid() {
        int toUid = this.toUid;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getTo_uid",false,new Object[0], null,int.class,0,"","","","","");
        return toUid;
    }

    public void setTo_uid(int toUid) {
        this.toUid = toUid;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setTo_uid",false,new Object[]{new Integer(toUid)}, new Class[]{int.class},void.class,0,"","","","","");
    }

    public String getTo_uname() {
        String toUname = this.toUname;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getTo_uname",false,new Object[0], null,String.class,0,"","","","","");
        return toUname;
    }

    public void setTo_uname(String toUname) {
        this.toUname = toUname;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setTo_uname",false,new Object[]{toUname}, new Class[]{String.class},void.class,0,"","","","","");
    }

    public int getTo_reply_id() {
        int toReplyId = this.toReplyId;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getTo_reply_id",false,new Object[0], null,int.class,0,"","","","","");
        return toReplyId;
    }

    public void setTo_reply_id(int toReplyId) {
        this.toReplyId = toReplyId;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setTo_reply_id",false,new Object[]{new Integer(toReplyId)}, new Class[]{int.class},void.class,0,"","","","","");
    }

    /**
     * Returned exactly as stored; this class enforces no set of allowed values.
     */
    public String getSource() {
        String source = this.source;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getSource",false,new Object[0], null,String.class,0,"","","","","");
        return source;
    }

    public void setSource(String source) {
        this.source = source;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setSource",false,new Object[]{source}, new Class[]{String.class},void.class,0,"","","","","");
    }

    public int getCreated_at() {
        int createdAt = this.createdAt;
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getCreated_at",false,new Object[0], null,int.class,0,"","","","","");
        return createdAt;
    }

    /**
     * Any int is accepted, including 0 and negatives, with no range check.
     */
    public void setCreated_at(int createdAt) {
        this.createdAt = createdAt;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setCreated_at",false,new Object[]{new Integer(createdAt)}, new Class[]{int.class},void.class,0,"","","","","");
    }


    /**
     * Static nested class, so a UserBean holds no reference to an FLRepliyBean and can be created
     * on its own. Its accessors follow the same order as the outer class: read then report for
     * getters, store then report for setters.
     */
    public static class UserBean {

        private int uid;
        private String nickname;
        private int sex;
        private String photo;
        private int type;
        private String typeName;
        /**
         * Typed as Object, so whatever is stored, including null, comes back unchanged. Callers
         * must check its runtime type before casting.
         */
        private Object babyInfo;

        public int getUid() {
            int uid = this.uid;
            // The first class string is the nested binary name with $ and the second names the
            // enclosing class. For the outer bean's getUid both strings name FLRepliyBean, so only
            // these strings distinguish the two calls, not the method name.
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getUid",false,new Object[0], null,int.class,0,"","","","","");
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;

            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setUid",false,new Object[]{new Integer(uid)}, new Class[]{int.class},void.class,0,"","","","","");
        }

        public String getNickname() {
            String nickname = this.nickname;
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getNickname",false,new Object[0], null,String.class,0,"","","","","");
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;

            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setNickname",false,new Object[]{nickname}, new Class[]{String.class},void.class,0,"","","","","");
        }

        /**
         * Stored as an int code; this class holds no mapping from codes to meanings.
         */
        public int getSex() {
            int sex = this.sex;
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getSex",false,new Object[0], null,int.class,0,"","","","","");
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;

            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setSex",false,new Object[]{new Integer(sex)}, new Class[]{int.class},void.class,0,"","","","","");
        }

        public String getPhoto() {
            String photo = this.photo;
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getPhoto",false,new Object[0], null,String.class,0,"","","","","");
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;

            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setPhoto",false,new Object[]{photo}, new Class[]{String.class},void.class,0,"","","","","");
        }

        public int getType() {
            int type = this.type;
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getType",false,new Object[0], null,int.class,0,"","","","","");
            return type;
        }

        public void setType(int type) {
            this.type = type;

            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setType",false,new Object[]{new Integer(type)}, new Class[]{int.class},void.class,0,"","","","","");
        }

        /**
         * Exposed as the property type_name, while type is a separate int; nothing here keeps the
         * two consistent.
         */
        public String getType_name() {
            String typeName = this.typeName;
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getType_name",false,new Object[0], null,String.class,0,"","","","","");
            return typeName;
        }

        public void setType_name(String typeName) {
            this.typeName = typeName;

            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setType_name",false,new Object[]{typeName}, new Class[]{String.class},void.class,0,"","","","","");
        }

        public Object getBaby_info() {
            Object babyInfo = this.babyInfo;
            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","getBaby_info",false,new Object[0], null,Object.class,0,"","","","","");
            return babyInfo;
        }

        /**
         * The recorded parameter type is always Object.class, whatever the runtime type of
         * babyInfo is.
         */
        public void setBaby_info(Object babyInfo) {
            this.babyInfo = babyInfo;

            Monitor.onMonitorMethod(this,"com.quarinex.velbero.ui.shopowner.model.FLRepliyBean$UserBean","com.quarinex.velbero.ui.shopowner.model.FLRepliyBean","setBaby_info",false,new Object[]{babyInfo}, new Class[]{Object.class},void.class,0,"","","","","");
        }
    }
}
