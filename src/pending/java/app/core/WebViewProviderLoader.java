package app.core;

import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * WebView提供程序加载器抽象类
 *
 * 获取提供程序工厂的调用处理器，并通过代理适配为WebViewProviderFactoryBoundaryInterface。
 * 如果找不到提供程序类，则使用空操作实现。
 *
 * WebView Provider Loader Abstract Class
 *
 * Obtains the provider factory's invocation handler and adapts it through a proxy
 * to WebViewProviderFactoryBoundaryInterface.
 * If the provider class cannot be found, a no-operation implementation is used.
 */
public abstract class WebViewProviderLoader {

    /**
     * WebView提供程序工厂实例
     *
     * WebView Provider Factory Instance
     */
    public static final WebViewProviderFactory FACTORY;

    static {
        WebViewProviderFactory providerFactory;
        try {
            // Runs once when the class loads. Any exception not caught below escapes as
            // ExceptionInInitializerError.
            InvocationHandler handler = CronetWebViewCompat.loadProviderFactory();
            providerFactory = new WebViewProviderFactoryAdapter(
                            (WebViewProviderFactoryBoundaryInterface)
                                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                                            WebViewProviderFactoryBoundaryInterface.class,
                                            handler));
        } catch (ClassNotFoundException e) {
            // provider class is not available
            providerFactory = new IncompatibleApkWebViewProviderFactory();
        } catch (IllegalAccessException
                 | InvocationTargetException
                 | NoSuchMethodException e) {
            // Unlike a missing class, reflective failures are logged and leave FACTORY null, so
            // callers must handle null.
            AppLog.logError(e);
            providerFactory = null;
        }

        // The final static field is assigned exactly once, whichever branch ran.
        FACTORY = providerFactory;
    }
}
