/*
 * Holds the user-info response as a typed bean. The generic base class is bound to the nested
 * UserEntity, so the payload it carries is a UserEntity. UserEntity is a plain mutable holder with
 * one private field for each profile value and a getter and setter for each field. Nothing is
 * computed, validated or shared between instances.
 */
package com.quarinex.velbero.usercenter.login.model;

import com.quarinex.velbero.model.base.FLCommonBaseBean;

/**
 * The user-info answer (getUserInfoUrl): errno/errmsg and the signed-in user's profile in data.
 */
public class UserRespModel extends FLCommonBaseBean<UserRespModel.UserEntity> {

    /**
     * The user's profile as the server sends it (and as AccountManager.updateFromJson reads it back).
     */
    public static class UserEntity {

        /**
         * Text fields stay null until they are set. Setters store the reference as given, with no
         * trimming, checks or copying.
         */
        private String uid;
        private String skey;
        private String mobile;
        private String nickname;
        private String photo;
        private String sex;
        private String birth;
        private String province;
        private String city;
        private String district;
        private String regionid;
        private String address;
        /**
         * These four counters are primitive ints, like paidmemberlevel and sharegain below. An
         * unset value reads as 0, so it cannot be told apart from a real zero.
         */
        private int waitpay;
        private int waitget;
        private int waitsend;
        private int waitcomment;
        /**
         * ishonor is held as text, not as a boolean, so no conversion happens in this class.
         */
        private String ishonor;
        private String membercard;
        private String cmemberlevel;
        private String realname;
        private String identitycard;
        private String identityfrontpic;
        private String identityreversepic;
        private String pauid;
        private String paphoto;
        private String pastoreid;
        private int paidmemberlevel;
        /**
         * paidmemberlevelexpired is kept as raw text and is not parsed into a date here.
         */
        private String paidmemberlevelexpired;
        private int sharegain;
        private String userlevel;
        private String userlevelname;

        /**
         * Each getter and setter pair is named after its field, such as getUid and setUid for uid,
         * so each bean property name matches its field name. Renaming only the field or only the
         * accessors breaks that match.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSkey() {
            return skey;
        }

        public void setSkey(String skey) {
            this.skey = skey;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getRegionid() {
            return regionid;
        }

        public void setRegionid(String regionid) {
            this.regionid = regionid;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getWaitpay() {
            return waitpay;
        }

        public void setWaitpay(int waitpay) {
            this.waitpay = waitpay;
        }

        public int getWaitget() {
            return waitget;
        }

        public void setWaitget(int waitget) {
            this.waitget = waitget;
        }

        public int getWaitsend() {
            return waitsend;
        }

        public void setWaitsend(int waitsend) {
            this.waitsend = waitsend;
        }

        public int getWaitcomment() {
            return waitcomment;
        }

        public void setWaitcomment(int waitcomment) {
            this.waitcomment = waitcomment;
        }

        public String getIshonor() {
            return ishonor;
        }

        public void setIshonor(String ishonor) {
            this.ishonor = ishonor;
        }

        public String getMembercard() {
            return membercard;
        }

        public void setMembercard(String membercard) {
            this.membercard = membercard;
        }

        public String getCmemberlevel() {
            return cmemberlevel;
        }

        public void setCmemberlevel(String cmemberlevel) {
            this.cmemberlevel = cmemberlevel;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIdentitycard() {
            return identitycard;
        }

        public void setIdentitycard(String identitycard) {
            this.identitycard = identitycard;
        }

        public String getIdentityfrontpic() {
            return identityfrontpic;
        }

        public void setIdentityfrontpic(String identityfrontpic) {
            this.identityfrontpic = identityfrontpic;
        }

        public String getIdentityreversepic() {
            return identityreversepic;
        }

        public void setIdentityreversepic(String identityreversepic) {
            this.identityreversepic = identityreversepic;
        }

        public String getPauid() {
            return pauid;
        }

        public void setPauid(String pauid) {
            this.pauid = pauid;
        }

        public String getPaphoto() {
            return paphoto;
        }

        public void setPaphoto(String paphoto) {
            this.paphoto = paphoto;
        }

        public String getPastoreid() {
            return pastoreid;
        }

        public void setPastoreid(String pastoreid) {
            this.pastoreid = pastoreid;
        }

        public int getPaidmemberlevel() {
            return paidmemberlevel;
        }

        public void setPaidmemberlevel(int paidmemberlevel) {
            this.paidmemberlevel = paidmemberlevel;
        }

        public String getPaidmemberlevelexpired() {
            return paidmemberlevelexpired;
        }

        public void setPaidmemberlevelexpired(String paidmemberlevelexpired) {
            this.paidmemberlevelexpired = paidmemberlevelexpired;
        }

        public int getSharegain() {
            return sharegain;
        }

        public void setSharegain(int sharegain) {
            this.sharegain = sharegain;
        }

        public String getUserlevel() {
            return userlevel;
        }

        public void setUserlevel(String userlevel) {
            this.userlevel = userlevel;
        }

        public String getUserlevelname() {
            return userlevelname;
        }

        public void setUserlevelname(String userlevelname) {
            this.userlevelname = userlevelname;
        }
    }
}
