/*
 * Holds one account's profile, order counters and paid-membership level as mutable fields that
 * start as null or zero, since no constructor sets them. Every public method does its field work
 * and then calls Monitor.onMonitorMethod, passing the object, a fixed class-name string twice, its
 * own method name, its arguments with their types, and its return type. Getters copy the field
 * into a local before that call and return the local afterwards. Setters store the new value first
 * and report it afterwards. Some readers derive a value rather than copy it: three order counters
 * are clamped at zero, the membership checks test the level code, and the forum name falls back
 * from one field to another.
 */
package app.account;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

/**
 * Data holder with only the implicit no-argument constructor, so any field never set through a
 * setter reads back as null or 0. An unset level therefore makes isVip false, and unset counters
 * read as 0.
 */
public class User {
    
    /**
     * Count read through getWaitpay, which reports any negative stored value as 0; the setter
     * stores negatives unchanged.
     */
    private int waitpay;
    /**
     * Read through getWaitget with the same clamp at zero as waitpay.
     */
    private int waitget;
    /**
     * Read through getWaitsend with the same clamp at zero as waitpay.
     */
    private int waitsend;
    /**
     * Unlike the three counters above, getWaitcomment returns this value exactly as stored,
     * negatives included.
     */
    private int waitcomment;

    private String uid;
    private String phone;
    /**
     * Also takes precedence in getBbsName: whenever this is non-empty it is returned instead of
     * bbsName.
     */
    private String name;
    /**
     * Only surfaces through getBbsName when name is null or empty, so a value stored here can stay
     * hidden.
     */
    private String bbsName;
    private String userlevel;
    private String userlevelname;
    /**
     * Default 0 means no tier. The tier checks compare this code exactly, so any value outside 1
     * to 4 counts as no membership.
     */
    private int paidmemberlevel; // 付费会员类型：1银卡 2金卡 3铂金 4黑金
    /**
     * Kept as an opaque string. isVip and the tier checks read only paidmemberlevel, never this
     * field.
     */
    private String paidmemberlevelexpired;
    private String identitycard;
    private String realname;
    private String identityfrontpic;
    private String identityreversepic;
    private String pauid;
    private String paphoto;
    private String pastoreid;
    private String skey;
    private String gender;
    private String avatar;
    private String province;
    private String city;
    private String area;
    private String regionid;
    private String membercard;
    private String cmemberlevel;
    /**
     * Kept as a string rather than a boolean; its accessors pass it through unchanged, leaving any
     * interpretation to callers.
     */
    private String ishonor; // 是否为荣誉
    private String email;
    private String qq;
    private String wechat;
    private String mobile;
    private String zipcode;
    private String company;
    private String occupation;
    private String birthday;
    private String address;
    private String weibo;
    private String signature;
    private String remark;
    private String hobby;
    private String bio;
    private String token;
    private String reserved;

    /**
     * Written only through setSharegain and read only by hasAgressShare, which treats exactly 1 as
     * true; no getter exposes the raw number.
     */
    private int sharegain;
     // 1银卡 2金卡 3铂金 4黑金
     public boolean isVip(){
         // True only for codes 1, 2, 3 or 4, the same set the four tier methods below test one
         // each, so isVip equals the OR of them. A level of 0 (never set) or 5 gives false, and 3
         // gives true.
         boolean result =((paidmemberlevel == 1) || (paidmemberlevel == 2) || (paidmemberlevel == 3) ||(paidmemberlevel == 4));
         // The result is computed before this call and returned after it. Monitor receives an
         // empty argument array, null argument types and the primitive boolean class as the return
         // type, the shape every no-argument method here uses.
         Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                 "com.quarinex.velbero.usercenter.account.User",
                 "isVip", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
         return result;
     }

     public boolean isSilverVip(){
         // Exact match on code 1. Because each tier method tests a different single code, at most
         // one of the four can be true for any stored level.
         boolean result =(paidmemberlevel == 1);
         Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                 "com.quarinex.velbero.usercenter.account.User",
                 "isSilverVip", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
         return result;
     }

     public boolean isGoldVip(){
         // Exact match on code 2; for example, a stored level of 2 makes this and isVip true and
         // the other three tier checks false.
         boolean result =(paidmemberlevel == 2);
         Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                 "com.quarinex.velbero.usercenter.account.User",
                 "isGoldVip", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
         return result;
     }

    /**
     * The tier methods differ only in the compared code. Adding a tier means a new method like
     * this and a new term in isVip, which lists the codes one by one.
     */
    public boolean isPlatinumVip(){
        boolean result =(paidmemberlevel == 3);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "isPlatinumVip", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
        return result;
    }

    public boolean isBlackGoldVip(){
        // Code 4 is the highest tier that isVip accepts; a stored 5 makes this and isVip false.
        boolean result =(paidmemberlevel == 4);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "isBlackGoldVip", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Getters share one shape: copy the field into result, report to Monitor with the declared
     * return class, then return the copy. A field changed during the Monitor call therefore does
     * not alter the value returned.
     */
    public String getUid() {
        String result = uid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getUid", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setUid(String uid) {
        // Setters assign before reporting, so Monitor sees the object already holding the new
        // value, plus the value itself in a one-element array with its declared type. If the
        // Monitor call throws, the field has still changed.
        this.uid = uid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setUid", false, new Object[]{uid}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSkey() {
        String result=skey;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getSkey", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setSkey(String skey) {
        // The new value, null included, goes into the argument array handed to Monitor, as in
        // every setter here.
        this.skey = skey;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setSkey", false, new Object[]{skey}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getName() {
        String result=name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getName", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setName(String name) {
        this.name = name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setName", false, new Object[]{name}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Gender is free text; neither accessor checks or maps it, so any string or null round-trips
     * unchanged.
     */
    public String getGender() {
        String result=gender;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getGender", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setGender(String gender) {
        this.gender = gender;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setGender", false, new Object[]{gender}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPhone() {
        String result=phone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getPhone", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    /**
     * No format check is made here: null, empty or malformed numbers are stored as given and
     * returned as given by getPhone.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setPhone", false, new Object[]{phone}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getAvatar() {
        String result=avatar;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getAvatar", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setAvatar", false, new Object[]{avatar}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Province, city, area and regionid are four independent fields. Setting one never updates the
     * others, so callers must set them together to keep a location consistent.
     */
    public String getProvince() {
        String result=province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getProvince", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setProvince(String province) {
        this.province = province;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setProvince", false, new Object[]{province}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCity() {
        String result=city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getCity", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setCity(String city) {
        // Only city is replaced; province, area and regionid keep whatever was stored before.
        this.city = city;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setCity", false, new Object[]{city}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getArea() {
        String result=area;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getArea", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setArea(String area) {
        this.area = area;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setArea", false, new Object[]{area}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getRegionid() {
        String result=regionid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getRegionid", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setRegionid(String regionid) {
        // regionid is held as a string, so its accessors do no numeric parsing or range check.
        this.regionid = regionid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setRegionid", false, new Object[]{regionid}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public int getWaitpay() {
        // Clamps at zero: a stored -2 reads back as 0, while 3 reads back as 3. Only reads are
        // clamped, so the field itself can still hold a negative.
        int result=waitpay >= 0 ? waitpay : 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getWaitpay", false, new Object[]{}, null, Integer.TYPE,
                0, "", "", "", "", "");
        return result;
    }

    public void setWaitpay(int waitpay) {
        this.waitpay = waitpay;
        // The int is autoboxed into the Object array and described by Integer.TYPE, the primitive
        // int class, matching the parameter type rather than the box type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setWaitpay", false, new Object[]{waitpay}, new Class[]{Integer.TYPE},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public int getWaitget() {
        // Same clamp as getWaitpay: a stored -1 becomes 0, and positive counts pass through.
        int result= waitget >= 0 ? waitget : 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getWaitget", false, new Object[]{}, null, Integer.TYPE,
                0, "", "", "", "", "");
        return result;
    }

    public void setWaitget(int waitget) {
        this.waitget = waitget;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setWaitget", false, new Object[]{waitget}, new Class[]{Integer.TYPE},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public int getWaitsend() {
        // Same clamp as getWaitpay, so the three clamped counters never read below 0 even if a
        // negative was stored.
        int result= waitsend >= 0 ? waitsend : 0;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getWaitsend", false, new Object[]{}, null, Integer.TYPE,
                0, "", "", "", "", "");
        return result;
    }

    public void setWaitsend(int waitsend) {
        this.waitsend = waitsend;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setWaitsend", false, new Object[]{waitsend}, new Class[]{Integer.TYPE},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public int getWaitcomment() {
        // No clamp here: a stored -1 is returned as -1. Callers cannot assume this count is
        // non-negative as they can for the other three.
        int result=waitcomment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getWaitcomment", false, new Object[]{}, null, Integer.TYPE, 0, "", "", "", "", "");
        return result;
    }

    public void setWaitcomment(int waitcomment) {
        this.waitcomment = waitcomment;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setWaitcomment", false, new Object[]{waitcomment}, new Class[]{Integer.TYPE},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getBbsName() {
        // TextUtils.isEmpty is true for null or a zero-length string, so name wins whenever it has
        // any characters, even a single space. With name "" and bbsName "b1" the result is "b1";
        // with name "n1" it is "n1" whatever bbsName holds; with both null it is null.
        String result= TextUtils.isEmpty(name) ? bbsName : name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getBbsName", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setBbsName(String bbsName) {
        // A value stored here only shows through getBbsName while name is empty, so calling this
        // alone may not change what getBbsName returns.
        this.bbsName = bbsName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setBbsName", false, new Object[]{bbsName}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getMembercard() {
        String result=membercard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getMembercard", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setMembercard(String membercard) {
        this.membercard = membercard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setMembercard", false, new Object[]{membercard}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCmemberlevel() {
        // cmemberlevel is separate from paidmemberlevel and userlevel; none of the level fields
        // here is derived from or kept in step with another.
        String result=cmemberlevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getCmemberlevel", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setCmemberlevel(String cmemberlevel) {
        this.cmemberlevel = cmemberlevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setCmemberlevel", false, new Object[]{cmemberlevel}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getIshonor() {
        // Returned as the raw string with no mapping to true or false.
        String result=ishonor;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getIshonor", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setIshonor(String ishonor) {
        this.ishonor = ishonor;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setIshonor", false, new Object[]{ishonor}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getIdentitycard() {
        String result=identitycard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getIdentitycard", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setIdentitycard(String identitycard) {
        // As in every setter, the identity number itself is placed in the argument array given to
        // Monitor.
        this.identitycard = identitycard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setIdentitycard", false, new Object[]{identitycard}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getRealname() {
        String result=realname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getRealname", false, new Object[]{}, null, String.class,
                0, "", "", "","", "");
        return result;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setRealname", false, new Object[]{realname}, new Class[]{String.class},
                Void.TYPE, 0,"", "", "", "", "");
    }

    public String getIdentityfrontpic() {
        String result=identityfrontpic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getIdentityfrontpic", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setIdentityfrontpic(String identityfrontpic) {
        // The front and reverse picture fields are set separately; nothing here pairs them or
        // clears one when the other changes.
        this.identityfrontpic = identityfrontpic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setIdentityfrontpic", false, new Object[]{identityfrontpic}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getIdentityreversepic() {
        String result=identityreversepic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getIdentityreversepic", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setIdentityreversepic(String identityreversepic) {
        this.identityreversepic = identityreversepic;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setIdentityreversepic", false, new Object[]{identityreversepic}, new Class[] {String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPauid() {
        String result=pauid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getPauid", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setPauid(String pauid) {
        // pauid, paphoto and pastoreid are plain strings with no link to uid or to each other
        // inside this class.
        this.pauid = pauid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setPauid", false, new Object[]{pauid}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPaphoto() {
        String result=paphoto;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getPaphoto", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setPaphoto(String paphoto) {
        this.paphoto = paphoto;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setPaphoto", false, new Object[]{paphoto}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPastoreid() {
        String result=pastoreid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getPastoreid", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setPastoreid(String pastoreid) {
        this.pastoreid = pastoreid;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setPastoreid", false, new Object[]{pastoreid}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public int getPaidmemberlevel() {
        // Returns the raw code, unlike the tier checks, so 0 or any out-of-range value comes back
        // exactly as stored.
        int result=paidmemberlevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getPaidmemberlevel", false, new Object[]{}, null, Integer.TYPE,
                0, "", "", "", "", "");
        return result;
    }

    public void setPaidmemberlevel(int paidmemberlevel) {
        // Accepts any int without a range check. Nothing is cached, so the tier checks and isVip
        // read the new value on their next call.
        this.paidmemberlevel = paidmemberlevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setPaidmemberlevel", false, new Object[]{paidmemberlevel}, new Class[]{Integer.TYPE},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPaidmemberlevelexpired() {
        String result=paidmemberlevelexpired;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getPaidmemberlevelexpired", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setPaidmemberlevelexpired(String paidmemberlevelexpired) {
        // Replacing the expiry string has no effect on isVip or the tier checks, which depend on
        // paidmemberlevel alone.
        this.paidmemberlevelexpired = paidmemberlevelexpired;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setPaidmemberlevelexpired", false, new Object[]{paidmemberlevelexpired}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public String getUserlevel() {
        // userlevel is kept beside userlevelname, and setting one never fills in the other, so the
        // two can disagree if only one is updated.
        String result=userlevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getUserlevel", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setUserlevel", false, new Object[]{userlevel}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public void setSharegain(int sharegain) {
        // Any value other than 1 makes hasAgressShare false, including the default 0 and values
        // such as 2.
        this.sharegain = sharegain;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setSharegain", false, new Object[]{sharegain}, new Class[]{Integer.TYPE},
                Void.TYPE, 0, "", "", "", "", "");
    }

    public boolean hasAgressShare() {
        // Exact comparison with 1: sharegain 1 gives true, while 0, 2 or -1 give false.
        boolean result = (sharegain == 1);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "hasAgressShare", false, new Object[]{}, null, Boolean.TYPE, 0, "", "", "", "", "");
        return result;
    }

    public String getUserlevelname() {
        String result=userlevelname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "getUserlevelname", false, new Object[]{}, null, String.class,
                0, "", "", "", "", "");
        return result;
    }

    public void setUserlevelname(String userlevelname) {
        // Same assign-then-report order as every other setter, so Monitor sees userlevelname
        // already updated when it is called.
        this.userlevelname = userlevelname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.User",
                "com.quarinex.velbero.usercenter.account.User",
                "setUserlevelname", false, new Object[]{userlevelname}, new Class[]{String.class},
                Void.TYPE, 0, "", "", "", "", "");
    }
}
