/*
 * Declares an ARouter IProvider subtype that adds no members.
 */
package app.news.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface ProviderMarker : IProvider
