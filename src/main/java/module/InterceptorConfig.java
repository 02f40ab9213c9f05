package module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import contract.ViewContract.LoadingBaseView;
import interceptor.Interceptor;

/**
 * The chain of link interceptors (e.g. ImCmdInterceptor, RouterInterceptor). As an Interceptor it
 * asks each in the order added and stops at the first that handles the link; when none does, it
 * asks the nextInterceptor passed in.
 */
public class InterceptorConfig implements Interceptor {

    private final List<Interceptor> interceptors;

    private InterceptorConfig(Builder builder) {
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    @Override
    public boolean intercept(LoadingBaseView baseView, String url, String options, Interceptor nextInterceptor) {
        for (Interceptor interceptor : interceptors) {
            if (interceptor.intercept(baseView, url, options, null)) {
                return true;
            }
        }
        return nextInterceptor != null && nextInterceptor.intercept(baseView, url, options, null);
    }

    public static class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public InterceptorConfig build() {
            return new InterceptorConfig(this);
        }
    }
}
