/*
 * Drives the mine page through the view contract. getCmsData asks MineService once and builds a
 * MineModel from that single response. getOrderNumber either gives the view null for a logged-out
 * user, or asks two routed providers for the user info and the order counts. Each reply checks
 * isViewAttached before touching the view, because replies may arrive after detachView. detachView
 * detaches first and then cancels the MineService requests.
 */
package com.quarinex.velbero.mine.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.template.CmsData;
import com.quarinex.velbero.mine.model.MineBackInfo;
import com.quarinex.velbero.mine.model.MineModel;
import com.quarinex.velbero.mine.model.MineTitleInfo;
import com.quarinex.velbero.template.CmsDataParser;

import java.util.HashMap;
import java.util.List;

import account.AccountManager;
import mvp.BasePresenter;
import order.OrderNumberModel;
import order.OrderNumberService;
import route.RouteProvider;
import setting.service.MineService;
import user.UserInfo;
import user.UserService;

/**
 * Loads the mine page: the CMS modules with the page's back picture and title icons
 * (data.backInfo, data.titleInfo), and, while someone is logged in, the user info from the
 * "IUserProvider" provider (which updates the account the header shows) and the order counts per
 * status from the "IOrderProvider" provider.
 */
public class MinePresenterKt extends BasePresenter<MineContract.MineView> implements MineContract.MinePresenter {

    /**
     * A single instance per presenter, so detachView cancels through the same object that
     * getCmsData used.
     */
    private final MineService mineService = new MineService();
    private boolean loading;

    @Override
    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    @Override
    public void getCmsData() {
        // The empty map means the request sends no extra parameters.
        mineService.getMineItem(new HashMap<String, String>(), new NetCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Drops a reply that arrives after the view is detached, so a late answer updates
                // no page.
                if (!isViewAttached()) {
                    return;
                }
                try {
                    // The response is parsed here and again inside CmsDataParser.parse. Any
                    // exception thrown in this block, such as one from malformed JSON, is caught
                    // below and reported through onCmsDataFail instead of crashing the callback.
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    CmsData cmsData = new CmsData();
                    cmsData.setList(CmsDataParser.parse(response));
                    // A missing data object gives a null backInfo, while the CMS list is still
                    // built from the same response.
                    MineBackInfo backInfo = data == null ? null : data.getObject("backInfo", MineBackInfo.class);
                    // Gives null, not an empty list, when data or its titleInfo array is missing,
                    // so MineModel receives null titles.
                    List<MineTitleInfo> titles = data == null || data.getJSONArray("titleInfo") == null ? null
                            : data.getJSONArray("titleInfo").toJavaList(MineTitleInfo.class);
                    getView().setCmsModel(new MineModel(cmsData, backInfo, titles));
                } catch (Exception e) {
                    // The message passed on is null for exceptions built without one.
                    getView().onCmsDataFail(e.getMessage());
                }
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().onCmsDataFail(e.getMessage());
                }
            }
        });
    }

    @Override
    public void getOrderNumber() {
        // A logged-out user skips both providers; the view receives null instead of a list of
        // counts.
        if (!isLogin()) {
            if (isViewAttached()) {
                getView().setOrderNumber(null);
            }
            return;
        }
        // Nothing in this method orders the two requests' results, so user info and order counts
        // may reach the view in either order.
        RouteProvider.invokeProvider("IUserProvider", new RouteProvider.ProviderCallback<UserService>() {
            @Override
            public void onFound(UserService provider) {
                provider.fetchUserInfo(new NetCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (isViewAttached()) {
                            getView().setUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onFail(KidException e) {
                        if (isViewAttached()) {
                            getView().onUserInfoFail(e.getMessage());
                        }
                    }
                }, true);
            }
        });
        RouteProvider.invokeProvider("IOrderProvider", new RouteProvider.ProviderCallback<OrderNumberService>() {
            @Override
            public void onFound(OrderNumberService provider) {
                provider.fetchOrderNumbers(new HttpCallback.ResponseCallback<List<OrderNumberModel>>() {
                    // onStart is left empty; only success and failure reach the view.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<OrderNumberModel> list) {
                        if (isViewAttached()) {
                            getView().setOrderNumber(list);
                        }
                    }

                    @Override
                    public void onFail(KidException e) {
                        if (isViewAttached()) {
                            getView().setOrderNumberFail(e.getMessage());
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean isLogin() {
        // Reads the shared AccountManager on each call, so a login or logout between calls is
        // picked up.
        return AccountManager.getInstance().isLogin();
    }

    @Override
    public void detachView() {
        super.detachView();
        // This runs after super.detachView, so any callback still arriving sees isViewAttached()
        // as false and returns without touching the view.
        mineService.cancel();
    }
}
