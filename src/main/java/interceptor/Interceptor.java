package interceptor;

import contract.ViewContract.LoadingBaseView;

/**
 * Looks at a link met inside a page (e.g. a link clicked in an H5 page) and returns true when it
 * handled the link itself. Registered through InterceptorConfig; AppHolder.getInterceptor() runs
 * them in order.
 */
public interface Interceptor {

    /**
     * @param nextInterceptor asked by the InterceptorConfig chain when none of its interceptors
     *                        handled the link; may be null
     */
    boolean intercept(LoadingBaseView baseView, String url, String options, Interceptor nextInterceptor);
}
