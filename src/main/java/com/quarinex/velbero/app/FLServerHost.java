/*
 * Builds, per server environment, the base URL and a set of service base URLs used for network
 * calls. Each constant passes a type number to the constructor, which runs one of four builder
 * methods. Every builder first sets basic from AppConfig's API host and then derives every service
 * field by appending a fixed path to it; wxmini is the one fixed address. The four builders write
 * the same paths, and only the release builder uses https. Because enum constants are built when
 * the class is initialised, the API host is read once at that point, so AppConfig must be ready
 * before FLServerHost is first used.
 */
package com.quarinex.velbero.app;

import com.quarinex.monitor.Monitor;

import config.AppConfig;

/**
 * The active environment is picked by choosing one constant. Its public fields are written once
 * during construction and are not reassigned anywhere in this code.
 */
public enum FLServerHost {

  /**
   * Each number maps to one builder: 1 develop, 2 debug, 3 preview, 4 release.
   */
  DEVELOP(1),
  DEBUG(2),
  PREVIEW(3),
  RELEASE(4);

  /**
   * Scheme plus API host with no trailing slash. Every service URL except wxmini is built by
   * appending to it.
   */
  public String basic;
  /**
   * Set by the builders to basic + "/client/".
   */
  public String address;

  /**
   * A number outside 1 to 4 would run no builder and leave every URL field null. The four declared
   * constants only pass 1 to 4.
   */
  private FLServerHost(int type) {
    if (type == 1) {
      developHost();
    } else if (type == 2) {
      debugHost();
    } else if (type == 3) {
      previewHost();
    } else if (type == 4) {
      releaseHost();
    }
  }

  /**
   * Service base URLs, each set to basic plus a path. Every path ends in "/", so a relative
   * endpoint appended to one of these needs no leading slash.
   */
  public String h5Host;
  public String kidUserHost;
  public String kidCodeHost;
  public String cmsHost;
  public String walletHost;
  public String uploadPicHost;
  public String kidVCHost;
  public String categoryHost;
  public String cityHost;
  public String evalute;
  public String product;
  public String shopowner;
  public String search;
  public String orderevalute;
  public String aftersales;
  public String attention;
  public String orderQuery;
  public String recaddr;
  public String cart;
  public String coupon;
  public String pay;
  public String coc;
  public String buy;
  public String appsubmit;
  public String omnicoupon;
  public String track;
  public String msg;
  public String bts;
  public String wxmini;

  /**
   * Uses plain http. Its paths match the other builders, so changing a service path means editing
   * all four methods.
   */
  private void developHost() {
    FLServerHost.this.basic = "http://" + AppConfig.getInstance().getApiHost(); //develop
    FLServerHost.this.h5Host = basic + "/m/"; //H5
    FLServerHost.this.kidUserHost = basic + "/user/"; //user
    FLServerHost.this.kidCodeHost = basic + "/verifycode/"; //code
    FLServerHost.this.cmsHost = basic + "/cms/"; //CMS
    FLServerHost.this.walletHost = basic + "/wallet/"; //wallet	
    FLServerHost.this.uploadPicHost = basic + "/ims/"; //uploadpic
    FLServerHost.this.kidVCHost = basic + "/vc/"; //kidvc;
    // Points at "/category2/", not "/category/".
    FLServerHost.this.categoryHost = basic + "/category2/"; //kidcategory
    FLServerHost.this.cityHost = basic + "/base/";
    FLServerHost.this.evalute = basic + "/cmt/";
    FLServerHost.this.product = basic + "/item/";
    FLServerHost.this.shopowner = basic + "/kapi/"; //shopowner
    FLServerHost.this.search = basic + "/ase/";
    FLServerHost.this.orderevalute = basic + "/ordercenter/";
    FLServerHost.this.aftersales = basic + "/appaftersales/";
    FLServerHost.this.attention = basic + "/attention/";
    FLServerHost.this.orderQuery = basic + "/midtier/";
    FLServerHost.this.recaddr = basic + "/recvaddr/";
    FLServerHost.this.cart = basic + "/cart/";
    FLServerHost.this.coupon = basic + "/couponview/";
    // address is declared with basic above the constructor, but it is built here like the other
    // service fields.
    FLServerHost.this.address = basic + "/client/"; //address
    FLServerHost.this.pay = basic + "/pay/";
    FLServerHost.this.coc = basic + "/coc/";
    FLServerHost.this.buy = basic + "/buy/";
    FLServerHost.this.appsubmit = basic + "/appsubmit/";
    FLServerHost.this.omnicoupon = basic + "/omnicoupon/";
    FLServerHost.this.track = basic + "/track/";
    FLServerHost.this.msg = basic + "/msg/";
    FLServerHost.this.bts = basic + "/bts/";
    // Fixed address that does not depend on the API host or the environment.
    FLServerHost.this.wxmini = "https://miniprogram.example/";
    // Reports the builder call once all fields are set. Reporting happens during enum
    // construction, so it runs when FLServerHost is initialised.
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.FLServerHost",
        "com.quarinex.velbero.app.FLServerHost", "developHost", false, new Object[0], null, void.class, 0,
        "", "", "", "", "");
  }

  /**
   * Produces the same values as developHost: same http scheme, same host source and same paths.
   */
  private void debugHost() {
    // The host comes from the same AppConfig call as the other builders, so the environments
    // differ only where AppConfig returns different hosts.
    FLServerHost.this.basic = "http://" + AppConfig.getInstance().getApiHost();
    FLServerHost.this.h5Host = basic + "/m/"; //H5
    FLServerHost.this.kidUserHost = basic + "/user/"; //user
    FLServerHost.this.kidCodeHost = basic + "/verifycode/"; //code
    FLServerHost.this.cmsHost = basic + "/cms/"; //CMS
    FLServerHost.this.walletHost = basic + "/wallet/"; //wallet	
    FLServerHost.this.uploadPicHost = basic + "/ims/"; //uploadpic
    FLServerHost.this.kidVCHost = basic + "/vc/"; //kidvc;
    FLServerHost.this.categoryHost = basic + "/category2/"; //kidcategory
    FLServerHost.this.cityHost = basic + "/base/";
    FLServerHost.this.evalute = basic + "/cmt/";
    FLServerHost.this.product = basic + "/item/";
    FLServerHost.this.shopowner = basic + "/kapi/"; //shopowner
    FLServerHost.this.search = basic + "/ase/";
    FLServerHost.this.orderevalute = basic + "/ordercenter/";
    FLServerHost.this.aftersales = basic + "/appaftersales/";
    FLServerHost.this.attention = basic + "/attention/";
    FLServerHost.this.orderQuery = basic + "/midtier/";
    FLServerHost.this.recaddr = basic + "/recvaddr/";
    FLServerHost.this.cart = basic + "/cart/";
    FLServerHost.this.coupon = basic + "/couponview/";
    FLServerHost.this.address = basic + "/client/"; //address
    FLServerHost.this.pay = basic + "/pay/";
    FLServerHost.this.coc = basic + "/coc/";
    FLServerHost.this.buy = basic + "/buy/";
    FLServerHost.this.appsubmit = basic + "/appsubmit/";
    FLServerHost.this.omnicoupon = basic + "/omnicoupon/";
    FLServerHost.this.track = basic + "/track/";
    FLServerHost.this.msg = basic + "/msg/";
    FLServerHost.this.bts = basic + "/bts/";
    FLServerHost.this.wxmini = "https://miniprogram.example/";
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.FLServerHost",
        "com.quarinex.velbero.app.FLServerHost", "debugHost", false, new Object[0], null, void.class, 0, "",
        "", "", "", "");
  }

  /**
   * Also matches developHost field for field, using http.
   */
  private void previewHost() {
    FLServerHost.this.basic = "http://" + AppConfig.getInstance().getApiHost();
    FLServerHost.this.h5Host = basic + "/m/"; //H5
    FLServerHost.this.kidUserHost = basic + "/user/"; //user
    FLServerHost.this.kidCodeHost = basic + "/verifycode/"; //code
    FLServerHost.this.cmsHost = basic + "/cms/"; //CMS
    FLServerHost.this.walletHost = basic + "/wallet/"; //wallet	
    FLServerHost.this.uploadPicHost = basic + "/ims/"; //uploadpic
    FLServerHost.this.kidVCHost = basic + "/vc/"; //kidvc;
    FLServerHost.this.categoryHost = basic + "/category2/"; //kidcategory
    FLServerHost.this.cityHost = basic + "/base/";
    FLServerHost.this.evalute = basic + "/cmt/";
    FLServerHost.this.product = basic + "/item/";
    FLServerHost.this.shopowner = basic + "/kapi/"; //shopowner
    FLServerHost.this.search = basic + "/ase/";
    FLServerHost.this.orderevalute = basic + "/ordercenter/";
    FLServerHost.this.aftersales = basic + "/appaftersales/";
    FLServerHost.this.attention = basic + "/attention/";
    FLServerHost.this.orderQuery = basic + "/midtier/";
    FLServerHost.this.recaddr = basic + "/recvaddr/";
    FLServerHost.this.cart = basic + "/cart/";
    FLServerHost.this.coupon = basic + "/couponview/";
    FLServerHost.this.address = basic + "/client/"; //address
    FLServerHost.this.pay = basic + "/pay/";
    FLServerHost.this.coc = basic + "/coc/";
    FLServerHost.this.buy = basic + "/buy/";
    FLServerHost.this.appsubmit = basic + "/appsubmit/";
    FLServerHost.this.omnicoupon = basic + "/omnicoupon/";
    FLServerHost.this.track = basic + "/track/";
    FLServerHost.this.msg = basic + "/msg/";
    FLServerHost.this.bts = basic + "/bts/";
    FLServerHost.this.wxmini = "https://miniprogram.example/";
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.FLServerHost",
        "com.quarinex.velbero.app.FLServerHost", "previewHost", false, new Object[0], null, void.class, 0,
        "", "", "", "", "");
  }

  /**
   * Differs from the other three builders only in using https for basic. Every field derived from
   * basic inherits that scheme.
   */
  private void releaseHost() {
    FLServerHost.this.basic = "https://" + AppConfig.getInstance().getApiHost();
    FLServerHost.this.h5Host = basic + "/m/"; //H5
    FLServerHost.this.kidUserHost = basic + "/user/"; //user
    FLServerHost.this.kidCodeHost = basic + "/verifycode/"; //code
    FLServerHost.this.cmsHost = basic + "/cms/"; //CMS
    FLServerHost.this.walletHost = basic + "/wallet/"; //wallet	
    FLServerHost.this.uploadPicHost = basic + "/ims/"; //uploadpic
    FLServerHost.this.kidVCHost = basic + "/vc/"; //kidvc;
    FLServerHost.this.categoryHost = basic + "/category2/"; //kidcategory
    FLServerHost.this.cityHost = basic + "/base/";
    FLServerHost.this.evalute = basic + "/cmt/";
    FLServerHost.this.product = basic + "/item/";
    FLServerHost.this.shopowner = basic + "/kapi/"; //shopowner
    FLServerHost.this.search = basic + "/ase/";
    FLServerHost.this.orderevalute = basic + "/ordercenter/";
    FLServerHost.this.aftersales = basic + "/appaftersales/";
    FLServerHost.this.attention = basic + "/attention/";
    FLServerHost.this.orderQuery = basic + "/midtier/";
    FLServerHost.this.recaddr = basic + "/recvaddr/";
    FLServerHost.this.cart = basic + "/cart/";
    FLServerHost.this.coupon = basic + "/couponview/";
    FLServerHost.this.address = basic + "/client/"; //address
    FLServerHost.this.pay = basic + "/pay/";
    FLServerHost.this.coc = basic + "/coc/";
    FLServerHost.this.buy = basic + "/buy/";
    FLServerHost.this.appsubmit = basic + "/appsubmit/";
    FLServerHost.this.omnicoupon = basic + "/omnicoupon/";
    FLServerHost.this.track = basic + "/track/";
    FLServerHost.this.msg = basic + "/msg/";
    FLServerHost.this.bts = basic + "/bts/";
    // Same fixed address as in the other builders, unaffected by the https scheme.
    FLServerHost.this.wxmini = "https://miniprogram.example/";
    Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.FLServerHost",
        "com.quarinex.velbero.app.FLServerHost", "releaseHost", false, new Object[0], null, void.class, 0,
        "", "", "", "", "");
  }
}
