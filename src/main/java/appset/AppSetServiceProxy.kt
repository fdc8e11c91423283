/*
 * Holds the app set service's binder, unchanged, as remote.
 */
package appset

import android.os.IBinder

class AppSetServiceProxy(val remote: IBinder)
