/*
 * Provider contract that delivers a list of OrderNumberModel entries through a response callback
 * instead of returning them.
 */
package order;

import com.quarinex.component.function.net.HttpCallback;

import java.util.List;

import provider.Provider;

public interface OrderNumberService extends Provider {
    void fetchOrderNumbers(HttpCallback.ResponseCallback<List<OrderNumberModel>> responseCallback);
}
