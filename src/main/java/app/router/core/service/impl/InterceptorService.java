package app.router.core.service.impl;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;

/** The "/arouter/service/interceptor" provider of the arouter group table: arouter-api's own. */
public class InterceptorService extends InterceptorServiceImpl {
}
