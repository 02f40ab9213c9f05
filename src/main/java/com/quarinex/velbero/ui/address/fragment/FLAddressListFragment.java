/*
 * Loads the signed-in user's addresses through AddressApi in a single page and shows them with a
 * ReceiveAddressAdapter whose behavior follows the mode argument. The fragment is also the
 * adapter's action listener. A default change is sent to the server and then the list reloads, and
 * a map request is forwarded to the hosting activity. The list also reloads on each
 * AddressChangedEvent, with the fragment listening on the event bus between onCreate and
 * onDestroy.
 */
package com.quarinex.velbero.ui.address.fragment;

import android.os.Bundle;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.model.FLNewAddressObjectBaseBean;
import com.quarinex.velbero.model.ListResultBean;
import com.quarinex.velbero.model.callback.FLNewAddressCommonRespCallBack;
import com.quarinex.velbero.ui.address.model.FLReceiveAddressModel;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonNoTitleFragment;
import com.quarinex.velbero.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import account.AccountManager;
import address.AddressApi;
import address.adapter.ReceiveAddressAdapter;
import addressevents.AddressChangedEvent;
import app.adapter.RecyclerListAdapter;

/**
 * 收货地址列表: the user's receive addresses in one page. mode is ReceiveAddressAdapter's: 0 picks
 * the address's store, 1 manages the addresses (default checkbox), 2 hands the address back, 3
 * shows it on the map of the hosting page.
 */
public class FLAddressListFragment extends RecyclerCommonNoTitleFragment<FLReceiveAddressModel>
        implements ReceiveAddressAdapter.AddressActionListener {

    private static final String KEY_MODE = "key_mode";
    private static final String KEY_ADDR_ID = "key_addr_id";

    private AddressApi addressApi = new AddressApi();

    /**
     * addrId is kept with the arguments; the list itself does not use it.
     */
    public static FLAddressListFragment newInstance(int mode, String addrId) {
        FLAddressListFragment fragment = new FLAddressListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, mode);
        args.putString(KEY_ADDR_ID, addrId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, or without a stored mode, the mode is 0, the store-picking mode.
     */
    private int getMode() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_MODE, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than in view setup keeps the fragment listening while its
        // view is torn down. An edit made on another page then still triggers a reload.
        EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * An address added, edited or deleted on the edit page: the list is loaded again.
     */
    public void onEventMainThread(AddressChangedEvent event) {
        onRefresh();
    }

    @Override
    public RecyclerListAdapter<FLReceiveAddressModel> getRecyclerAdapter() {
        // The adapter gets this fragment as its listener, so setDefaultAddress and showOnMap below
        // are the adapter's callbacks.
        return new ReceiveAddressAdapter(context, getMode(), this);
    }

    @Override
    public void requestData(boolean isRefresh) {
        // isRefresh is not read. There is no paging, so every request fetches the whole list using
        // only the account's uid and skey.
        addressApi.queryAddress(accountParams(), new FLNewAddressCommonRespCallBack<FLNewAddressObjectBaseBean<ListResultBean<FLReceiveAddressModel>>>(this) {
            @Override
            public void onSuccess(FLNewAddressObjectBaseBean<ListResultBean<FLReceiveAddressModel>> result, boolean handled) {
                if (result != null && result.isSuccess() && result.getContent() != null) {
                    onRequestDataSuccess(result.getContent().getResult());
                } else {
                    // Any unusable answer goes through onFail with the server message, or with an
                    // empty message when there was no result. Both kinds of failure therefore end
                    // in onRequestDataFail.
                    onFail(new KidException(result == null ? "" : result.getMsg()));
                }
            }

            @Override
            public void onFail(KidException e) {
                // super.onFail runs the base callback's own failure handling before the list is
                // told the request failed.
                super.onFail(e);
                onRequestDataFail();
            }
        });
    }

    @Override
    public void requestDataLoadMore() {
    }

    @Override
    public boolean isLoadMoreEnable() {
        // Load more is off because requestData already returns every address.
        return false;
    }

    /**
     * Makes the address the default one (property 1) and reloads the list.
     */
    @Override
    public void setDefaultAddress(int addressId) {
        Map<String, String> params = accountParams();
        params.put("addrid", String.valueOf(addressId));
        params.put("property", "1");
        addressApi.modifyAddress(params, new FLNewAddressCommonRespCallBack<FLNewAddressObjectBaseBean<Object>>(this) {
            @Override
            public void onSuccess(FLNewAddressObjectBaseBean<Object> result, boolean handled) {
                // Only a success reloads the list. A failed answer shows the server message, and a
                // missing answer shows nothing.
                if (result != null && result.isSuccess()) {
                    onRefresh();
                } else if (result != null) {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                // A failed request shows the exception's message as a toast.
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * The map is the hosting page's; it gets the address when it listens for it.
     */
    @Override
    public void showOnMap(String lat, String lon, String addressName) {
        // If the hosting activity does not implement the listener, the request is dropped.
        if (getActivity() instanceof ReceiveAddressAdapter.AddressActionListener) {
            ((ReceiveAddressAdapter.AddressActionListener) getActivity()).showOnMap(lat, lon, addressName);
        }
    }

    private Map<String, String> accountParams() {
        // Each call makes a fresh map, so keys added by setDefaultAddress stay out of later list
        // requests. Capacity 4 fits the two account keys plus addrid and property.
        Map<String, String> params = new HashMap<>(4);
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        return params;
    }
}
