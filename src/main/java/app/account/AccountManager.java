/*
 * Keeps the signed-in user's account as a lazily loaded, process-wide cached object backed by a
 * JSON string stored in preferences under "current_account". getAccount fills the cache from
 * preferences on first use. updateFromJson and updateUser copy a server user entity into that same
 * cached object, persist it, and tag crash reports and the push client with the uid. logout clears
 * and saves the account, then drops the cache so the next read comes from preferences. Login state
 * is nothing more than a non-empty uid, and the methods end by passing their name, arguments and
 * return type to Monitor.onMonitorMethod.
 */
package app.account;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.velbero.usercenter.login.model.UserRespModel;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.tencent.bugly.crashreport.CrashReport;

import push.PushManager;

public class AccountManager {

    /**
     * Null means not loaded yet, or dropped by logout or a failed update; getAccount reloads it
     * from preferences whenever it is null.
     */
    private Account account;

    private AccountManager() {
        // Filling the cache here lets crash reports carry the stored uid as soon as the singleton
        // exists.
        initAccount();
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the JVM creates INSTANCE once, when SingletonHolder is first touched by
         * getInstance, so construction is lazy without explicit locking.
         */
        private static AccountManager INSTANCE = new AccountManager();
    }

    public static AccountManager getInstance() {
        AccountManager instance = SingletonHolder.INSTANCE;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "getInstance", true, new Object[0], null,
                AccountManager.class, 0, "", "", "", "", "");
        return instance;
    }

    private void initAccount() {
        // This getAccount call fills the cache; the isLogin check right after reuses that same
        // cached object.
        Account account = getAccount();
        // For a stored account with an empty uid the crash reporter user id is left unset.
        if (isLogin()) {
            CrashReport.setUserId(account.getUid());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "initAccount", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public void updateFromJson(int accountType, String json) {
        // An empty or null json leaves the account untouched. If parsing or the update throws, the
        // exception is reported and the cache is dropped, so the next load reflects what was stored.
        if (!TextUtils.isEmpty(json)) {
            try {
                UserRespModel.UserEntity userEntity = JSON.parseObject(json, UserRespModel.UserEntity.class);
                // uid and skey come from the parsed entity here, whereas updateUser keeps the
                // stored ones.
                updateAccount(accountType, userEntity.getUid(), userEntity.getSkey(), userEntity);
            } catch (Exception e) {
                this.account = null;
                CrashReport.postCatchedException(e);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "onUserUpdate", false,
                new Object[]{new Integer(accountType), json}, new Class[]{int.class, String.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * 用户登陆
     */
    private void updateAccount(int accountType, String uid, String skey, UserRespModel.UserEntity bean) {
        // Changes are made in place on the cached object, so any Account reference handed out
        // earlier by getAccount sees the new values.
        Account account = getAccount();
        account.setAccountType(accountType);
        account.setUid(uid);
        account.setSkey(skey);

        // Each value is copied from bean without null checks, and several names differ between the
        // two types: district goes to area, photo to avatar, nickname to name, sex to gender.
        account.setPhone(bean.getMobile());
        account.setProvince(bean.getProvince());
        account.setCity(bean.getCity());
        account.setArea(bean.getDistrict());
        account.setRegionid(bean.getRegionid());
        account.setAvatar(bean.getPhoto());
        account.setName(bean.getNickname());
        account.setGender(bean.getSex());
        account.setWaitpay(bean.getWaitpay());
        account.setWaitget(bean.getWaitget());
        account.setWaitsend(bean.getWaitsend());
        account.setWaitcomment(bean.getWaitcomment());
        account.setIshonor(bean.getIshonor());
        account.setMembercard(bean.getMembercard());
        account.setCmemberlevel(bean.getCmemberlevel());
        account.setRealname(bean.getRealname());
        account.setIdentitycard(bean.getIdentitycard());
        account.setIdentityfrontpic(bean.getIdentityfrontpic());
        account.setIdentityreversepic(bean.getIdentityreversepic());
        account.setPauid(bean.getPauid());
        account.setPaphoto(bean.getPaphoto());
        account.setPastoreid(bean.getPastoreid());
        account.setPaidmemberlevel(bean.getPaidmemberlevel());
        account.setPaidmemberlevelexpired(bean.getPaidmemberlevelexpired());
        account.setSharegain(bean.getSharegain());
        account.setUserlevel(bean.getUserlevel());
        account.setUserlevelname(bean.getUserlevelname());

        // Writes the whole account JSON, then the phone separately under its own preference key.
        persistAccount(account);

        // For updateFromJson this is the freshly parsed uid; for updateUser it is the unchanged
        // stored uid.
        CrashReport.setUserId(uid);
        // When PushManager.pusher is null the push client is skipped and only crash reporting
        // receives the uid.
        if (PushManager.pusher != null) {
            PushManager.pusher.setUserId(uid);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "onUserUpdate", false,
                new Object[]{new Integer(accountType), uid, skey, bean},
                new Class[]{int.class, String.class, String.class, UserRespModel.UserEntity.class}, void.class, 0, "",
                "", "", "", "");
    }

    public void updateUser(UserRespModel.UserEntity bean) {
        Account acc = getAccount();
        // Only profile fields are refreshed from bean; account type, uid and skey stay as cached.
        // With no one logged in they come from the blank Account, and the result is still
        // persisted.
        updateAccount(acc.getAccountType(), acc.getUid(), acc.getSkey(), bean);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "onUserUpdate", false,
                new Object[]{bean}, new Class[]{UserRespModel.UserEntity.class}, void.class, 0, "", "", "", "", "");
    }


    private void persistAccount(Account account) {
        // Two keys are written: "current_account" holds the full JSON, "phone_num" only the phone.
        // logout rewrites the first but not the second, so the saved phone survives logout.
        saveAccount2Local(account);
        this.saveAccountPhone(account.getPhone());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "onUserUpdate", false,
                new Object[]{account}, new Class[]{Account.class}, void.class, 0, "", "", "", "", "");
    }


    /**
     * 把登录账号存入到sp中
     */
    private void saveAccountPhone(String phone) {
        PreferenceUtils.putString("phone_num", phone);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "saveAccountPhone", false,
                new Object[]{phone}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 保存用户信息到本地
     */
    private void saveAccount2Local(Account data) {
        PreferenceUtils.putString("current_account", JSON.toJSONString(data));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "saveAccount2Local", false,
                new Object[]{data}, new Class[]{Account.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 从本地读取用户信息,返回的user不会为空
     */
    private Account loadAccountFromLocal() {
        Account bean = JSON.parseObject(PreferenceUtils.getString("current_account"), Account.class);
        // The blank Account is not written back; it reaches preferences only when persistAccount
        // or logout later saves it.
        if (bean == null) {
            bean = new Account();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "loadAccountFromLocal", false,
                new Object[0], null, Account.class, 0, "", "", "", "", "");

        return bean;
    }

    public void logout() {
        Account account = getAccount();
        // Order matters: the cleared object is saved before the cache is dropped, so the next
        // getAccount rereads the cleared stored copy. Callers still holding the old reference keep
        // the cleared object.
        account.clear();
        saveAccount2Local(account);
        this.account = null;
        if (PushManager.pusher != null) {
            // An empty string, not null, is what detaches the push client from the user.
            PushManager.pusher.setUserId("");
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "logout", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public Account getAccount() {
        if (null == account) {
            // Loading happens at most once per cache lifetime; after that the same object is
            // returned until the field is set to null again.
            account = loadAccountFromLocal();
        }
        Account current = account;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "getAccount", false, new Object[0], null,
                Account.class, 0, "", "", "", "", "");
        return current;
    }

    public boolean isLogin() {
        boolean login = hasValidAccount(getAccount());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "isLogin", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return login;
    }

    private boolean hasValidAccount(Account account) {
        // Example: an account whose uid is "" or null counts as logged out, whatever skey or other
        // fields hold.
        boolean valid = (account != null) && !TextUtils.isEmpty(account.getUid());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "isLogin", false, new Object[]{account},
                new Class[]{Account.class}, boolean.class, 0, "", "", "", "", "");
        return valid;
    }

    public void updateAuthInfo(String identitycard, String realname, String identityfrontpic, String identityreversepic){
        Account account = getAccount();
        // Stricter than isLogin: both uid and skey must be non-empty, otherwise nothing is changed
        // or saved.
        if(!TextUtils.isEmpty(account.getUid()) && !TextUtils.isEmpty(account.getSkey())){
            account.setIdentitycard(identitycard);
            account.setRealname(realname);
            account.setIdentityfrontpic(identityfrontpic);
            account.setIdentityreversepic(identityreversepic);
            // Persisting rewrites the full account JSON and also the phone key, even though only
            // identity fields changed.
            persistAccount(account);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.account.AccountManager",
                "com.quarinex.velbero.usercenter.account.AccountManager", "updateAuthInfo", false,
                new Object[]{identitycard, realname, identityfrontpic, identityreversepic},
                new Class[]{String.class, String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }
}
