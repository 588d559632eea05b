package cv.tvplus

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric's runner with the manifest's content providers installed before the Application is created,
 * as a device does (FirebaseInitProvider makes the default FirebaseApp that CVTVApplication.onCreate reads).
 * Robolectric 4.18.1 keeps that step behind AndroidTestEnvironment.setInstallContentProviders, off by default.
 */
class ProvidersTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", java.lang.Boolean.TYPE).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
