package app.router.core.service.impl;

import com.alibaba.android.arouter.core.AutowiredServiceImpl;

/** The "/arouter/service/autowired" provider of the arouter group table: arouter-api's own. */
public class AutowiredService extends AutowiredServiceImpl {
}
