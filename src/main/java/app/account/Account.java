/*
 * Holds one account's data: an int account type kept directly, and a User object that every other
 * accessor forwards to, so Account works as a facade over that User. Each public method first
 * reads or writes the field or User property. It then calls Monitor.onMonitorMethod with this
 * object, the method name, the argument values, the parameter types and the return type. Getters
 * copy the value into a local before that call and return the local. The user field starts as a
 * new User, but only getUser and clear check it for null, so the other forwarding methods need it
 * to be non-null.
 */
package app.account;

import com.quarinex.monitor.Monitor;

/**
 * 此类定义了账户信息
 *
 */
public class Account {
    /**
     * Created eagerly so the forwarding methods can dereference it at once. setUser may replace it
     * with another instance or with null, and only getUser and clear guard against null.
     */
    private User user = new User();
    /**
     * Starts at 0, which equals AccountCodes.CODE_0. Nothing here limits it to the 0 to 7 range
     * those codes cover.
     */
    private int accountType = 0;

    public int getAccountType() {
        // Copying the field into a local before the Monitor call fixes the returned value at the
        // moment of the read, even if the field changes during that call.
        int accountType = this.accountType;
        // The empty Object array and the null type array mark a call with no parameters, and
        // int.class gives the return type. Every method in this class ends with this same call
        // shape, changing only the method name, arguments and types.
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getAccountType",false,new Object[]{},null,int.class,0,"","","","","");


        return accountType;
    }

    /**
     * Stores any int without checking it against AccountCodes. For example, setAccountType(9) is
     * kept as 9 and returned unchanged by getAccountType.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;

        // The field is written before this call. The int argument is boxed into an Integer inside
        // the Object array, while int.class records its declared primitive type.
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setAccountType",false,new Object[]{accountType},new Class[]{int.class},void.class,0,"","","","","");

    }

    /**
     * 账户类型取值
     */
    public interface AccountCodes {
        /**
         * Eight int constants, CODE_0 to CODE_7, whose values equal their suffix, 0 through 7. As
         * interface fields they are implicitly public, static and final, so they can be used in
         * switch cases on getAccountType().
         */
        int
        CODE_0 = 0,
        CODE_1 = 1,
        CODE_2 = 2,
        CODE_3 = 3,
        CODE_4 = 4,
        CODE_5 = 5,
        CODE_6 = 6,
        CODE_7 = 7;
    }

    /**
     * Returns the backing User, first creating a fresh empty one if setUser(null) left the field
     * null.
     */
    public User getUser() {
        // This is the only shown path that puts a usable User back after setUser(null). Calling
        // getUser once in that state lets the forwarding accessors run again.
        if (this.user == null) {
            this.user = new User();
        }
        User user = this.user;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getUser",false,new Object[]{},null,User.class,0,"","","","","");


        // Returns the live field reference, not a copy, so changes made through the returned User
        // are seen by every forwarding accessor of this Account.
        return user;
    }

    /**
     * Accepts null. After that, every method that forwards to the User, except clear and getUser,
     * throws NullPointerException until getUser or setUser supplies an instance. The account type
     * pair is unaffected.
     */
    public void setUser(User user) {
        this.user = user;

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setUser",false,new Object[]{user},new Class[]{User.class},void.class,0,"","","","","");

    }

    /**
     * Forwards straight to the User with no null check on the field or the argument, so the User
     * decides how a null gender is handled.
     */
    public void setGender(String gender) {
        user.setGender(gender);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setGender",false,new Object[]{gender},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Reads the value stored by setGender. Callers must use this name as spelled, because the
     * class declares no getGender.
     */
    public String getGendar() {
        String gender = user.getGender();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getGendar",false,new Object[]{},null,String.class,0,"","","","","");


        return gender;
    }

    /**
     * Returns whatever the User holds, which is the value last passed to setPhone or set directly
     * on the User.
     */
    public String getPhone() {
        String phone = user.getPhone();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getPhone",false,new Object[]{},null,String.class,0,"","","","","");


        return phone;
    }

    /**
     * The uid is one of the two values clear overwrites, so after clear this returns an empty
     * string rather than the earlier id.
     */
    public String getUid() {
        String uid = user.getUid();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getUid",false,new Object[]{},null,String.class,0,"","","","","");


        return uid;
    }

    /**
     * The Monitor call runs after the User is updated, so its record follows the write.
     */
    public void setUid(String uid) {
        user.setUid(uid);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setUid",false,new Object[]{uid},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Name is one of several String properties forwarded one to one. No trimming or defaulting
     * happens at this layer.
     */
    public String getName() {
        String name = user.getName();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getName",false,new Object[]{},null,String.class,0,"","","","","");


        return name;
    }

    public void setName(String name) {
        user.setName(name);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setName",false,new Object[]{name},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * The skey is the other value clear overwrites with an empty string, not null.
     */
    public String getSkey() {
        String skey = user.getSkey();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getSkey",false,new Object[]{},null,String.class,0,"","","","","");


        return skey;
    }

    /**
     * Setting skey does not touch uid. The two are only changed together by clear.
     */
    public void setSkey(String skey) {
        user.setSkey(skey);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setSkey",false,new Object[]{skey},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Forwarded unchanged, with no format check here. Validation, if any, belongs to the User or
     * the caller.
     */
    public void setPhone(String phone) {
        user.setPhone(phone);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setPhone",false,new Object[]{phone},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getAvatar() {
        String avatar = user.getAvatar();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getAvatar",false,new Object[]{},null,String.class,0,"","","","","");


        return avatar;
    }

    /**
     * Stores the given string as is. The setter keeps no cached copy, so the next getAvatar reads
     * it back from the User.
     */
    public void setAvatar(String avatar) {
        user.setAvatar(avatar);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setAvatar",false,new Object[]{avatar},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Province, city and area are separate User properties. Account keeps no consistency between
     * them, so setting one leaves the others as they were.
     */
    public String getProvince() {
        String province = user.getProvince();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getProvince",false,new Object[]{},null,String.class,0,"","","","","");


        return province;
    }

    public void setProvince(String province) {
        user.setProvince(province);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setProvince",false,new Object[]{province},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getCity() {
        String city = user.getCity();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getCity",false,new Object[]{},null,String.class,0,"","","","","");


        return city;
    }

    /**
     * Changing the city here does not clear or update province, area or regionid.
     */
    public void setCity(String city) {
        user.setCity(city);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setCity",false,new Object[]{city},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getArea() {
        String area = user.getArea();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getArea",false,new Object[]{},null,String.class,0,"","","","","");


        return area;
    }

    public void setArea(String area) {
        user.setArea(area);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setArea",false,new Object[]{area},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Forwarded as a String. Nothing here parses it or relates it to the province, city and area
     * values.
     */
    public String getRegionid() {
        String regionid = user.getRegionid();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getRegionid",false,new Object[]{},null,String.class,0,"","","","","");


        return regionid;
    }

    public void setRegionid(String regionid) {
        user.setRegionid(regionid);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setRegionid",false,new Object[]{regionid},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Kept as a String rather than a boolean, and passed through exactly as stored.
     */
    public String getIshonor() {
        String ishonor = user.getIshonor();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getIshonor",false,new Object[]{},null,String.class,0,"","","","","");


        return ishonor;
    }

    public void setIshonor(String ishonor) {
        user.setIshonor(ishonor);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setIshonor",false,new Object[]{ishonor},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * The counters waitpay, waitget, waitsend and waitcomment are int values passed through
     * unchanged. There is no range or sign check, so a negative count is stored as given.
     */
    public int getWaitpay() {
        int waitpay = user.getWaitpay();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getWaitpay",false,new Object[]{},null,int.class,0,"","","","","");


        return waitpay;
    }

    /**
     * The int is boxed for the Monitor call only after the User has been updated.
     */
    public void setWaitpay(int waitpay) {
        user.setWaitpay(waitpay);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setWaitpay",false,new Object[]{waitpay},new Class[]{int.class},void.class,0,"","","","","");

    }

    public int getWaitget() {
        int waitget = user.getWaitget();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getWaitget",false,new Object[]{},null,int.class,0,"","","","","");


        return waitget;
    }

    /**
     * Same pattern as setWaitpay: the User is written first, then the call is reported with
     * int.class as the parameter type.
     */
    public void setWaitget(int waitget) {
        user.setWaitget(waitget);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setWaitget",false,new Object[]{waitget},new Class[]{int.class},void.class,0,"","","","","");

    }

    public int getWaitsend() {
        int waitsend = user.getWaitsend();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getWaitsend",false,new Object[]{},null,int.class,0,"","","","","");


        return waitsend;
    }

    public void setWaitsend(int waitsend) {
        user.setWaitsend(waitsend);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setWaitsend",false,new Object[]{waitsend},new Class[]{int.class},void.class,0,"","","","","");

    }

    public int getWaitcomment() {
        int waitcomment = user.getWaitcomment();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getWaitcomment",false,new Object[]{},null,int.class,0,"","","","","");


        return waitcomment;
    }

    public void setWaitcomment(int waitcomment) {
        user.setWaitcomment(waitcomment);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setWaitcomment",false,new Object[]{waitcomment},new Class[]{int.class},void.class,0,"","","","","");

    }

    /**
     * Kept as a String, so any leading zeros or letters in the value survive unchanged.
     */
    public String getMembercard() {
        String membercard = user.getMembercard();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getMembercard",false,new Object[]{},null,String.class,0,"","","","","");


        return membercard;
    }

    public void setMembercard(String membercard) {
        user.setMembercard(membercard);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setMembercard",false,new Object[]{membercard},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Reads the User's bbsName, which is distinct from the name returned by getName.
     */
    public String getBbsName() {
        String bbsName = user.getBbsName();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getBbsName",false,new Object[]{},null,String.class,0,"","","","","");


        return bbsName;
    }

    public void setBbsName(String bbsName) {
        user.setBbsName(bbsName);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setBbsName",false,new Object[]{bbsName},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Kept as a String, independent of the paidmemberlevel int and the userlevel string. Setting
     * one does not update the others.
     */
    public String getCmemberlevel() {
        String cmemberlevel = user.getCmemberlevel();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getCmemberlevel",false,new Object[]{},null,String.class,0,"","","","","");


        return cmemberlevel;
    }

    public void setCmemberlevel(String cmemberlevel) {
        user.setCmemberlevel(cmemberlevel);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setCmemberlevel",false,new Object[]{cmemberlevel},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Identity card, real name and both identity pictures are forwarded as given, with no format
     * check at this layer.
     */
    public String getIdentitycard() {
        String identitycard = user.getIdentitycard();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getIdentitycard",false,new Object[]{},null,String.class,0,"","","","","");


        return identitycard;
    }

    public void setIdentitycard(String identitycard) {
        user.setIdentitycard(identitycard);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setIdentitycard",false,new Object[]{identitycard},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getRealname() {
        String realname = user.getRealname();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getRealname",false,new Object[]{},null,String.class,0,"","","","","");


        return realname;
    }

    /**
     * Writes only the User's realname. The name returned by getName and the bbsName stay
     * unchanged.
     */
    public void setRealname(String realname) {
        user.setRealname(realname);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setRealname",false,new Object[]{realname},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getIdentityfrontpic() {
        String identityfrontpic = user.getIdentityfrontpic();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getIdentityfrontpic",false,new Object[]{},null,String.class,0,"","","","","");


        return identityfrontpic;
    }

    /**
     * Front and reverse pictures are two separate properties, each with its own getter and setter.
     */
    public void setIdentityfrontpic(String identityfrontpic) {
        user.setIdentityfrontpic(identityfrontpic);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setIdentityfrontpic",false,new Object[]{identityfrontpic},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getIdentityreversepic() {
        String identityreversepic = user.getIdentityreversepic();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getIdentityreversepic",false,new Object[]{},null,String.class,0,"","","","","");


        return identityreversepic;
    }

    public void setIdentityreversepic(String identityreversepic) {
        user.setIdentityreversepic(identityreversepic);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setIdentityreversepic",false,new Object[]{identityreversepic},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * The pauid, paphoto and pastoreid properties form three forwarded pairs. Each setter changes
     * only its own property.
     */
    public String getPauid() {
        String pauid = user.getPauid();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getPauid",false,new Object[]{},null,String.class,0,"","","","","");


        return pauid;
    }

    public void setPauid(String pauid) {
        user.setPauid(pauid);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setPauid",false,new Object[]{pauid},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getPaphoto() {
        String paphoto = user.getPaphoto();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getPaphoto",false,new Object[]{},null,String.class,0,"","","","","");


        return paphoto;
    }

    public void setPaphoto(String paphoto) {
        user.setPaphoto(paphoto);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setPaphoto",false,new Object[]{paphoto},new Class[]{String.class},void.class,0,"","","","","");

    }

    public String getPastoreid() {
        String pastoreid = user.getPastoreid();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getPastoreid",false,new Object[]{},null,String.class,0,"","","","","");


        return pastoreid;
    }

    public void setPastoreid(String pastoreid) {
        user.setPastoreid(pastoreid);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setPastoreid",false,new Object[]{pastoreid},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Account offers no getter for paidmemberlevel. This setter only forwards the int to the User
     * and reports the call.
     */
    public void setPaidmemberlevel(int paidmemberlevel) {
        user.setPaidmemberlevel(paidmemberlevel);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setPaidmemberlevel",false,new Object[]{paidmemberlevel},new Class[]{int.class},void.class,0,"","","","","");

    }

    /**
     * Write-only on this class as well. The string is forwarded without parsing, so no check that
     * it forms a date happens here.
     */
    public void setPaidmemberlevelexpired(String paidmemberlevelexpired) {
        user.setPaidmemberlevelexpired(paidmemberlevelexpired);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setPaidmemberlevelexpired",false,new Object[]{paidmemberlevelexpired},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Another write-only int property. The Monitor call records it boxed, with int.class as its
     * declared type.
     */
    public void setSharegain(int sharegain) {
        user.setSharegain(sharegain);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setSharegain",false,new Object[]{sharegain},new Class[]{int.class},void.class,0,"","","","","");

    }

    /**
     * Overwrites only uid and skey with empty strings on the current User. The account type and
     * every other User property keep their values, and the User instance is not replaced.
     */
    public void clear() {
        // Skipped when setUser(null) left no User, so clear runs without throwing in that state.
        // The Monitor call still happens in both cases.
        if (user != null) {
            user.setUid("");
            user.setSkey("");
        }

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","clear",false,new Object[]{},null,void.class,0,"","","","","");

    }

    /**
     * Reads userlevelname, which Account forwards as a separate property from userlevel.
     */
    public String getUserlevelname() {
        String userlevelname = user.getUserlevelname();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getUserlevelname",false,new Object[]{},null,String.class,0,"","","","","");


        return userlevelname;
    }

    public void setUserlevelname(String userlevelname) {
        user.setUserlevelname(userlevelname);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setUserlevelname",false,new Object[]{userlevelname},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Updates only userlevel. If both fields should change together, the caller must also call
     * setUserlevelname.
     */
    public void setUserlevel(String userlevel) {
        user.setUserlevel(userlevel);

        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","setUserlevel",false,new Object[]{userlevel},new Class[]{String.class},void.class,0,"","","","","");

    }

    /**
     * Returns the String last stored through setUserlevel or set directly on the User, with no
     * conversion to a number.
     */
    public String getUserlevel() {
        String userlevel = user.getUserlevel();
        Monitor.onMonitorMethod(this,"com.quarinex.velbero.usercenter.account.Account","com.quarinex.velbero.usercenter.account.Account","getUserlevel",false,new Object[]{},null,String.class,0,"","","","","");


        return userlevel;
    }
}
