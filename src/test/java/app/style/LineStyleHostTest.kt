/*
 * Robolectric tests pin down LineStyleHost's behavior: bitmap recycling, signature lookup through
 * the package manager, the app set id round trip, names chosen by kind, the two shared instances
 * and case-insensitive style parsing. Most tests go through the shared instance.
 */
package app.style

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import appset.AppSetClient
import com.google.android.gms.appset.internal.AppSetService
import lines.LineStyle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tasks.CompletionSource

@RunWith(RobolectricTestRunner::class)
class LineStyleHostTest {
    private val host = LineStyleHost.instance

    @Test
    fun recycleBitmapRecyclesIt() {
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        host.recycleBitmap(bitmap)
        assertTrue(bitmap.isRecycled)
    }

    @Test
    fun getPackageSignaturesReadsInstalledPackages() {
        val manager = RuntimeEnvironment.getApplication().packageManager
        val info = PackageInfo().apply {
            packageName = "app.signed"
            signatures = arrayOf(Signature("0102"))
        }
        // Registers the package with Robolectric's shadow package manager, so the lookup below
        // finds it by name.
        shadowOf(manager).installPackage(info)
        assertArrayEquals(info.signatures, host.getPackageSignatures(manager, "app.signed"))
        // An unknown package must throw NameNotFoundException rather than give null.
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            host.getPackageSignatures(manager, "app.missing")
        }
    }

    @Test
    fun acceptCompletesWithTheServiceId() {
        // The result is read right after accept returns, which works because transact on an
        // in-process Binder calls onTransact on the same thread. Both ids match because the stub
        // service keeps one id per process.
        val ids = List(2) { CompletionSource().also { host.accept(AppSetClient(AppSetService), it) }.result }
        assertNotNull(ids[0])
        assertEquals(ids[0], ids[1])
    }

    @Test
    fun namesFollowTheKind() {
        // Kinds 11 and 4 give the same pair of names, while 13 gives a different pair. Each pair
        // shares its suffix and differs only in the on and top prefixes.
        for (kind in listOf(11, 4)) {
            assertEquals("onTabSelectionRejected", LineStyleHost(kind).callbackName)
            assertEquals("topTabSelectionRejected", LineStyleHost(kind).eventName)
        }
        assertEquals("onWillDisappear", LineStyleHost(13).callbackName)
        assertEquals("topWillDisappear", LineStyleHost(13).eventName)
    }

    @Test
    fun sharedInstancesAreMadeOnce() {
        assertSame(LineStyleHost.instance, LineStyleHost.instance)
        // The instance has kind 0 and the secondary has kind 11, so the secondary reports the
        // onTabSelectionRejected names.
        assertEquals(0, LineStyleHost.instance.kind)
        assertSame(LineStyleHost.getSecondaryInstance(), LineStyleHost.getSecondaryInstance())
        assertEquals(11, LineStyleHost.getSecondaryInstance().kind)
    }

    @Test
    fun parseLineStyleIgnoresCase() {
        assertEquals(LineStyle.DASHED, LineStyleHost.parseLineStyle("DASHED"))
        assertEquals(LineStyle.DOTTED, LineStyleHost.parseLineStyle("dotted"))
        // A name that matches no style gives null instead of throwing.
        assertNull(LineStyleHost.parseLineStyle("wavy"))
    }
}
